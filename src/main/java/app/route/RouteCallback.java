package app.route;

/**
 * Hears how a route (resource) request ended.
 */
public interface RouteCallback {
    void onFailed(String message, int code);

    void onSuccess(String id, boolean success, String message);
}
