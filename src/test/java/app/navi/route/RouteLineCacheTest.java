/*
 * Checks that RouteLineCache turns a parsed RouteResponse into route lines. The first point comes
 * from the first step that carries locations, converted from spherical Mercator to lng/lat. The
 * origin is the type-2 step's location, left unconverted. The lines that have points are handed
 * on, off the test thread, to RouteStore under "normal".
 */
package app.navi.route;

import static org.junit.Assert.assertEquals;

import com.baidu.platform.comapi.basestruct.Point;

import app.navigation.location.RouteStore;
import app.route.proto.RouteResponse;
import app.route.proto.RouteResponse.RouteResponseList.RouteResponseSteps;
import app.route.proto.RouteResponse.RouteResponseList.RouteResponseSteps.RouteResponseStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteLineCacheTest {

    @Test
    public void routeLinesFromRouteResponseGiveFirstAndOriginPoints() throws Exception {
        // The first step has no locations and must be skipped. The second step has two x,y pairs,
        // and the third is type 2 with one pair.
        RouteResponse response = new RouteResponse().addRouteList(new RouteResponse.RouteResponseList().addSteps(
                new RouteResponseSteps()
                        .addStep(new RouteResponseStep().setType(1).setName("no points"))
                        .addStep(new RouteResponseStep().setType(3).setName("Main St")
                                .addLocation(12958160).addLocation(4825924).addLocation(12958260).addLocation(4826024))
                        .addStep(new RouteResponseStep().setType(2).addLocation(12958300).addLocation(4826100))));
        RouteLineCache cache = RouteLineCache.getInstance();
        // The response is serialised and parsed back, so the cache receives a message as it would
        // be read from bytes.
        cache.updateRoute(RouteResponse.parseFrom(response.toByteArray()), 0);

        // the first line is the first step with points, its point turned from map units to lng/lat
        Point first = cache.getFirstPoint();
        double radius = 6378137;
        // Inverse spherical Mercator on radius 6378137: x/R = 12958160/6378137 ≈ 2.03165 rad ≈
        // 116.405°. Latitude is atan(sinh(y/R)).
        assertEquals(Math.toDegrees(12958160 / radius), first.a(), 1e-6);
        assertEquals(Math.toDegrees(Math.atan(Math.sinh(4825924 / radius))), first.b(), 1e-6);
        // the origin is the type-2 step's location, as the message gives it
        assertEquals(12958300, cache.getOriginPoint().a(), 0);
        assertEquals(4826100, cache.getOriginPoint().b(), 0);

        // the lines with points reach the VIO/IMU store as the "normal" route
        for (int i = 0; i < 100 && RouteStore.getInstance().getRoutes("normal").size() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals("Main St", RouteStore.getInstance().getRoutes("normal").get(0).getExistence().getStreetName());
        // Only the two steps with locations count; the empty type-1 step adds no line.
        assertEquals(2, RouteStore.getInstance().getRoutes("normal").size());
    }
}
