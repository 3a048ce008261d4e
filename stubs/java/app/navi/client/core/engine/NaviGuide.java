package app.navi.client.core.engine;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.mapapi.model.LatLng;

import app.nav.tts.TtsController;
import app.navi.client.core.engine.util.NaviFlags;
import app.navi.client.core.service.common.data.HeadingData;
import app.navi.sdk.routeplan.engine.RouteEngine;
import app.navigation.walk.core.geo.GeoPoint;
import vendor.mapsdk.map.util.CoordUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the guidance engine's guide: follows the last route the route engine calculated.
 * Each fix (bd09ll) is matched to the nearest route segment; the guide then sends 4113 (location),
 * 4107 (navigation data), 4111 (next maneuver, when it changes, with 4100 guide info and a spoken
 * prompt), 65301 (refresh) and, within 15 m of the end, 4101 (arrival event), 4108 (state) and
 * 4110 (guidance over). start() sends 4098 (route ready), 4106, 4105 and 4102.
 */
public class NaviGuide {
    public static final int STATE_IDLE = 0;
    public static final int STATE_GUIDING = 1;
    public static final int STATE_ARRIVED = 2;
    /** Maneuver ordinals of navigation.ui.model.ManeuverKind. */
    private static final int FRONT = 2;
    private static final int DEST = 33;
    private static final String[] TURN_TEXT = {"", "出发", "直行", "向右前方行驶", "右转", "向右后方转", "向左后方转", "左转", "向左前方行驶"};

    private final NaviEngine engine;
    private List<int[]> route = new ArrayList<>();
    private int state = STATE_IDLE;
    private boolean paused;
    private GeoPoint fix;
    private LatLng fixLatLng;
    private float speed;
    private double heading;
    private int maneuver = -1;
    private int distanceToNext;
    private double remaining;
    private double total;

    NaviGuide(NaviEngine engine) {
        this.engine = engine;
    }

    public void start() {
        route = new ArrayList<>(RouteEngine.getInstance().getRoute());
        total = RouteEngine.getInstance().getRouteLength();
        remaining = total;
        maneuver = -1;
        fix = null;
        paused = false;
        state = route.size() > 1 ? STATE_GUIDING : STATE_IDLE;
        NaviFlags.setActive(state == STATE_GUIDING);
        send(4098, state == STATE_GUIDING ? 1 : 0, route.size());
        send(4106, 0, 0);
        send(4105, 0, 0);
        send(4102, 0, 0);
    }

    public void stop() {
        if (state == STATE_GUIDING) {
            state = STATE_IDLE;
            send(4110, 0, 0);
        }
    }

    /** While paused, fixes are not followed. */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void clearRoute() {
        stop();
        route = new ArrayList<>();
    }

    public int getState() {
        return state;
    }

    public void updateLocation(double longitude, double latitude, float speed, float direction, float accuracy,
                               float satellites, int signalLevel, String provider, String source, long time,
                               String extra, int flags, int gpsStatus, double altitude) {
        if (state != STATE_GUIDING || paused) {
            return;
        }
        this.speed = speed;
        fixLatLng = new LatLng(latitude, longitude);
        fix = CoordUtil.toGeoPoint(fixLatLng);
        int next = nextVertex(fix.getX(), fix.getY());
        int[] target = route.get(next);
        double toNext = distance(fix.getX(), fix.getY(), target[0], target[1]);
        remaining = toNext;
        for (int i = next + 1; i < route.size(); i++) {
            remaining += distance(route.get(i - 1)[0], route.get(i - 1)[1], route.get(i)[0], route.get(i)[1]);
        }
        distanceToNext = (int) Math.round(toNext);
        send(4113, 0, 0);
        send(4107, (int) Math.round(remaining), 0);
        int kind = next == route.size() - 1 ? DEST : turnAt(next);
        if (kind != maneuver) {
            maneuver = kind;
            send(4111, kind, 0);
            send(4100, kind, distanceToNext);
            speak("前方" + distanceToNext + "米" + (kind == DEST ? "到达目的地附近" : TURN_TEXT[kind]));
        }
        HeadingData data = new HeadingData();
        data.direction = direction;
        data.latitude = latitude;
        data.longitude = longitude;
        data.speed = speed;
        data.accuracy = accuracy;
        data.altitude = altitude;
        if (engine.getHeadingCallback() != null) {
            engine.getHeadingCallback().onHeading(data);
        }
        if (remaining < 15) {
            state = STATE_ARRIVED;
            speak("到达目的地，本次导航结束");
            send(4101, 1, 0);
            send(4108, state, 0);
            send(4110, 0, 0);
        }
        send(65301, 0, 0);
    }

    public void updateHeading(double latitude, double longitude, float speed, double direction, float accuracy, double altitude) {
        heading = direction;
    }

    public boolean saveLocation(Bundle bundle) {
        if (fix == null) {
            return false;
        }
        bundle.putDouble("x", fix.getX());
        bundle.putDouble("y", fix.getY());
        bundle.putDouble("latitude", fixLatLng.a);
        bundle.putDouble("longitude", fixLatLng.b);
        bundle.putDouble("heading", heading);
        return true;
    }

    public void saveState(Bundle bundle) {
        bundle.putInt("state", state);
    }

    public void saveGuideInfo(Bundle bundle) {
        bundle.putInt("maneuver", maneuver);
        bundle.putInt("distance", distanceToNext);
        bundle.putString("text", maneuver == DEST ? "到达目的地" : maneuver > 0 && maneuver < TURN_TEXT.length ? TURN_TEXT[maneuver] : "");
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("points", route.size());
        bundle.putDouble("length", total);
        return bundle;
    }

    /** The route's points as big-endian int pairs (x, y in bd09mc). */
    public byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(route.size() * 8);
        for (int[] point : route) {
            buffer.putInt(point[0]).putInt(point[1]);
        }
        return buffer.array();
    }

    void fillNaviData(Bundle data) {
        data.putInt("remainDistance", (int) Math.round(remaining));
        data.putInt("totalDistance", (int) Math.round(total));
        data.putFloat("speed", speed);
    }

    private void send(int what, int arg1, int arg2) {
        Handler handler = engine.getHandler();
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, arg1, arg2));
        }
    }

    private void speak(String text) {
        TtsController tts = RouteEngine.getInstance().getTtsEngine();
        if (tts != null) {
            tts.speak(text, false);
        }
    }

    /** The end of the route segment nearest to the point. */
    private int nextVertex(double x, double y) {
        int best = 1;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 1; i < route.size(); i++) {
            int[] a = route.get(i - 1);
            int[] b = route.get(i);
            double dx = b[0] - a[0];
            double dy = b[1] - a[1];
            double t = dx == 0 && dy == 0 ? 0 : ((x - a[0]) * dx + (y - a[1]) * dy) / (dx * dx + dy * dy);
            t = Math.max(0, Math.min(1, t));
            double d = Math.hypot(a[0] + t * dx - x, a[1] + t * dy - y);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    /** The maneuver at a vertex from the change of bearing between its two segments. */
    private int turnAt(int index) {
        int[] a = route.get(index - 1);
        int[] b = route.get(index);
        int[] c = route.get(index + 1);
        double in = Math.toDegrees(Math.atan2(b[0] - a[0], b[1] - a[1]));
        double out = Math.toDegrees(Math.atan2(c[0] - b[0], c[1] - b[1]));
        double turn = ((out - in) % 360 + 540) % 360 - 180;
        double size = Math.abs(turn);
        if (size < 20) {
            return FRONT;
        } else if (size < 60) {
            return turn > 0 ? 3 : 8;
        } else if (size < 135) {
            return turn > 0 ? 4 : 7;
        }
        return turn > 0 ? 5 : 6;
    }

    private static double distance(double x1, double y1, double x2, double y2) {
        return CoordUtil.distanceByMc(x1, y1, x2, y2);
    }
}
