package app.navi.route;

import navigation.ui.callback.RouteResultCallback;
import navigation.ui.model.NavErrorCode;

/**
 * Forwards route planning callbacks to the caller's RouteResultCallback.
 *
 * Translates raw error code integers into NavErrorCode values.
 */
public class RouteStatusForwarder implements RouteCallback {
    public final RouteSession controller;
    public final RouteResultCallback callback;

    /**
     * callback is called without a null check, so it must be non-null.
     */
    public RouteStatusForwarder(RouteSession controller, RouteResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }

    /**
     * Cancellation is not forwarded; the caller's callback gets no event for it.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Four status values map to specific codes; every other status is reported as PARSE_FAIL.
     */
    @Override
    public void onError(int status) {
        if (status == 805306368) {
            callback.onRouteError(NavErrorCode.NET_ERR);
        } else if (status == 16777216) {
            callback.onRouteError(NavErrorCode.SERVER_UNUSUAL);
        } else if (status == 16777214) {
            callback.onRouteError(NavErrorCode.FORWARD_AK_ERROR);
        } else if (status == 214000002) {
            callback.onRouteError(NavErrorCode.DISTANCE_MORE_THAN_50KM);
        } else {
            callback.onRouteError(NavErrorCode.PARSE_FAIL);
        }
    }
}
