package app.nav.platform.core.module.convert;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

import app.navigation.walk.core.geo.GeoPoint;
import sdk.core.engine.model.status.MapStatusData;
import vendor.mapsdk.map.util.CoordUtil;

/**
 * Turns the map SDK's public types into the engine's: a MapStatus into the engine status it
 * applies (centred on its target when it has one), a location point (degrees) into a LatLng.
 */
public final class MapStatusConverter {
    private MapStatusConverter() {
    }

    public static MapStatusData fromMapStatus(MapStatus status) {
        MapStatusData data = new MapStatusData();
        data.centerX = status.j.centerX;
        data.centerY = status.j.centerY;
        data.level = status.j.level;
        data.rotation = status.c;
        data.overlook = status.j.overlook;
        if (status.target != null) {
            GeoPoint center = CoordUtil.toGeoPoint(status.target);
            data.centerX = center.getX();
            data.centerY = center.getY();
        }
        return data;
    }

    public static LatLng fromGeoPoint(GeoPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
