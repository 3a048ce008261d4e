package app.navigation.location.parse;

import com.baidu.platform.comapi.basestruct.Point;

import java.util.ArrayList;
import java.util.List;

import app.route.proto.RouteResponse;

/**
 * Turns one route of a RouteResponse into its line segments: one segment per step, in order, with
 * the step's location pairs as points (map units, as the message carries them).
 */
public class RouteParser {

    public static class RouteSegment {
        public ArrayList<Point> points = new ArrayList<>();
        public String type;
        public String streetName;
        public String direction;
    }

    /**
     * An out-of-range routeIndex gives an empty list.
     */
    public static ArrayList<RouteSegment> parseSegments(RouteResponse response, int routeIndex) {
        ArrayList<RouteSegment> segments = new ArrayList<>();
        if (routeIndex < 0 || routeIndex >= response.getRouteListCount()) {
            return segments;
        }
        RouteResponse.RouteResponseList route = response.getRouteList(routeIndex);
        for (int i = 0; i < route.getStepsCount(); i++) {
            RouteResponse.RouteResponseList.RouteResponseSteps steps = route.getSteps(i);
            for (int j = 0; j < steps.getStepCount(); j++) {
                RouteResponse.RouteResponseList.RouteResponseSteps.RouteResponseStep step = steps.getStep(j);
                RouteSegment segment = new RouteSegment();
                List<Integer> location = step.getLocationList();
                for (int k = 0; k + 1 < location.size(); k += 2) {
                    segment.points.add(new Point(location.get(k), location.get(k + 1)));
                }
                segment.type = String.valueOf(step.getType());
                segment.streetName = step.getName();
                segment.direction = String.valueOf(step.getDirection());
                segments.add(segment);
            }
        }
        return segments;
    }
}
