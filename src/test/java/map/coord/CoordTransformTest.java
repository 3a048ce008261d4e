/*
 * Checks CoordTransform against fixed numbers: the mercator origin and edge, and the distance of
 * one equatorial degree. It also checks that unknown and null coordinate types give null, and the
 * size of the gcj02 and wgs84 datum shifts near Beijing. Finally it runs a
 * LatLng-to-screen-to-LatLng round trip through CoordinateConverter at level 18.
 */
package map.coord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import app.map.bridge.MapBridge;
import app.navigation.walk.core.geo.GeoPoint;
import map.overlay.CoordinateConverter;
import vendor.mapsdk.platform.engine.core.MapProjection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoordTransformTest {

    /**
     * Distance between two mercator points as CoordTransform.getPointDistance measures it. The
     * metre bounds below are in these units.
     */
    private static double metres(com.baidu.platform.comapi.basestruct.Point a, com.baidu.platform.comapi.basestruct.Point b) {
        return CoordTransform.getPointDistance(a, b);
    }

    @Test
    public void bd09llToMercatorMatchesReferencePoints() {
        com.baidu.platform.comapi.basestruct.Point origin = CoordTransform.toBd09mc(0f, 0f, "");
        assertEquals(0, origin.a(), 1e-6);
        assertEquals(0, origin.b(), 1e-6);
        com.baidu.platform.comapi.basestruct.Point edge = CoordTransform.toBd09mc(180f, 0f, CoordType.COORD_BD09LL);
        // 180 degrees east on the equator is half the equator of a 6378137 m sphere: pi x 6378137
        // = 20037508.34.
        assertEquals(20037508.34, edge.a(), 0.01);
        // one degree of longitude on the equator
        assertEquals(111319.49, CoordTransform.getDistanceBetween(new GeoPoint(0, 0), new GeoPoint(0, 111319.49)), 0.5);
        // An unrecognised type name gives null, and so does a null type, instead of a point.
        assertNull(CoordTransform.toBd09mc(1f, 1f, "utm"));
        assertNull(CoordTransform.toBd09mc(1f, 1f, null));
    }

    @Test
    public void datumShiftsInsideChinaOnly() {
        // The same float coordinates go into each datum, so the distances below measure only the
        // datum shift.
        com.baidu.platform.comapi.basestruct.Point bd = CoordTransform.toBd09mc(116.404f, 39.915f, "bd09ll");
        com.baidu.platform.comapi.basestruct.Point gcj = CoordTransform.toBd09mc(116.404f, 39.915f, "gcj02");
        com.baidu.platform.comapi.basestruct.Point wgs = CoordTransform.toBd09mc(116.404f, 39.915f, "wgs84");
        // gcj02 -> bd09 moves about 0.0065 deg east and 0.006 deg north: several hundred metres
        assertTrue(metres(bd, gcj) > 500 && metres(bd, gcj) < 1200);
        // wgs84 adds the gcj02 offset on top
        assertTrue(metres(gcj, wgs) > 200 && metres(gcj, wgs) < 1000);
        // outside China wgs84 and gcj02 are the same datum
        assertEquals(0, metres(CoordTransform.toBd09mc(2.35f, 48.85f, "gcj02"), CoordTransform.toBd09mc(2.35f, 48.85f, "wgs84")), 1e-6);
    }

    @Test
    public void screenRoundTripWithinAMetre() {
        MapBridge bridge = new MapBridge();
        bridge.createNative();
        Bundle status = new Bundle();
        status.putFloat("level", 18f);
        bridge.setMapStatusAnim(status, false);
        // The converter reads the bridge through a MapProjection, so it sees the level 18 status
        // applied just above.
        CoordinateConverter converter = new CoordinateConverter(new MapProjection(bridge));
        LatLng place = new LatLng(39.9151, 116.4042);
        Point screen = converter.latLngToScreen(place);
        LatLng back = converter.screenToLatLng(screen);
        // Both points pass through float, whose step near 116 degrees is about 7.6e-6 degrees,
        // roughly 0.65 m east-west at this latitude. The 1 m bound leaves room for that rounding.
        com.baidu.platform.comapi.basestruct.Point a = CoordTransform.toBd09mc((float) place.b, (float) place.a, "bd09ll");
        com.baidu.platform.comapi.basestruct.Point b = CoordTransform.toBd09mc((float) back.b, (float) back.a, "bd09ll");
        assertTrue(metres(a, b) < 1.0);
        // 100 m at one mercator unit per pixel (level 18)
        assertEquals(100f, converter.metersToPixels(100f), 1e-3);
    }
}
