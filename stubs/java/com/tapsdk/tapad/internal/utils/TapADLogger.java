// Stand-in for the TapAd SDK's logger: writes to logcat under "TapAd" when the level set in
// app.sellano.core.AdSettings allows it (LogLevel.NONE, the default, writes nothing).
package com.tapsdk.tapad.internal.utils;

import android.util.Log;

import app.sellano.core.AdSettings;
import app.sellano.core.download.config.log.LogLevel;

public class TapADLogger {
    private static boolean allows(LogLevel level) {
        LogLevel set = AdSettings.getLogLevel();
        return set != null && set.ordinal() >= level.ordinal();
    }

    public static void d(String msg) {
        if (allows(LogLevel.DEBUG)) Log.d("TapAd", msg);
    }

    public static void e(String msg) {
        if (allows(LogLevel.ERROR)) Log.e("TapAd", msg);
    }
}
