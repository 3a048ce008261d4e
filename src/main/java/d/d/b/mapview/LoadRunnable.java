/*
 * Action that reports successful completion to a MapCallback when it runs.
 */
package d.d.b.mapview;

import app.action.Action2;

public class LoadRunnable implements Action2 {

    public final PlaylistEntry mapHolder;
    public final MapCallback callback;

    public LoadRunnable(PlaylistEntry mapHolder, MapCallback callback) {
        this.mapHolder = mapHolder;
        this.callback = callback;
    }

    @Override
    public void run() {
        // With no callback set, running this does nothing.
        if (callback != null) {
            callback.onComplete(true);
        }
    }
}
