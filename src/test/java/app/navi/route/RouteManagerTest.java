/*
 * Plans straight routes through the RouteManager singleton. It checks both the listener callbacks
 * and what RouteEngine keeps afterwards: two points, the end in integer Mercator coordinates, and
 * a length near the straight-line distance. A second, too-distant request must report its error
 * only to its own listener.
 */
package app.navi.route;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;

import app.navi.display.RouteErrorCode;
import app.navi.sdk.routeplan.engine.RouteEngine;
import app.navi.sdk.routeplan.listener.RouteProgressListener;
import app.navi.sdk.routeplan.model.RouteRequest;
import app.navigation.walk.core.geo.GeoPoint;
import vendor.mapsdk.map.util.CoordUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteManagerTest {

    /**
     * Returns a listener that records each callback prefixed with name. One shared list therefore
     * shows which plan each callback came from, and in what order.
     */
    private static RouteProgressListener recorder(List<String> heard, String name) {
        return new RouteProgressListener() {
            @Override
            public void onStart() {
                heard.add(name + " start");
            }

            @Override
            public void onFinish() {
                heard.add(name + " finish");
            }

            @Override
            public void onError(RouteErrorCode error) {
                heard.add(name + " " + error);
            }
        };
    }

    private static RouteRequest request(LatLng from, LatLng to) {
        return new RouteRequest(new RouteRequest.Node(from, "a"), new RouteRequest.Node(to, "b"), 0, 0);
    }

    @Test
    public void plansBetweenTwoPointsAndRefusesTooFar() {
        LatLng from = new LatLng(39.915, 116.404);
        LatLng to = new LatLng(39.925, 116.414);
        List<String> heard = new ArrayList<>();
        RouteManager.getInstance().planRouteFromRequest(request(from, to), recorder(heard, "first"));
        assertEquals(List.of("first start", "first finish"), heard);
        GeoPoint end = CoordUtil.toGeoPoint(to);
        // The route holds just the start and the end. Index 1 is the end, converted the same way
        // as the planner's input.
        assertEquals(2, RouteEngine.getInstance().getRoute().size());
        assertArrayEquals(new int[]{(int) end.getX(), (int) end.getY()}, RouteEngine.getInstance().getRoute().get(1));
        // 0.01° of latitude is about 1,111 m and 0.01° of longitude at 39.9°N is about 854 m. The
        // straight line is √(1111² + 854²) ≈ 1,401 m, inside 1400 ± 100.
        assertEquals(1400, RouteEngine.getInstance().getRouteLength(), 100);

        // a later plan is heard by its own listener
        RouteManager.getInstance().planRouteFromRequest(request(from, new LatLng(40.5, 116.404)), recorder(heard, "second"));
        // The second destination is 0.585° (about 65 km) north of the start. The planner calls
        // onStart and then refuses, and the first listener hears nothing more.
        assertEquals(List.of("first start", "first finish", "second start", "second DISTANCE_MORE_THAN"), heard);
    }
}
