/*
 * Thin wrappers that pass messages straight to android.util.Log at debug, info, warn or error
 * level.
 */
package app;

import android.util.Log;

/**
 * Log helper of the SDK pieces, over android.util.Log.
 */
public class Logger {
    /**
     * Used by the methods that take no tag; debug and log write at the same level.
     */
    private static final String TAG = "ArSdk";

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
