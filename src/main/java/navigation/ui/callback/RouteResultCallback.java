package navigation.ui.callback;

import navigation.ui.model.NavErrorCode;

/**
 * Hears a walk route plan start, finish or fail.
 */
public interface RouteResultCallback {
    void onStart();

    void onFinish();

    void onRouteError(NavErrorCode error);
}
