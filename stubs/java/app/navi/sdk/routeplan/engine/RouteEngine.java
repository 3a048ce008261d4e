package app.navi.sdk.routeplan.engine;

import app.nav.tts.TtsController;
import app.navi.route.RouteCallback;
import vendor.mapsdk.map.util.CoordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navigation SDK's route server: computes a route locally as straight segments
 * through the points it was given (bd09mc), in order, and answers through the RouteCallback:
 * onStart, then onFinish, or onError(214000002) when the route is longer than the vehicle's limit,
 * or onError(16777216) without usable points. It does not authenticate requests, so it never
 * sends the key-rejected code 16777214 itself.
 */
public class RouteEngine {
    public static final int ERROR_SERVER = 16777216;
    public static final int ERROR_DISTANCE = 214000002;
    /** Longest route in metres: walking (vehicle mode 1), then cycling (2). */
    private static final double[] LIMITS = {50000, 100000};

    private static final RouteEngine INSTANCE = new RouteEngine();

    private final RouteOperator operator = new RouteOperator();
    private int vehicleMode = 1;
    private int calcMode;
    private int preference;
    private TtsController ttsEngine;
    private List<int[]> route = new ArrayList<>();
    private double routeLength;

    public static RouteEngine getInstance() {
        return INSTANCE;
    }

    public void setVehicleMode(int mode, int subMode) {
        vehicleMode = mode;
    }

    public void setCalcMode(int mode) {
        calcMode = mode;
    }

    public void setPreference(int preference) {
        this.preference = preference;
    }

    public void setTtsEngine(TtsController ttsEngine) {
        this.ttsEngine = ttsEngine;
    }

    public TtsController getTtsEngine() {
        return ttsEngine;
    }

    /** Each calculation answers before it returns, so none is ever left running. */
    public boolean isCalculating() {
        return false;
    }

    public void cancel() {
    }

    public RouteOperator getRouteOperator() {
        return operator;
    }

    /** The points of the last route calculated, as {x, y} in bd09mc. */
    public List<int[]> getRoute() {
        return route;
    }

    /** The length of the last route calculated, in metres. */
    public double getRouteLength() {
        return routeLength;
    }

    public class RouteOperator {
        private final List<int[]> points = new ArrayList<>();
        private RouteCallback listener;

        public boolean setRoutePoints(int[] x, int[] y, int[] cityId, int[] poiId, String[] uid) {
            if (x == null || y == null || x.length != y.length || x.length < 2) {
                return false;
            }
            points.clear();
            for (int i = 0; i < x.length; i++) {
                points.add(new int[]{x[i], y[i]});
            }
            return true;
        }

        public void setRouteListener(RouteCallback callback) {
            listener = callback;
        }

        public void removeRouteListener(RouteCallback callback) {
            if (listener == callback) {
                listener = null;
            }
        }

        public void calculateRoute(int entry, int dataMode, int reserved, int vehicle, byte[] buffer) {
            RouteCallback callback = listener;
            if (callback == null) {
                return;
            }
            callback.onStart();
            if (points.size() < 2) {
                callback.onError(ERROR_SERVER);
                return;
            }
            double length = 0;
            for (int i = 1; i < points.size(); i++) {
                int[] a = points.get(i - 1);
                int[] b = points.get(i);
                length += CoordUtil.distanceByMc(a[0], a[1], b[0], b[1]);
            }
            if (length > LIMITS[vehicleMode == 2 ? 1 : 0]) {
                callback.onError(ERROR_DISTANCE);
                return;
            }
            route = new ArrayList<>(points);
            routeLength = length;
            callback.onFinish();
        }
    }
}
