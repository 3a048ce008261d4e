/*
 * Keeps the road segments and a start point of the most recently supplied route. updateRoute is
 * the only writer: for a non-null response it clears both fields, picks a route index, turns
 * RouteParser's segments for that route into RoadSegment objects, looks up the first step of type
 * 2 for its location, and then hands non-empty results to RouteStore under the key "normal".
 * getFirstPoint and getOriginPoint only read what the last updateRoute left. Before any update,
 * routeLines is null, getOriginPoint returns null and getFirstPoint returns a (0, 0) point.
 */
package app.navi.route;

import com.baidu.platform.comapi.basestruct.Point;
import com.baidu.platform.comapi.location.CoordinateUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.nav.segment.RoadExistence;
import app.nav.segment.RoadSegment;
import app.navi.client.core.engine.NaviEngine;
import app.navigation.location.RouteStore;
import app.navigation.location.parse.RouteParser;
import app.route.proto.RouteResponse;

/**
 * Singleton cache for the active route's road segments and the point taken
 * from the first step of type 2 in the route's steps.
 */
public class RouteLineCache {
    public static final String TAG = "n";
    private static RouteLineCache instance;
    private Point originPoint;
    private List<RoadSegment> routeLines;

    private RouteLineCache() {
    }

    /**
     * Only instance creation holds this lock; updateRoute and the getters take no lock.
     */
    public static synchronized RouteLineCache getInstance() {
        if (instance == null) {
            instance = new RouteLineCache();
        }
        return instance;
    }

    /**
     * The result has the same length and order as the input, one two-element array per point,
     * built from the a() and b() of what CoordinateUtil.a returns.
     */
    private ArrayList<double[]> toDoubleArrays(ArrayList<Point> points) {
        ArrayList<double[]> coordinateList = new ArrayList<>();
        for (int j = 0; j < points.size(); j++) {
            Point point = points.get(j);
            Point convertedPoint = CoordinateUtil.a(point.c(), point.d());
            coordinateList.add(new double[]{convertedPoint.a(), convertedPoint.b()});
        }
        return coordinateList;
    }

    /**
     * Only the first steps group of the chosen route is searched, and the first type 2 step wins.
     * Its location list supplies x then y. An out-of-range route index or no matching step leaves
     * originPoint at the null that updateRoute set.
     */
    private void parseOrigin(RouteResponse response, int routeIndex) {
        if (routeIndex < response.getRouteListCount()) {
            RouteResponse.RouteResponseList routeList = response.getRouteList(routeIndex);
            RouteResponse.RouteResponseList.RouteResponseSteps steps = routeList.getSteps(0);
            for (int stepIndex = 0; stepIndex < steps.getStepCount(); stepIndex++) {
                RouteResponse.RouteResponseList.RouteResponseSteps.RouteResponseStep step = steps.getStep(stepIndex);
                if (step.getType() == 2) {
                    List<Integer> locationList = step.getLocationList();
                    int x = locationList.get(0);
                    int y = locationList.get(1);
                    this.originPoint = new Point(x, y);
                    return;
                }
            }
        }
    }

    /**
     * routeLines must already be a list; updateRoute assigns a new one before calling this.
     * Segments with no points are skipped, and the rest keep their order.
     */
    private void buildRouteLines(ArrayList<RouteParser.RouteSegment> segments) {
        JSONArray jsonArray = new JSONArray();
        for (int j = 0; j < segments.size(); j++) {
            RouteParser.RouteSegment segment = segments.get(j);
            if (segment.points.size() > 0) {
                ArrayList<double[]> points = toDoubleArrays(segment.points);
                if (points.size() > 0) {
                    RoadSegment roadSegment = new RoadSegment();
                    RoadExistence roadExistence = new RoadExistence();
                    roadExistence.setType(segment.type);
                    // The existence marker takes the segment's last point; with three points it is
                    // the array at index 2.
                    roadExistence.setLatLng(points.get(points.size() - 1));
                    roadExistence.setStreetName(segment.streetName);
                    roadExistence.setDirectionType(segment.direction);
                    roadSegment.setExistence(roadExistence);
                    roadSegment.setPoints(points);
                    roadSegment.setPointsCount(points.size());
                    this.routeLines.add(roadSegment);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("x", points.get(points.size() - 1)[0]);
                        jsonObject.put("y", points.get(points.size() - 1)[1]);
                        jsonObject.put("type", segment.type);
                        jsonArray.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A null response returns at once and keeps the previous route. State 0 uses the engine's
     * current route index; any other state uses route 0.
     */
    public void updateRoute(RouteResponse proto, int state) {
        if (proto == null) {
            return;
        }
        // Both fields are reset first, so a response with no usable segments leaves an empty list
        // and a null origin instead of the previous route.
        this.routeLines = new ArrayList<>();
        this.originPoint = null;
        int routeIndex = state == 0 ? NaviEngine.getInstance().getCurrentRouteIndex() : 0;
        ArrayList<RouteParser.RouteSegment> segments = RouteParser.parseSegments(proto, routeIndex);
        buildRouteLines(segments);
        parseOrigin(proto, routeIndex);
        try {
            // An empty route is not saved. Any exception from saving is caught, and the fields
            // keep the new route.
            if (this.routeLines != null && this.routeLines.size() != 0) {
                RouteStore.getInstance().saveRoutes(this.routeLines, "normal");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns a new Point on each call. It stays (0, 0) when there are no lines or the first
     * segment has no points; otherwise the first segment's first coordinate pair is passed to it.
     */
    public Point getFirstPoint() {
        Point point = new Point(0, 0);
        if (this.routeLines != null && this.routeLines.size() > 0 && this.routeLines.get(0).getPoints().size() > 0) {
            double[] dArr = this.routeLines.get(0).getPoints().get(0);
            point.g(dArr[0]);
            point.h(dArr[1]);
        }
        return point;
    }

    public Point getOriginPoint() {
        return this.originPoint;
    }
}
