/*
 * Lazily created singleton that turns route requests into a RouteEngine calculation. Requests
 * arrive three ways: locateAndRoute waits for a fix through RouteLocateCallback,
 * planRouteFromRequest converts a RouteRequest into RouteParams, and planRoute takes RouteParams
 * directly. All three end in buildAndPlanRoute, which builds the point arrays, installs the shared
 * TTS controller and a new RouteCallbackAdapter, cancels any running calculation and starts a new
 * one. The engine listener is static, and release clears it and detaches the route listener.
 */
package app.navi.route;

import app.navi.client.core.engine.NaviEngine;
import app.navi.client.core.engine.params.RouteParams;
import app.navigation.walk.core.geo.GeoPoint;
import app.navi.client.core.service.common.NaviRouteInfo;
import app.nav.tts.TtsController;
import vendor.mapsdk.map.util.CoordUtil;
import app.navi.sdk.routeplan.engine.RouteEngine;
import app.navi.sdk.routeplan.listener.RouteEngineListener;
import app.navi.sdk.routeplan.listener.RouteProgressListener;
import app.navi.sdk.routeplan.model.RouteRequest;

public class RouteManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile RouteManager instance;
    /**
     * RouteTtsController reads this as its fallback speaker when its own playback is muted or
     * throws.
     */
    private static RouteEngineListener callback;
    private static TtsController ttsEngine;
    private RouteCallback routeListener;

    public static RouteManager getInstance() {
        if (instance == null) {
            synchronized (RouteManager.class) {
                if (instance == null) {
                    instance = new RouteManager();
                }
            }
        }
        return instance;
    }

    static {
        // Created once, when the class loads, so every calculation shares one RouteTtsController.
        ttsEngine = new RouteTtsController();
    }

    private void buildAndPlanRoute(RouteParams request, final RouteProgressListener listener) {
        if (request == null)
            return;
        // Vehicle 0 and 1 select engine modes 1 and 2; any other value leaves the mode unchanged
        // but is still passed to calculateRoute.
        int type = request.getInt("vehicle", 0);
        if (type == 0) {
            RouteEngine.getInstance().setVehicleMode(1, 1);
        } else if (type == 1) {
            RouteEngine.getInstance().setVehicleMode(2, 1);
        }
        // Without end_x the request is dropped, and the listener gets no callback.
        if (request.getIntArray("end_x") == null)
            return;
        // Every end_* array is read up to end_x's length, so end_y, end_cityid and end_uid must be
        // at least that long.
        int len = request.getIntArray("end_x").length;
        int[] x, y, cityId, poiId;
        String[] uid;
        poiId = new int[len + 1];
        cityId = new int[len + 1];
        x = new int[len + 1];
        y = new int[len + 1];
        uid = new String[len + 1];
        // index 0 holds the start point, the destinations follow
        x[0] = request.getInt("start_x", 0);
        y[0] = request.getInt("start_y", 0);
        cityId[0] = request.getInt("start_cityid", 0);
        // The start gets poiId -1 and the destinations get 1 to len, so two ends give {-1, 1, 2}.
        poiId[0] = -1;
        uid[0] = request.getString("start_uid", "");
        for (int i = 0; i < len; i++) {
            x[i + 1] = request.getIntArray("end_x")[i];
        }
        for (int i = 0; i < len; i++) {
            y[i + 1] = request.getIntArray("end_y")[i];
        }
        for (int i = 0; i < len; i++) {
            cityId[i + 1] = request.getIntArray("end_cityid")[i];
        }
        for (int i = 0; i < len; i++) {
            poiId[i + 1] = i + 1;
        }
        for (int i = 0; i < len; i++) {
            uid[i + 1] = request.getStringArray("end_uid")[i];
        }
        // If the engine rejects the points, no listener is installed and the caller hears nothing.
        boolean pointsSet = RouteEngine.getInstance().getRouteOperator().setRoutePoints(x, y, cityId, poiId, uid);
        if (!pointsSet)
            return;
        RouteEngine.getInstance().setTtsEngine(ttsEngine);
        // Each plan replaces this field, and release removes only the adapter stored most
        // recently.
        routeListener = new RouteCallbackAdapter(this, listener);
        RouteEngine.getInstance().getRouteOperator().setRouteListener(routeListener);
        // Cancels a calculation still in progress so that only the new request is computed;
        // stopCalc cancels only when the engine reports it is calculating.
        stopCalc();
        RouteEngine.getInstance().getRouteOperator().calculateRoute(14, request.getInt("route_data_mode", 0), 0, request.getInt("vehicle", 0), request.getBuffer("route_buff"));
    }

    public static void stopCalc() {
        if (RouteEngine.getInstance().isCalculating()) {
            RouteEngine.getInstance().cancel();
        }
    }

    public static RouteEngineListener getCallback() {
        return callback;
    }

    public void setCallback(RouteEngineListener callback) {
        RouteManager.callback = callback;
    }

    public void locateAndRoute(RouteRequest request, RouteProgressListener listener) {
        // Each call registers its own one-shot listener, so two calls made before a fix arrives
        // each plan a route when it does.
        RouteLocateCallback callback = new RouteLocateCallback(this, request, listener);
        NaviEngine.getInstance().getLocationService().addResultListener(callback);
    }

    public void planRoute(RouteParams request, RouteProgressListener listener) {
        buildAndPlanRoute(request, listener);
    }

    public void release() {
        if (callback != null)
            callback = null;
        if (routeListener != null) {
            RouteEngine.getInstance().getRouteOperator().removeRouteListener(routeListener);
            routeListener = null;
        }
    }

    public void planRouteFromRequest(RouteRequest request, final RouteProgressListener listener) {
        NaviRouteInfo info = new NaviRouteInfo();
        // The start and end ids are set on the engine before planning, so they change even if
        // buildAndPlanRoute later returns early.
        info.setStartId(request.getStart().getId());
        GeoPoint start = CoordUtil.toGeoPoint(request.getStart().getId());
        NaviEngine.getInstance().setStartId(request.getStart().getId());
        NaviEngine.getInstance().setRouteInfo(info);
        GeoPoint end = CoordUtil.toGeoPoint(request.getEnd().getId());
        RouteParams calcRequest = RouteRequest.createParams();
        // Only mode 1 is copied onto the params; other modes keep the params' default.
        if (request.getMode() == 1)
            calcRequest.setMode(request.getMode());
        calcRequest.setRouteType(1);
        RouteEngine.getInstance().setCalcMode(1);
        RouteEngine.getInstance().setPreference(request.getPreference());
        NaviEngine.getInstance().setEndId(request.getEnd().getId());
        // The start and the end both use city id 131, with coordinates truncated to int from the
        // converted GeoPoint.
        calcRequest.setStart((int) start.getX(), (int) start.getY(), 131, request.getStart().getUid());
        calcRequest.setCalcOption(0);
        // Exactly one destination is built, so buildAndPlanRoute sees len 1 and point arrays of
        // length 2.
        calcRequest.setEndPoints(new int[]{(int) end.getX()}, new int[]{(int) end.getY()}, new int[]{131}, new String[]{request.getEnd().getUid()});
        planRoute(calcRequest, listener);
    }
}
