package app.navi.sdk.routeplan.listener;

import app.navi.display.RouteErrorCode;

/**
 * Hears a route plan start, finish or fail.
 */
public interface RouteProgressListener {
    void onStart();

    void onFinish();

    void onError(RouteErrorCode error);
}
