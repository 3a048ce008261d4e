/*
 * Converts coordinates named by one of four type strings into bd09mc points, singly or as a list,
 * and wraps CoordinateUtil for distances, parsing and formatting. The methods are static and keep
 * no state. In both converters a null type yields null, an empty type is treated as bd09ll, and an
 * unknown type yields null.
 */
package map.coord;

import com.baidu.platform.comapi.basestruct.Point;
import com.baidu.platform.comapi.location.CoordinateUtil;

import app.map.kit.core.model.CoordPoint;
import app.navigation.walk.core.geo.GeoPoint;

import java.util.ArrayList;

public class CoordTransform {
    public static Point toBd09mc(float x, float y, String coordType) {
        if (coordType == null) {
            return null;
        }
        if (coordType.equals("")) {
            coordType = "bd09ll";
        }
        // bd09mc needs no conversion and is wrapped directly. Each other known type is passed to
        // its own CoordinateUtil routine.
        switch (coordType) {
            case "bd09ll":
                return CoordinateUtil.bd09llTobd09mc(x, y);
            case "bd09mc":
                return new Point(x, y);
            case "gcj02":
                return CoordinateUtil.c(x, y);
            case "wgs84":
                return CoordinateUtil.i(x, y);
            default:
                return null;
        }
    }

    public static ArrayList<Point> toBd09mcList(ArrayList<Point> arrayList, String str) {
        if (str == null) {
            return null;
        }
        if (str.equals("")) {
            str = "bd09ll";
        }
        // Once the type is accepted, the list must not be null. Each point's c() and d() values
        // are divided by 100000 before conversion, so 11640000 becomes about 116.4. Both arrays
        // are filled before any point is converted.
        if (str.equals("bd09ll") || str.equals("bd09mc") || str.equals("gcj02") || str.equals("wgs84")) {
            int size = arrayList.size();
            float[] fArr = new float[size];
            float[] fArr2 = new float[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                fArr[i] = arrayList.get(i).c() / 100000.0f;
                fArr2[i] = arrayList.get(i).d() / 100000.0f;
            }
            ArrayList<Point> arrayList2 = new ArrayList<>();
            for (int i2 = 0; i2 < size; i2++) {
                Point point = null;
                switch (str) {
                    case "bd09ll":
                        point = CoordinateUtil.bd09llTobd09mc(fArr[i2], fArr2[i2]);
                        break;
                    case "bd09mc":
                        point = new Point(fArr[i2], fArr2[i2]);
                        break;
                    case "gcj02":
                        point = CoordinateUtil.c(fArr[i2], fArr2[i2]);
                        break;
                    case "wgs84":
                        point = CoordinateUtil.i(fArr[i2], fArr2[i2]);
                        break;
                }
                // A conversion that returns null is dropped, so the result can be shorter than the
                // input and its indexes may not match the input's.
                if (point != null) {
                    arrayList2.add(point);
                }
            }
            return arrayList2;
        }
        return null;
    }

    public static double getDistanceBetween(GeoPoint geoPoint, GeoPoint geoPoint2) {
        // Each point's longitude and then its latitude go to getDistanceByMc unchanged, with no
        // conversion.
        return CoordinateUtil.getDistanceByMc(geoPoint.getLongitude(), geoPoint.getLatitude(), geoPoint2.getLongitude(), geoPoint2.getLatitude());
    }

    public static double getPointDistance(Point point, Point point2) {
        return CoordinateUtil.getDistanceByMc(point.a(), point.b(), point2.a(), point2.b());
    }

    @Deprecated
    public static CoordPoint parseLegacyCoordinate(String str) {
        // Null or empty text returns null without calling CoordinateUtil. The other parse methods
        // use the same guard.
        if (str != null && !str.equals("")) {
            return CoordinateUtil.d(str);
        }
        return null;
    }

    @Deprecated
    public static CoordPoint parseLegacyCoordinateAlt(String str) {
        if (str != null && !str.equals("")) {
            return CoordinateUtil.e(str);
        }
        return null;
    }

    public static Point parsePoint(String str) {
        if (str == null || str.equals("")) {
            return null;
        }
        return CoordinateUtil.f(str);
    }

    public static String formatPoint(Point point) {
        // Unlike the parse methods, this has no null check, so the point goes to CoordinateUtil.g
        // as given.
        return CoordinateUtil.g(point);
    }
}
