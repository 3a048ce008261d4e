package app.nav.sdk.map;

import android.graphics.Point;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

import app.map.bridge.MapBridge;
import map.overlay.MapController;
import sdk.core.engine.model.status.MapStatusData;
import vendor.mapsdk.map.util.CoordUtil;

/**
 * The map object as the navigation map sees it: the map (MapController) with status changes that
 * its MapStatusListener hears (start, change, finish, idle).
 */
public class NaviMap extends MapController {
    private MapStatusListener statusListener;

    public interface MapStatusListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status, int reason);

        void onMapStatusChangeFinish(MapStatus status);

        void onMapIdle(MapStatus status);
    }

    public NaviMap(MapBridge bridge) {
        super(bridge);
    }

    public void setMapStatusChangeListener(MapStatusListener listener) {
        statusListener = listener;
    }

    /** Moves the map so that the geo point under this screen point becomes the centre. */
    public void setCenterPoint(Point screenPoint) {
        MapStatusData data = getMapProjection().getStatusData();
        app.navigation.walk.core.geo.GeoPoint target = getMapProjection().screenToGeoPoint(screenPoint.x, screenPoint.y);
        data.centerX = target.getX();
        data.centerY = target.getY();
        animateMapStatus(data, 0);
    }

    /** Applies the status; mode is the animation time in ms (0 applies it at once). */
    public void animateMapStatus(MapStatusData data, int mode) {
        MapStatus from = getMapStatus();
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(from);
        }
        getMapProjection().animateTo(data, mode);
        MapStatus to = getMapStatus();
        if (statusListener != null) {
            statusListener.onMapStatusChange(to, 1);
            statusListener.onMapStatusChangeFinish(to);
            statusListener.onMapIdle(to);
        }
    }

    public MapStatus getMapStatus() {
        MapStatusData data = getMapProjection().getStatusData();
        LatLng center = CoordUtil.toLatLng(new app.navigation.walk.core.geo.GeoPoint(data.centerY, data.centerX));
        return new MapStatus(data, getMapProjection().getViewport(), center, null);
    }
}
