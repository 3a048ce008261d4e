/*
 * Callbacks for the start, coded error and finish of a route event, with no cancel.
 */
package app.navi.route;

public interface RouteEventListener {

    void onStart();

    void onError(int code);

    void onFinish();
}
