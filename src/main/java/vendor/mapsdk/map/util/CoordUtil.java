package vendor.mapsdk.map.util;

import com.baidu.mapapi.model.LatLng;

import app.navigation.walk.core.geo.GeoPoint;

/**
 * Coordinate conversions of the map: bd09ll degrees to and from the map's Mercator units
 * (bd09mc, metres on a sphere of the WGS84 equatorial radius), and gcj02 / wgs84 degrees to bd09ll.
 */
public final class CoordUtil {
    private static final double RADIUS = 6378137.0;
    private static final double MAX_LAT = 85.05112878;
    /** gcj02 datum offset: the Krasovsky ellipsoid's semi-major axis and squared eccentricity. */
    private static final double KRASOVSKY_A = 6378245.0;
    private static final double KRASOVSKY_EE = 0.00669342162296594323;
    private static final double BD_X_PI = Math.PI * 3000.0 / 180.0;

    private CoordUtil() {
    }

    /** bd09mc point to bd09ll. */
    public static LatLng toLatLng(GeoPoint geoPoint) {
        if (geoPoint == null) {
            return null;
        }
        double lng = Math.toDegrees(geoPoint.getX() / RADIUS);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(geoPoint.getY() / RADIUS)) - Math.PI / 2);
        return new LatLng(lat, lng);
    }

    /** bd09ll to a bd09mc point. */
    public static GeoPoint toGeoPoint(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, latLng.a));
        double x = RADIUS * Math.toRadians(latLng.b);
        double y = RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
        return new GeoPoint(y, x);
    }

    /** Degrees of the given type ("bd09ll", "gcj02" or "wgs84") to bd09ll; another type gives null. */
    public static LatLng toLatLng(float lng, float lat, String type) {
        switch (type) {
            case "bd09ll":
                return new LatLng(lat, lng);
            case "gcj02":
                return gcj02ToBd09ll(lat, lng);
            case "wgs84":
                LatLng gcj = wgs84ToGcj02(lat, lng);
                return gcj02ToBd09ll(gcj.a, gcj.b);
            default:
                return null;
        }
    }

    /** wgs84 degrees to a bd09ll point (degrees). */
    public static GeoPoint toGeoPoint(double lng, double lat) {
        LatLng gcj = wgs84ToGcj02(lat, lng);
        LatLng latLng = gcj02ToBd09ll(gcj.a, gcj.b);
        return new GeoPoint(latLng.a, latLng.b);
    }

    /** gcj02 degrees to bd09ll. */
    public static LatLng gcj02ToBd09ll(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * BD_X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * BD_X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /** wgs84 degrees to gcj02; outside China the datum has no offset. */
    public static LatLng wgs84ToGcj02(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new LatLng(lat, lng);
        }
        double dLat = offsetLat(lng - 105.0, lat - 35.0);
        double dLng = offsetLng(lng - 105.0, lat - 35.0);
        double radLat = Math.toRadians(lat);
        double magic = 1 - KRASOVSKY_EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((KRASOVSKY_A * (1 - KRASOVSKY_EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (KRASOVSKY_A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(lat + dLat, lng + dLng);
    }

    private static double offsetLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double offsetLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /** Great-circle distance in metres between two bd09mc points. */
    public static double distanceByMc(double x1, double y1, double x2, double y2) {
        LatLng a = toLatLng(new GeoPoint(y1, x1));
        LatLng b = toLatLng(new GeoPoint(y2, x2));
        double dLat = Math.toRadians(b.a - a.a);
        double dLng = Math.toRadians(b.b - a.b);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.a)) * Math.cos(Math.toRadians(b.a)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
