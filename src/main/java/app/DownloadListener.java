/*
 * Turns map events into numeric events sent through an EventSender and into calls on an optional
 * RouteCallback. Ready sends event 30001. A route result is first reported to the callback, then
 * event 9004 is always sent, and 30001 is sent again when the route failed.
 */
package app;

import app.route.RouteCallback;
import d.d.b.mapview.MapEventListener;

public class DownloadListener implements MapEventListener {

    public final EventSender listener;
    public final RouteCallback callback;

    public DownloadListener(EventSender eventListener, RouteCallback downloadCallback) {
        this.listener = eventListener;
        this.callback = downloadCallback;
    }

    @Override
    public void onReady() {
        listener.send(30001, "");
    }

    @Override
    public void onFailed(int code, String message) {
        RouteCallback downloadCallback = this.callback;
        if (downloadCallback != null) {
            // The callback takes the message first and the code second, the reverse of this
            // method's parameters.
            downloadCallback.onFailed(message, code);
        }
    }

    @Override
    public void onRouteResult(boolean success, String id, String path, int code, String message) {
        RouteCallback downloadCallback = this.callback;
        if (downloadCallback != null) {
            // The path and code are not passed on; the callback receives only the id, the success
            // flag and the message.
            downloadCallback.onSuccess(id, success, message);
        }

        listener.send(9004, "");
        if (!success) {
            listener.send(30001, "");
        }
    }
}
