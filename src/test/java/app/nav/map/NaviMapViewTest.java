/*
 * Binds the navigation map view to a MapView under Robolectric. It checks that a new map status is
 * applied, that the screen centre converts back to the status target in the engine's geo units,
 * and that computeZoom derives a zoom level from how many units the screen spans.
 */
package app.nav.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

import app.nav.sdk.model.geo.ScreenBounds;
import app.navi.client.core.engine.NaviEngine;
import app.navigation.walk.core.geo.GeoPoint;
import vendor.mapsdk.map.util.CoordUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NaviMapViewTest {

    @Test
    public void naviMapAppliesStatusAndConvertsThroughTheBoundMap() {
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        // The view comes from the engine singleton, so it must be bound and started before status
        // calls.
        NaviMapView naviMap = NaviEngine.getInstance().getNaviMapView();
        naviMap.bindMapView(RuntimeEnvironment.getApplication(), mapView);
        assertTrue(naviMap.onStart());
        assertTrue(naviMap.setBaseLayersVisible(true));

        // a status with a new target is applied to the map, not kept aside
        LatLng target = new LatLng(39.92, 116.41);
        // The builder starts from the current status. The new target and the value 30 are read
        // back after setMapStatus.
        MapStatus moved = new MapStatus.a(naviMap.getMapStatus()).e(target).c(30f).b();
        naviMap.setMapStatus(moved);
        MapStatus now = naviMap.getMapStatus();
        assertEquals(target.a, now.target.a, 1e-6);
        assertEquals(target.b, now.target.b, 1e-6);
        assertEquals(30f, now.c, 0f);

        // the centre of the screen converts to the target
        int[] geo = new int[2];
        // Screen pixels go in and geo units come out; true means the conversion succeeded.
        assertTrue(naviMap.convertScreenToGeo(new int[]{now.g.centerX(), now.g.centerY()}, geo));
        GeoPoint expected = CoordUtil.toGeoPoint(target);
        // A tolerance of 2 units allows for rounding.
        assertEquals(expected.getX(), geo[0], 2);
        assertEquals(expected.getY(), geo[1], 2);

        // 1080 px showing 1080 * 2^k units is zoom level 18 - k
        ScreenBounds bounds = new ScreenBounds(new ScreenBounds.Corner(0, 0), new ScreenBounds.Corner(1080 * 16, 1920 * 16));
        // Both sides span 16 = 2^4 times their pixel count, so the zoom is 18 - 4 = 14.
        assertEquals(14f, naviMap.computeZoom(bounds, 1080, 1920), 0.01f);
        naviMap.onStop();
    }
}
