/*
 * Action that tells the MapCallback the operation completed successfully.
 */
package d.d.b.mapview;

import app.action.Action2;

public class ResultRunnable implements Action2 {

    public final PlaylistEntry mapHolder;
    public final MapCallback callback;

    public ResultRunnable(PlaylistEntry mapHolder, MapCallback callback) {
        this.mapHolder = mapHolder;
        this.callback = callback;
    }

    @Override
    public void run() {
        // With a null callback, running this has no effect.
        if (callback != null) {
            callback.onComplete(true);
        }
    }
}
