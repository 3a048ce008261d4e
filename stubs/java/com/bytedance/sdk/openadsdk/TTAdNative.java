// Stand-in for the CSJ/GroMore SDK's TTAdNative loader and its load listeners. Every load answers on
// the main Looper: an error when the SDK was not started or the slot has no code id, otherwise the
// asked number of placeholder ads (no ad content, no revenue).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public static final int ERROR_NOT_STARTED = -1;
    public static final int ERROR_NO_CODE_ID = -2;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static int check(AdSlot slot) {
        if (!TTAdSdk.isStarted()) return ERROR_NOT_STARTED;
        return slot == null || TextUtils.isEmpty(slot.codeId) ? ERROR_NO_CODE_ID : 0;
    }

    private static String message(int code) {
        return code == ERROR_NOT_STARTED ? "sdk not started" : "empty code id";
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        // The answer comes on the main Looper from local placeholders, with no network request,
        // whereas the SDK asks its ad servers for ads.
        Placeholder.post(() -> {
            int err = check(slot);
            if (err != 0) { listener.onError(err, message(err)); return; }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            // This always gives exactly max(1, adCount) ads, so an adCount of 0 gives one ad,
            // whereas the SDK returns what its servers fill, which can be fewer or none.
            for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new TTNativeExpressAd(context, slot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        Placeholder.post(() -> {
            int err = check(slot);
            if (err != 0) { listener.onError(err, message(err)); return; }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new TTFeedAd(context, slot));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        Placeholder.post(() -> {
            int err = check(slot);
            if (err != 0) { listener.onError(err, message(err)); return; }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        Placeholder.post(() -> {
            int err = check(slot);
            if (err != 0) { listener.onError(err, message(err)); return; }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * timeoutMs is ignored in this stub, whereas the SDK fails a splash load that takes longer
     * than this.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        Placeholder.post(() -> {
            int err = check(slot);
            if (err != 0) { listener.onSplashLoadFail(new CSJAdError(err, message(err))); return; }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new CSJSplashAd(context));
        });
    }
}
