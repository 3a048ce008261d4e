/*
 * Sends log calls to android.util.Log: errors under the caller's tag, debug lines under the fixed
 * tag "NaviSdk".
 */
package app.nav.platform.core.module.log;

import android.util.Log;

/**
 * The navigation SDK's debug log.
 */
public final class LogUtils2 {
    private LogUtils2() {
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String message) {
        Log.d("NaviSdk", message);
    }
}
