/*
 * Synchronized lazily created singleton holding a busy flag; setBusy logs the new value under the
 * tag "g" and stores it under the instance lock.
 */
package app.nav.tts;

import app.nav.platform.core.module.log.LogUtils2;

public class BusyState {
    private static final  String TAG = "g";
    private static BusyState instance = null;
    private boolean busy = false;

    private BusyState() {
    }

    public synchronized static BusyState getInstance() {
        if (instance == null) {
            instance = new BusyState();
        }
        return instance;
    }

    public synchronized void setBusy(boolean isBusy) {
        LogUtils2.d(TAG + "setBusy:" + isBusy);
        busy = isBusy;
    }
}
