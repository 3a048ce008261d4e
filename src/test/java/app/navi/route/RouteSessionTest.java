/*
 * Checks RouteSession planning from the current location. planFromLocation stores a destination,
 * and the next fix arriving through the engine's location service triggers the plan. Distances are
 * checked against that fix: a destination too near (under 30 m) or too far (over 50 km) is
 * reported as an error without a start callback. A second test gives an explicit start and shows
 * the engine's refusal of a long route reported after onStart.
 */
package app.navi.route;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import app.navi.client.core.engine.NaviEngine;
import app.navi.client.core.service.common.data.LocationInfo;
import app.route.plan.PlaceNode;
import app.route.plan.RoutePlanOption;
import navigation.ui.callback.RouteResultCallback;
import navigation.ui.model.NavErrorCode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteSessionTest {
    private static final LatLng HERE = new LatLng(39.915, 116.404);

    /**
     * Builds an option with only a destination; the start comes from the next fix.
     */
    private static RoutePlanOption to(double lat, double lng) {
        PlaceNode node = new PlaceNode();
        node.setLocation(new LatLng(lat, lng));
        return new RoutePlanOption().setTo(node);
    }

    private static RouteResultCallback recorder(List<String> heard) {
        return new RouteResultCallback() {
            @Override
            public void onStart() {
                heard.add("start");
            }

            @Override
            public void onFinish() {
                heard.add("finish");
            }

            @Override
            public void onRouteError(NavErrorCode error) {
                heard.add(error.name());
            }
        };
    }

    /**
     * Feeds one fix at HERE with 8 m accuracy and idles the main looper, so callbacks posted in
     * response have already run.
     */
    private static void fixHere() {
        LocationInfo info = new LocationInfo();
        info.latitude = HERE.a;
        info.longitude = HERE.b;
        info.accuracy = 8f;
        info.coordType = 2;
        NaviEngine.getInstance().getLocationService().handleSdkResult(info);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plansFromTheCurrentFixWithItsDistanceChecks() {
        RouteSession session = new RouteSession();
        List<String> heard = new ArrayList<>();
        // Nothing is planned until a fix arrives. The destination is 0.003° north, about 333 m
        // away, within both limits.
        session.planFromLocation(to(39.918, 116.404), recorder(heard));
        fixHere();
        assertEquals(List.of("start", "finish"), heard);
        // a second fix does not plan again
        fixHere();
        assertEquals(2, heard.size());

        heard.clear();
        // 0.0001° of latitude is about 11 m, under the 30 m limit, so only the error is heard and
        // no start.
        session.planFromLocation(to(39.9151, 116.404), recorder(heard));
        fixHere();
        assertEquals(List.of("DISTANCE_LESS_THAN_30M"), heard);

        heard.clear();
        // 40.5 − 39.915 = 0.585°, about 65 km, which is over the 50 km limit.
        session.planFromLocation(to(40.5, 116.404), recorder(heard));
        fixHere();
        assertEquals(List.of("DISTANCE_MORE_THAN_50KM"), heard);
    }

    @Test
    public void engineRefusalOfALongRouteIsReportedAsTooFar() {
        RouteSession session = new RouteSession();
        List<String> heard = new ArrayList<>();
        PlaceNode from = new PlaceNode();
        from.setLocation(HERE);
        // With an explicit start, onStart is heard before the engine's refusal, unlike the
        // pre-checks above where no start was reported.
        session.startRoute(to(40.5, 116.404).setFrom(from), recorder(heard), false);
        // The refusal is delivered through the main looper, so the looper is idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "DISTANCE_MORE_THAN_50KM"), heard);
    }
}
