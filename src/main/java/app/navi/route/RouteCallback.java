/*
 * Callbacks that a route calculation reports: start, coded error, finish and cancel.
 */
package app.navi.route;

public interface RouteCallback {

    void onStart();

    void onError(int code);

    void onFinish();

    void onCancel();
}
