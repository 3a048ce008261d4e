package com.baidu.platform.comjni.bikenavi;

import com.baidu.mapapi.map.MapView;

import app.navi.client.core.engine.NaviEngine;
import app.navi.sdk.routeplan.engine.RouteEngine;
import app.navigation.walk.core.geo.GeoPoint;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the bike navigation SDK's JNI map calls, in plain Java: keeps which layers of the
 * navigation map are shown, converts screen points with the projection of the map bound to the
 * engine's navigation map view, and gives the route's direction from the route engine's route.
 */
public class JNINaviMap {
    private final Set<Integer> shownLayers = new TreeSet<>();
    private boolean baseLayersShown = true;

    public boolean showLayer(long handle, int layer, boolean show) {
        if (handle == 0) {
            return false;
        }
        if (show) {
            shownLayers.add(layer);
        } else {
            shownLayers.remove(layer);
        }
        return true;
    }

    public Set<Integer> getShownLayers() {
        return shownLayers;
    }

    public boolean showBaseLayers(long handle, boolean show) {
        baseLayersShown = show;
        return handle != 0;
    }

    public boolean updataBaseLayers(long handle) {
        return handle != 0 && baseLayersShown;
    }

    public boolean resetBackgroundColor(long handle) {
        return handle != 0;
    }

    public boolean resetMapStatusLimits(long handle) {
        return handle != 0;
    }

    /** Screen point (x, y) in, bd09mc point (x, y) out. */
    public boolean convertScrPt2GeoPoint(long handle, int[] screen, int[] geo) {
        MapView mapView = NaviEngine.getInstance().getNaviMapView().getMapView();
        if (handle == 0 || mapView == null || screen.length < 2 || geo.length < 2) {
            return false;
        }
        GeoPoint point = mapView.getMap().getMapProjection().screenToGeoPoint(screen[0], screen[1]);
        geo[0] = (int) point.getX();
        geo[1] = (int) point.getY();
        return true;
    }

    /** The bearing of the route's first segment, degrees clockwise from north. */
    public float getRouteDirection(long handle) {
        List<int[]> route = RouteEngine.getInstance().getRoute();
        if (handle == 0 || route.size() < 2) {
            return -1f;
        }
        double bearing = Math.toDegrees(Math.atan2(route.get(1)[0] - route.get(0)[0], route.get(1)[1] - route.get(0)[1]));
        return (float) (bearing < 0 ? bearing + 360 : bearing);
    }
}
