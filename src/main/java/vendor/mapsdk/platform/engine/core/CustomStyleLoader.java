package vendor.mapsdk.platform.engine.core;

import java.io.File;

/**
 * Loads a custom map style file and tells its Callback: onPreload with the path, then onSuccess
 * with the path when the file can be read, or onFailure with code 1 and the path otherwise.
 */
public class CustomStyleLoader {

    public interface Callback {
        void onPreload(String path);

        void onSuccess(boolean success, String path);

        void onFailure(int code, String source, String path);
    }

    public static void load(String path, Callback callback) {
        callback.onPreload(path);
        if (path != null && new File(path).canRead()) {
            callback.onSuccess(true, path);
        } else {
            callback.onFailure(1, "file", path);
        }
    }
}
