/*
 * Turns a ResultListener result into a MapCallback error. onResult casts the result to
 * ResourceStatus, and notifyError passes that status's error text, with code 5032, to the callback
 * when one is set.
 */
package d.d.b.mapview;

import app.action.ResultListener;
import app.res.loader.ResourceStatus;

public class ErrorCallback implements ResultListener {

    public final PlaylistEntry mapHolder;
    public final MapCallback callback;

    public ErrorCallback(PlaylistEntry mapHolder, MapCallback callback) {
        this.mapHolder = mapHolder;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        // A result that is not a ResourceStatus makes this cast throw ClassCastException.
        notifyError((ResourceStatus) result);
    }

    public void notifyError(ResourceStatus status) {
        if (callback != null) {
            callback.onError(5032, status.getError());
        }
    }
}
