/*
 * Drives one guidance run from start to arrival under Robolectric. It plans a two-leg route,
 * attaches a UI view and a controller listener that record what they receive, then feeds location
 * fixes and checks several outputs: the maneuvers shown, the remaining distance, the spoken
 * prompts, the events and the saved state. Fixes enter through the engine's location service, and
 * guidance output is posted to the main looper, so every fix is followed by idling that looper
 * before anything is asserted. The TTS player, route manager and engine are singletons shared by
 * the whole run.
 */
package app.navi.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.tts.BNTTSPlayer;

import app.nav.sdk.tts.TtsParams;
import app.nav.tts.TtsPlayer;
import app.navi.client.core.engine.NaviEngine;
import app.navi.client.core.engine.ui.NaviUiView;
import app.navi.client.core.engine.params.RouteParams;
import app.navi.client.core.service.common.data.LocationInfo;
import app.navi.display.RouteErrorCode;
import app.navi.route.RouteManager;
import app.navi.sdk.routeplan.listener.RouteProgressListener;
import app.navi.sdk.routeplan.model.RouteRequest;
import app.navigation.walk.core.geo.GeoPoint;
import navigation.ui.model.ManeuverKind;
import vendor.mapsdk.map.util.CoordUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuidanceTest {
    private static final LatLng A = new LatLng(39.915, 116.404);
    private static final LatLng B = new LatLng(39.915, 116.409);
    private static final LatLng C = new LatLng(39.920, 116.409);

    /**
     * Builds a fix with 5 m accuracy and coordType 2 and hands it to the engine's location service
     * as an SDK result. It then idles the main looper, so any guidance work posted by that fix has
     * already run when this helper returns.
     */
    private static void fix(LatLng at) {
        LocationInfo info = new LocationInfo();
        info.latitude = at.a;
        info.longitude = at.b;
        info.accuracy = 5f;
        info.coordType = 2;
        NaviEngine.getInstance().getLocationService().handleSdkResult(info);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guidanceMessagesReachTheListenersAndTheUi() {
        TtsPlayer.initTts(new TtsParams(RuntimeEnvironment.getApplication(), "app-id", "app-key", "secret"), null);
        List<String> spoken = BNTTSPlayer.getInstance().getSpoken();
        // The spoken list belongs to a singleton player and can still hold prompts from earlier
        // runs, so it is emptied before guidance starts.
        spoken.clear();
        // east from A to B, then north to C: a left turn at B
        RouteParams params = RouteRequest.createParams();
        GeoPoint a = CoordUtil.toGeoPoint(A);
        GeoPoint b = CoordUtil.toGeoPoint(B);
        GeoPoint c = CoordUtil.toGeoPoint(C);
        // Points are passed as integer map coordinates converted from lat/lng, and the casts drop
        // the fractional part.
        params.setStart((int) a.getX(), (int) a.getY(), 131, "");
        // B and C are passed in that order, so the route bends at B before ending at C.
        params.setEndPoints(new int[]{(int) b.getX(), (int) c.getX()}, new int[]{(int) b.getY(), (int) c.getY()},
                new int[]{131, 131}, new String[]{"", ""});
        List<String> plan = new ArrayList<>();
        RouteManager.getInstance().planRoute(params, new RouteProgressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                plan.add("finish");
            }

            @Override
            public void onError(RouteErrorCode error) {
                plan.add(error.name());
            }
        });
        // planRoute reports through the listener before it returns, so the list can be checked at
        // once. A planning error would show up here as its enum name instead of "finish".
        assertEquals(List.of("finish"), plan);

        List<ManeuverKind> shown = new ArrayList<>();
        NaviEngine.getInstance().setView(new NaviUiView() {
            @Override
            public void setManeuver(ManeuverKind maneuver) {
                shown.add(maneuver);
            }

            @Override
            public void refresh() {
            }
        });
        List<Integer> remaining = new ArrayList<>();
        List<Integer> events = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        NaviController controller = new NaviController();
        controller.addListener(new NaviListener() {
            @Override
            public void onStateSaved(Bundle state) {
                states.add(state.getInt("state"));
            }

            @Override
            public void onGuideInfo(Bundle info) {
            }

            @Override
            public void onReset(Bundle data) {
            }

            @Override
            public void onEvent(Bundle event) {
                events.add(event.getInt("arg1"));
            }

            @Override
            public void onNaviData(Bundle data) {
                remaining.add(data.getInt("remainDistance"));
            }

            @Override
            public void onBundle(Bundle bundle) {
            }

            @Override
            public void onBytes(byte[] bytes) {
            }
        });
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
        // After start and one idle of the looper, the controller reports route state 1.
        assertEquals(1, controller.getRouteState());

        // This fix lies on the first leg, 0.001° east of A.
        fix(new LatLng(39.915, 116.405));
        assertEquals(List.of(ManeuverKind.NE_Maneuver_Kind_Left), shown);
        // Worked: 0.004° of longitude at 39.9°N is about 0.004 × 85,400 ≈ 342 m, and 0.005° of
        // latitude is about 555 m, so about 897 m remain.
        assertEquals(1, remaining.size());
        // about 340 m east to B, then about 555 m north to C
        assertTrue(remaining.get(0) > 800 && remaining.get(0) < 1000);
        // The message argument prints the spoken text if the check fails. The first prompt must
        // end with the distance-then-left-turn phrase.
        assertTrue(spoken.get(0), spoken.get(0).endsWith("米左转"));

        // The first fix is midway along the northern leg and the second is exactly at C. Only the
        // state after the fix at C is checked.
        fix(new LatLng(39.917, 116.409));
        fix(C);
        assertEquals(ManeuverKind.NE_Maneuver_Kind_Dest, shown.get(shown.size() - 1));
        // Arrival yields exactly one event, with arg1 equal to 1, and one saved state, with value
        // 2. The last prompt is the arrival announcement.
        assertEquals(List.of(1), events);
        assertEquals(List.of(2), states);
        assertEquals("到达目的地，本次导航结束", spoken.get(spoken.size() - 1));
        controller.stop();
    }
}
