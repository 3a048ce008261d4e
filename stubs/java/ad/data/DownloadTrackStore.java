// Stand-in for the TapAd SDK's store of ads whose download failed (by track id), kept in
// SharedPreferences so a later success can be reported as a success after retry.
package ad.data;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import app.sellano.core.AppContext;

public class DownloadTrackStore {
    private static final String KEY = "failed_track_ids";

    private static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences("tapad_download_track", 0);
    }

    public static synchronized boolean contains(String trackId) {
        return prefs().getStringSet(KEY, new HashSet<String>()).contains(trackId);
    }

    public static synchronized void add(String trackId) {
        Set<String> ids = new HashSet<>(prefs().getStringSet(KEY, new HashSet<String>()));
        ids.add(trackId);
        prefs().edit().putStringSet(KEY, ids).apply();
    }

    public static synchronized void remove(String trackId) {
        Set<String> ids = new HashSet<>(prefs().getStringSet(KEY, new HashSet<String>()));
        ids.remove(trackId);
        prefs().edit().putStringSet(KEY, ids).apply();
    }
}
