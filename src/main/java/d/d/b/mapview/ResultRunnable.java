package d.d.b.mapview;

import app.sdk.core.async.Action2;

/**
 * Reports success as soon as it runs; mapHolder is kept but not read here.
 */
public class ResultRunnable implements Action2 {

    public final MapHolder mapHolder;
    public final MapCallback callback;

    public ResultRunnable(MapHolder mapHolder, MapCallback callback) {
        this.mapHolder = mapHolder;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onComplete(true);
        }
    }
}
