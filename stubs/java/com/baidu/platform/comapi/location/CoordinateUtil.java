/*
 * Converts points to and from bd09mc through CoordUtil. Parsing in f yields null unless the text
 * splits into exactly two parseable numbers, and d and e both build on f.
 */
package com.baidu.platform.comapi.location;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.Point;

import app.map.kit.core.model.CoordPoint;
import app.navigation.walk.core.geo.GeoPoint;
import vendor.mapsdk.map.util.CoordUtil;

/**
 * Stand-in for the map engine's coordinate utility. Arguments are (longitude, latitude); the
 * conversions hand on to the project's CoordUtil. Texts are "x,y".
 */
public class CoordinateUtil {

    /** bd09ll to bd09mc. */
    public static Point bd09llTobd09mc(float lng, float lat) {
        return toPoint(new LatLng(lat, lng));
    }

    /** gcj02 to bd09mc. */
    public static Point c(float lng, float lat) {
        return toPoint(CoordUtil.gcj02ToBd09ll(lat, lng));
    }

    /** wgs84 to bd09mc. */
    public static Point i(float lng, float lat) {
        LatLng gcj = CoordUtil.wgs84ToGcj02(lat, lng);
        return toPoint(CoordUtil.gcj02ToBd09ll(gcj.a, gcj.b));
    }

    /** bd09mc to bd09ll, as Point(longitude, latitude). */
    public static Point a(int x, int y) {
        LatLng latLng = CoordUtil.toLatLng(new GeoPoint((double) y, x));
        return new Point(latLng.b, latLng.a);
    }

    public static double getDistanceByMc(double x1, double y1, double x2, double y2) {
        return CoordUtil.distanceByMc(x1, y1, x2, y2);
    }

    public static CoordPoint d(String text) {
        Point point = f(text);
        return point == null ? null : new CoordPoint(point.a(), point.b());
    }

    public static CoordPoint e(String text) {
        return d(text);
    }

    public static Point f(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new Point(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String g(Point point) {
        return point == null ? null : point.a() + "," + point.b();
    }

    private static Point toPoint(LatLng latLng) {
        GeoPoint geoPoint = CoordUtil.toGeoPoint(latLng);
        return new Point(geoPoint.getX(), geoPoint.getY());
    }
}
