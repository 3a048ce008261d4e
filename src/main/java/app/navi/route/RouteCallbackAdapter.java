/*
 * Bridges the engine-facing RouteCallback to a RouteProgressListener. Start and finish pass
 * straight through, cancel is swallowed, and raw integer error codes are translated into
 * RouteErrorCode values.
 */
package app.navi.route;

import app.navi.display.RouteErrorCode;
import app.navi.sdk.routeplan.listener.RouteProgressListener;

public class RouteCallbackAdapter implements RouteCallback {
    public final RouteProgressListener callback;
    public final RouteManager owner;

    public RouteCallbackAdapter(RouteManager owner, RouteProgressListener callback) {
        super();
        this.owner = owner;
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
     * The progress listener is never told about cancellation.
     */
    @Override
    public void onCancel() {
    }

    // Maps the engine's error codes to route error kinds.
    @Override
    public void onError(int errorCode) {
        // Four specific codes map to distinct kinds; every other code, including 0, is reported as
        // PARSE_FAIL.
        switch (errorCode) {
            case 805306368:
                callback.onError(RouteErrorCode.NET_ERR);
                break;
            case 16777214:
                callback.onError(RouteErrorCode.FORWARD_AK_ERROR);
                break;
            case 16777216:
                callback.onError(RouteErrorCode.SERVER_UNUSUAL);
                break;
            case 214000002:
                callback.onError(RouteErrorCode.DISTANCE_MORE_THAN);
                break;
            default:
                callback.onError(RouteErrorCode.PARSE_FAIL);
        }
    }
}
