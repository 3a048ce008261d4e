/*
 * Callbacks for a route state's start and coded error only.
 */
package app.navi.route;

public interface RouteStateListener {

    void onStart();

    void onError(int code);
}
