/*
 * Keeps a soft reference to a MapView together with strong references to its NaviMap and the
 * shared NaviMapController, and forwards center, status, overlay and zoom requests to them. The
 * constructor relies on bind to fill navMap, so every other method depends on a successful bind.
 * clearRef and release both drop only the soft reference, so navMap stays usable afterwards.
 */
package app.nav.map;

import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;

import app.nav.platform.core.module.convert.MapStatusConverter;

import map.overlay.MapOverlay;
import app.nav.sdk.map.NaviMap;

import java.lang.ref.SoftReference;

public class MapViewHolder {
    private NaviMap         navMap;
    private NaviMapController controller;
    private MapReadyCallback      listener;
    public SoftReference<MapView> mapRef = null;

    public MapViewHolder(MapView mapView) {
        this.bind(mapView);
    }

    public static MapReadyCallback getListener(MapViewHolder mapViewHolder) {
        return mapViewHolder.listener;
    }

    public float computeZoom(Bundle bundle, int width , int height ) {
        return controller.computeZoom(bundle,width,height);
    }

    public void clearRef() {
        this.mapRef = null;
    }

    public void setCenter(int x, int y) {
        navMap.setCenterPoint(new Point(x,y));
    }

    public void setStatus(MapStatus status,int mode) {
        navMap.animateMapStatus(MapStatusConverter.fromMapStatus(status), mode);
    }

    public void setOverlay(MapOverlay mapOverlay) {
        navMap.addOverlay(mapOverlay);
    }

    public void bind(MapView mapView) {
        // The view is still strongly held by the parameter here, so get() returns it; a null
        // mapView throws on getMap.
        SoftReference<MapView> map = new SoftReference<>(mapView);
        mapRef = map;
        navMap = map.get().getMap();
        controller = NaviMapController.getInstance();
    }

    public void setListener(MapReadyCallback mapReadyCallback) {
        listener = mapReadyCallback;
        // Each call registers a fresh adapter that reads the listener back through getListener at
        // event time.
        navMap.setMapStatusChangeListener(new MapStatusAdapter(this));
    }

    public void setAnimated(boolean lock) {
        NaviMapController.setLocked(lock);
    }

    public MapStatus getStatus() {
        return navMap.getMapStatus();
    }

    public float getDefaultZoom() {
        return 0.0f;
    }

    public void onUnbind() {
    }

    public void release() {
        mapRef = null;
    }
}
