// Stand-in for the TapAd SDK's monitor-URL tracker (AdDownloader and SplashCountdown named it
// ad.download.track.EventTracker and app.sellano.core.download.tracking.EventTracker; they import
// this one): GETs each monitor URL on a background thread, the macros (e.g. duration, is_finished)
// added as query parameters.
package ad.download.monitor;

import com.tapsdk.tapad.internal.utils.TapADLogger;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.data.AdServer;
import okhttp3.HttpUrl;

public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(List<String> urls) {
        track(urls, Collections.<String, String>emptyMap());
    }

    public void track(List<String> urls, Map<String, String> macros) {
        if (urls == null) return;
        for (String u : urls) {
            HttpUrl url = HttpUrl.parse(u);
            if (url == null) continue;
            HttpUrl.Builder b = url.newBuilder();
            for (Map.Entry<String, String> m : macros.entrySet()) b.addQueryParameter(m.getKey(), m.getValue());
            final HttpUrl target = b.build();
            sender.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        AdServer.get(target);
                    } catch (Exception e) {
                        TapADLogger.e("track " + target + ": " + e.getMessage());
                    }
                }
            });
        }
    }
}
