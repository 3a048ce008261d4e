package app;

import android.util.Log;

/**
 * The SDK's log, over android.util.Log.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
