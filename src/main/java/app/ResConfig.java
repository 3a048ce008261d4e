package app;

import android.content.Context;

import java.io.File;

/**
 * Where the AR SDK keeps its files: "dumix" under the app's cache root.
 */
public class ResConfig {
    public static String getStoragePath(Context context) {
        return new File(FileUtils.getCacheRoot(context), "dumix").getAbsolutePath();
    }
}
