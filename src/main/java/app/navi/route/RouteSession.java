/*
 * Collects the plan's points, hands them to the route engine and listens for its result. The
 * engine's start is forwarded at once, while its finish or error is posted to the session's
 * handler as message 4099. The static accessors let those helper classes read and change the
 * session's private state, including the callback list that each new plan resets.
 */
package app.navi.route;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import app.nav.tts.TtsController;
import app.navi.client.core.engine.NaviEngine;
import app.navi.sdk.routeplan.engine.RouteEngine;
import app.navigation.walk.core.geo.GeoPoint;
import app.route.plan.RouteNode;
import app.route.plan.RoutePlanOption;
import navigation.ui.callback.RouteResultCallback;
import vendor.mapsdk.map.util.CoordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The walk route planner: plans from the current location (planFromLocation) or between the
 * option's points (startRoute) on the route engine. The engine's answer comes back as message 4099
 * (arg1 the status, 0 for success) to its RouteMessageHandler, which tells the route callbacks,
 * a RouteStatusForwarder for the caller's RouteResultCallback.
 */
public class RouteSession {
    /**
     * Both bounds are strict, so a distance of exactly 30 or 50000 counts as neither too close nor
     * too far.
     */
    public static final int MIN_DISTANCE = 30;
    public static final int MAX_DISTANCE = 50000;

    /**
     * This is static, so all sessions share one voice.
     */
    private static TtsController ttsController;

    private final RouteMessageHandler handler = new RouteMessageHandler(this);
    /**
     * Each startRoute clears this list, so only the latest plan's forwarder is kept.
     */
    private final List<RouteCallback> routeCallbacks = new ArrayList<>();
    private final List<RouteEventListener> eventListeners = new ArrayList<>();
    private RouteStateListener eventListener;
    /**
     * Bumped on each startRoute, so later plans get higher ids.
     */
    private int sessionId;
    private boolean routeValid;
    private LatLng currentLocation;

    /** The host's voice for walk guidance when the navi voice is not used. */
    public static TtsController getTtsController() {
        return ttsController;
    }

    public static void setTtsController(TtsController controller) {
        ttsController = controller;
    }

    public void setEventListener(RouteStateListener listener) {
        eventListener = listener;
    }

    public void addEventListener(RouteEventListener listener) {
        eventListeners.add(listener);
    }

    public boolean isRouteValid() {
        return routeValid;
    }

    public boolean isTooClose(RoutePlanOption option) {
        double distance = distance(option);
        // distance returns -1 when an end is missing, and the >= 0 test keeps that case from
        // counting as too close; 12 gives true, -1 gives false.
        return distance >= 0 && distance < MIN_DISTANCE;
    }

    public boolean isTooFar(RoutePlanOption option) {
        // A missing end gives -1, which is never above MAX_DISTANCE.
        return distance(option) > MAX_DISTANCE;
    }

    /** Plans from the next location fix to the option's destination. */
    public void planFromLocation(RoutePlanOption option, RouteResultCallback callback) {
        NaviEngine.getInstance().getLocationService().addResultListener(new LocationRouteCallback(this, option, callback));
    }

    public void startRoute(RoutePlanOption option, RouteResultCallback callback, boolean fromLocation) {
        sessionId++;
        // The start is null when the option has no from node.
        currentLocation = option.getFrom() == null ? null : option.getFrom().getLocation();
        final RouteStatusForwarder forwarder = new RouteStatusForwarder(this, callback);
        routeCallbacks.clear();
        routeCallbacks.add(forwarder);
        // Points are ordered start, vias, destination, so two vias give four points.
        List<RouteNode> nodes = new ArrayList<>();
        nodes.add(option.getFrom());
        nodes.addAll(option.getVias());
        nodes.add(option.getTo());
        int[] x = new int[nodes.size()];
        int[] y = new int[nodes.size()];
        String[] uid = new String[nodes.size()];
        for (int i = 0; i < nodes.size(); i++) {
            GeoPoint point = CoordUtil.toGeoPoint(nodes.get(i).getLocation());
            // The cast drops the fraction of each converted coordinate, for example 12958000.7
            // becomes 12958000.
            x[i] = (int) point.getX();
            y[i] = (int) point.getY();
            uid[i] = nodes.get(i).getUid();
        }
        RouteEngine engine = RouteEngine.getInstance();
        engine.setVehicleMode(1, 1);
        // The two extra arrays are zero-filled and match the point count. If the engine rejects
        // the points, the forwarder hears the error at once and no listener is set or calculation
        // started.
        if (!engine.getRouteOperator().setRoutePoints(x, y, new int[x.length], new int[x.length], uid)) {
            forwarder.onError(RouteEngine.ERROR_SERVER);
            return;
        }
        // onStart reaches the forwarder on the engine's calling thread. onError and onFinish are
        // posted as 4099 with arg1 set to the code or 0, so the result arrives on the handler's
        // thread.
        engine.getRouteOperator().setRouteListener(new RouteCallback() {
            @Override
            public void onStart() {
                forwarder.onStart();
            }

            @Override
            public void onError(int code) {
                handler.sendMessage(handler.obtainMessage(4099, code, 0));
            }

            @Override
            public void onFinish() {
                handler.sendMessage(handler.obtainMessage(4099, 0, 0));
            }

            @Override
            public void onCancel() {
            }
        });
        engine.getRouteOperator().calculateRoute(14, 0, 0, 0, null);
    }

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    public LatLng getLastLocation() {
        return currentLocation;
    }

    /**
     * Returns -1 if either end or its location is missing. Otherwise both points are converted
     * with CoordUtil and measured with distanceByMc.
     */
    private static double distance(RoutePlanOption option) {
        if (option.getFrom() == null || option.getTo() == null || option.getFrom().getLocation() == null
                || option.getTo().getLocation() == null) {
            return -1;
        }
        GeoPoint from = CoordUtil.toGeoPoint(option.getFrom().getLocation());
        GeoPoint to = CoordUtil.toGeoPoint(option.getTo().getLocation());
        return CoordUtil.distanceByMc(from.getX(), from.getY(), to.getX(), to.getY());
    }

    /** The route node the engine keeps for a session: its start and the session id. */
    public static Bundle buildRouteParam(RouteSession session, int sessionId) {
        // The id written is the one passed in, not the session's own, and the start coordinates (a
        // and b) are added only when a start is known.
        Bundle bundle = new Bundle();
        bundle.putInt("session", sessionId);
        if (session.currentLocation != null) {
            bundle.putDouble("start_lat", session.currentLocation.a);
            bundle.putDouble("start_lng", session.currentLocation.b);
        }
        return bundle;
    }

    public static int getRouteSessionId(RouteSession session) {
        return session.sessionId;
    }

    /**
     * This is the live list, not a copy.
     */
    public static List<RouteCallback> getRouteCallbacks(RouteSession session) {
        return session.routeCallbacks;
    }

    public static RouteStateListener getEventListener(RouteSession session) {
        return session.eventListener;
    }

    public static List<RouteEventListener> getEventListeners(RouteSession session) {
        return session.eventListeners;
    }

    public static void setRouteValid(RouteSession session, boolean valid) {
        session.routeValid = valid;
    }
}
