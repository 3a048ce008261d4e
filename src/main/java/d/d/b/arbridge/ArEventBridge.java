/*
 * Forwards AR events and raw data to one static listener shared process-wide. When no listener is
 * set, reportArEvent still logs and both calls otherwise do nothing.
 */
package d.d.b.arbridge;

import android.util.Log;

public class ArEventBridge {

    public static ArEventListener listener;

    public static void setListener(ArEventListener listenerTemp) {
        listener = listenerTemp;
    }

    /**
     * Returns 1 whether or not a listener received the data.
     */
    public static int dispatchData(byte[] data) {
        // Read once into a local so that a concurrent setListener(null) cannot clear it between
        // the null check and the call.
        ArEventListener current = listener;
        if (current != null) {
            current.onArData(data);
        }

        return 1;
    }

    /**
     * AR event callback
     */
    public static void reportArEvent(int event, String message, String arKey, String arType) {
        Log.e("art", "arkey = " + arKey + "arType = " + arType);
        ArEventListener current = listener;
        if (current != null) {
            current.onArEvent(event, message, arKey, arType);
        }
    }
}
