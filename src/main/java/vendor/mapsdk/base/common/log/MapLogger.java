package vendor.mapsdk.base.common.log;

import android.util.Log;

/**
 * The map SDK's log, over android.util.Log.
 */
public final class MapLogger {
    private MapLogger() {
    }

    public static void log(String line) {
        Log.d("MapLogger", line);
    }
}
