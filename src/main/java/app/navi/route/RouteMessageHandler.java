/*
 * Reacts to two message kinds from the route engine, told apart by what. For 4099, arg1 is a
 * status where 0 means success and arg2 is a type. A success first re-dispatches the engine's
 * route data as a Bundle. After that, types 0 and 1 drive onFinish or onError on the session's
 * route callbacks and its single event listener. For 2008, the session's event listener list is
 * told whether the last location is valid, and the session's route-valid flag is set to match. All
 * session state is reached through RouteSession's static accessors.
 */
package app.navi.route;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.navigation.location.NavSettings;
import app.navi.client.core.service.common.MessageDispatcher;
import app.nav.platform.core.module.log.LogUtils2;
import app.navi.client.core.engine.NaviEngine;

/**
 * Handles route planning messages (what 4099 and 2008) and dispatches
 * the results to the planner's registered listeners.
 */
public class RouteMessageHandler extends Handler {
    public final RouteSession planner;

    /**
     * Uses the no-argument Handler constructor, so it binds to the Looper of the creating thread,
     * and messages are handled on that thread.
     */
    public RouteMessageHandler(RouteSession planner) {
        this.planner = planner;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void handleMessage(Message msg) {
        // Every message is logged before any filtering.
        LogUtils2.logError("WRoutePlaner", "msg.arg1" + msg.arg1 + "; msg.what" + msg.what);
        if (msg.what == 4099) {
            int status = msg.arg1;
            int type = msg.arg2;

            // The re-dispatch happens for a success of any type, including types that stop at the
            // type check below. Nothing is dispatched when fillBundle returns false.
            if (status == 0) {
                Bundle data = new Bundle();
                if (NaviEngine.getInstance().getRouteData().fillBundle(data)) {
                    MessageDispatcher.getInstance().dispatch(msg.what, 0, 0, data);
                }
            }

            // This runs before the type check, so with isFlag2 set every successful result of a type
            // other than 0 or 1 updates the route node and cancels all route callbacks.
            if (status == 0 && type != 1 && type != 0 && NavSettings.getInstance().isFlag2()) {
                // The route node is updated only when the planner's current location is valid. The
                // callbacks are notified either way.
                if (NaviEngine.getInstance().getRouteManager().isLocationValid(planner.getCurrentLocation())) {
                    NaviEngine.getInstance().getRouteManager().updateRouteNode(
                            RouteSession.buildRouteParam(planner, RouteSession.getRouteSessionId(planner)),
                            RouteSession.getRouteSessionId(planner));
                }
                if (RouteSession.getRouteCallbacks(planner) != null && RouteSession.getRouteCallbacks(planner).size() > 0) {
                    for (RouteCallback callback : RouteSession.getRouteCallbacks(planner)) {
                        callback.onCancel();
                    }
                }
            }

            // Types other than 0 and 1 end here whatever the status, so their failures reach no
            // callback or listener.
            if (type != 1 && type != 0) {
                return;
            }

            // A success here updates the route node once, and route callbacks get onFinish.
            if (status == 0) {
                if (NaviEngine.getInstance().getRouteManager().isLocationValid(planner.getCurrentLocation())) {
                    NaviEngine.getInstance().getRouteManager().updateRouteNode(
                            RouteSession.buildRouteParam(planner, RouteSession.getRouteSessionId(planner)),
                            RouteSession.getRouteSessionId(planner));
                }
                if (RouteSession.getRouteCallbacks(planner) != null && RouteSession.getRouteCallbacks(planner).size() > 0) {
                    for (RouteCallback callback : RouteSession.getRouteCallbacks(planner)) {
                        callback.onFinish();
                    }
                }
                // This is the session's single event listener, separate from the list that the
                // 2008 branch notifies.
                if (RouteSession.getEventListener(planner) != null) {
                    RouteSession.getEventListener(planner).onStart();
                }
            } else {
                // Any nonzero status counts as a failure and is passed on unchanged.
                if (RouteSession.getRouteCallbacks(planner) != null && RouteSession.getRouteCallbacks(planner).size() > 0) {
                    for (RouteCallback callback : RouteSession.getRouteCallbacks(planner)) {
                        callback.onError(status);
                    }
                }
                if (RouteSession.getEventListener(planner) != null) {
                    RouteSession.getEventListener(planner).onError(status);
                }
            }
        } else if (msg.what == 2008
                && NavSettings.getInstance().isModeDefault()
                && RouteSession.getEventListeners(planner) != null
                && RouteSession.getEventListeners(planner).size() > 0
                && !NaviEngine.getInstance().isCalculating()) {
            // This branch checks the planner's last location, whereas the 4099 branch checks its
            // current location.
            if (NaviEngine.getInstance().getRouteManager().isLocationValid(planner.getLastLocation())) {
                RouteSession.setRouteValid(planner, true);
                for (RouteEventListener listener : RouteSession.getEventListeners(planner)) {
                    listener.onFinish();
                }
            } else {
                // On failure, the route-valid flag is cleared before the listeners run, and arg1
                // is passed to them as the error code.
                RouteSession.setRouteValid(planner, false);
                for (RouteEventListener listener : RouteSession.getEventListeners(planner)) {
                    listener.onError(msg.arg1);
                }
            }
        }
    }
}
