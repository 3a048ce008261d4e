/*
 * Process-wide map from ad id to its AdListener, shared through static methods so one component
 * can register callbacks that another looks up by the same id.
 */
package ad.download;

import java.util.concurrent.ConcurrentHashMap;

public class AdListenerRegistry {

    /**
     * ConcurrentHashMap keeps concurrent calls consistent; it rejects null keys and values, so
     * putting a null listener throws.
     */
    private static final ConcurrentHashMap<Integer, AdListener> listeners = new ConcurrentHashMap<>();

    public static AdListener getListener(Integer adId) {
        return listeners.get(adId);
    }

    public static void putListener(Integer adId, AdListener listener) {
        listeners.put(adId, listener);
    }

    public static void removeListener(Integer adId) {
        listeners.remove(adId);
    }

    public interface AdListener {
        void onAdShow();

        void onAdClose();

        void onAdClick();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewarded, int incentiveTime, String transId, int transIdType, String extraInfo);

        void onSkippedVideo();
    }
}
