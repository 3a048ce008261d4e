package d.d.b.mapview;

import app.sdk.core.async.ResultListener;
import app.res.loader.ResourceStatus;

public class ErrorCallback implements ResultListener {

    public final MapHolder mapHolder;
    public final MapCallback callback;

    public ErrorCallback(MapHolder mapHolder, MapCallback callback) {
        this.mapHolder = mapHolder;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a ResourceStatus; any other type throws ClassCastException.
        notifyError((ResourceStatus) result);
    }

    public void notifyError(ResourceStatus status) {
        if (callback != null) {
            // Every failure is reported with the fixed code 5032 plus the status's error text.
            callback.onError(5032, status.getError());
        }
    }
}
