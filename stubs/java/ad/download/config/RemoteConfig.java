// Stand-in for the TapAd SDK's remote switches: read once from the ad server's "/config" (a JSON
// object); a key it lacks, or no answer, gives the caller's default.
package ad.download.config;

import com.google.gson.JsonObject;
import com.tapsdk.tapad.internal.utils.TapADLogger;

import ad.data.AdServer;

public class RemoteConfig {
    private static JsonObject values;

    public static synchronized <T> T get(String key, Class<T> type, T def) {
        if (values == null) values = load();
        return values.has(key) ? AdServer.GSON.fromJson(values.get(key), type) : def;
    }

    /** Fetched on a worker thread, as the main thread may not do network calls. */
    private static JsonObject load() {
        final JsonObject[] got = {new JsonObject()};
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    got[0] = AdServer.GSON.fromJson(AdServer.get(AdServer.url("/config")), JsonObject.class);
                } catch (Exception e) {
                    TapADLogger.e("remote config: " + e.getMessage());
                }
            }
        });
        t.start();
        try {
            t.join(10000);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        return got[0];
    }
}
