/*
 * Stores the SDK version number and a map from package name to download url in a private
 * SharedPreferences file; ResLoaderBase compares these urls with the server's. load() rebuilds the
 * record from the stored keys, createCurrent() starts an empty one with SdkVersion, and save()
 * rewrites the whole file.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK version that downloaded the AR packages on this device, and the url each package was
 * downloaded from; kept in preferences.
 */
public class VersionRecord {
    private static final String PREFS = "ar_res_version";
    private static final String KEY_VERSION = "sdk_version";
    private final int version;
    private final Map<String, String> downloaded = new HashMap<>();

    private VersionRecord(int version) {
        this.version = version;
    }

    /** The stored record, or null if none was stored. */
    public static VersionRecord load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // No version key means nothing was ever saved, so callers get null rather than an empty
        // record.
        if (!prefs.contains(KEY_VERSION)) {
            return null;
        }
        VersionRecord record = new VersionRecord(prefs.getInt(KEY_VERSION, 0));
        // Every stored key except the version key is read back as a package name, with its value
        // as text.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!KEY_VERSION.equals(entry.getKey())) {
                record.downloaded.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return record;
    }

    public static VersionRecord createCurrent() {
        return new VersionRecord(SdkVersion.getVersion());
    }

    public int getVersion() {
        return version;
    }

    public synchronized String getDownloaded(String name) {
        return downloaded.get(name);
    }

    public synchronized void setDownloaded(String name, String url) {
        downloaded.put(name, url);
    }

    public synchronized void save(Context context) {
        // The file is cleared first, so packages no longer in the map disappear from storage.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear();
        editor.putInt(KEY_VERSION, version);
        for (Map.Entry<String, String> entry : downloaded.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // commit writes synchronously before save returns.
        editor.commit();
    }
}
