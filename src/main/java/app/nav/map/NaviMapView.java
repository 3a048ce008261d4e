/*
 * Map front end that ties a JniMapBridge for native layer and coordinate calls to a MapViewHolder
 * for the bound MapView. bindMapView must run before the holder-based methods do anything; until
 * then they return null, 3.0f or 15, or do nothing. onStart shows the navigation layers and onStop
 * hides them, then releases the bridge and holder, after which bridge-based methods return false
 * or -1 and a later onStart does nothing. Some methods read the status and layer flag from
 * NaviEngine's registered map view rather than from this instance.
 */
package app.nav.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;

import app.navigation.location.NavSettings;

import app.nav.sdk.model.geo.ScreenBounds;
import app.navigation.walk.core.geo.GeoPoint;
import app.nav.platform.core.engine.BaseLocationService;
import app.navi.client.core.engine.NaviEngine;
import app.nav.platform.core.module.convert.MapStatusConverter;

import map.overlay.RoutePoint;

public class NaviMapView extends BaseLocationService {
    private JniMapBridge controller = null;
    private MapViewHolder viewHolder= null;
    private MapView mapView = null;
    private boolean enabled = true;
    private Bitmap bitmap = null;
    private RoutePoint status = null;
    public boolean layersReady = false;

    public NaviMapView() {
        this.controller = new JniMapBridge();
    }

    public boolean isBaseLayersUpdated() {
        // The field is read once into a local so the null check and the call use the same bridge
        // even if onStop clears the field in between; the other wrappers follow this pattern and
        // return false when no bridge is held.
        final JniMapBridge controller = this.controller;
        return controller != null && controller.updateBaseLayers();
    }

    public boolean isBackgroundReset() {
        final JniMapBridge controller = this.controller;
        return controller != null && controller.resetBackgroundColor();
    }

    public boolean isMapStatusLimitsReset() {
        final JniMapBridge controller = this.controller;
        return controller != null && controller.resetMapStatusLimits();
    }

    public void resetMapStatus() {
        // Recenters on the current location without animation, reading NaviEngine's map view
        // status rather than this instance's holder.
        final GeoPoint center = NaviEngine.getInstance().getLocationService().getCurrentPoint();
        final MapStatus status = NaviEngine.getInstance().getNaviMapView().getMapStatus();
        if (status != null) {
            final MapStatus.a builder = new MapStatus.a(status);
            builder.c(0);
            // A longitude or latitude of exactly 0.0 is treated as no fix, and the status is left
            // unchanged.
            if (center.getLongitude() == 0.0 || center.getLatitude() == 0.0) {
                return;
            }
            builder.e(MapStatusConverter.fromGeoPoint(center));
            this.setMapStatus(builder.b());
        }
    }

    public float getRouteDirection() {
        final JniMapBridge controller = this.controller;
        if (controller != null) {
            return controller.getRouteDirection();
        }
        // -1.0f signals that no bridge is held, for example after onStop.
        return -1.0f;
    }

    public void setAnimated(boolean lock) {
    }

    public MapStatus getMapStatus() {
        final MapViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            return viewHolder.getStatus();
        }
        return null;
    }

    public MapStatus getDisplayStatus() {
        MapStatus mapStatus = NaviEngine.getInstance().getNaviMapView().getMapStatus();
        if (mapStatus != null) {
            int left = mapStatus.g.left;
            int right = mapStatus.g.right;
            int top = mapStatus.g.top;
            int bottom = mapStatus.g.bottom;
            // Worked example: with top 0 and bottom 1000 the offset is -150, so the new point is
            // (x, 650), 150 past the vertical center toward bottom.
            int x = (left + right) / 2;
            // moves the target point by 15% of the window height
            int offset = (int) (0.0 - Math.abs(bottom - top) * 1.5 / 10.0);
            mapStatus = new MapStatus.a(mapStatus).f(new Point(x, (top + bottom) / 2 - offset)).b();
        }
        return mapStatus;
    }

    public float getZoom() {
        final MapViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            // MapViewHolder.getDefaultZoom returns 0.0f, so a bound holder yields 0 and only an
            // unbound view yields 3.0f.
            return viewHolder.getDefaultZoom();
        }
        return 3.0f;
    }

    public void resetView()
    {
        MapViewHolder viewHolder = this.viewHolder;
        if(viewHolder != null) viewHolder.onUnbind();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    // layer ids of the native navi map
    public void setLayerMode(final int n) {
        if (controller == null) {
            return;
        }
        // Mode 0 hides every layer mode 1 can show plus layers 9 and 10; mode 1 shows layers; any
        // other mode does nothing.
        if (n != 0) {
            if (n == 1) {
                // When NaviEngine's map view reports its layers ready, only layer 0 is shown
                // again; otherwise the full set is shown, with layer 5 hidden in default mode,
                // shown in running mode and left as is in any other mode.
                if (NaviEngine.getInstance().getNaviMapView().layersReady) {
                    controller.showLayer(0);
                } else {
                    controller.showLayer(0);
                    controller.showLayer(1);
                    controller.showLayer(2);
                    if (NavSettings.getInstance().isModeDefault()) {
                        controller.hideLayer(5);
                    }
                    else if (NavSettings.getInstance().isModeRunning()) {
                        controller.showLayer(5);
                    }
                    controller.showLayer(6);
                }
            }
        }
        else {
            controller.hideLayer(0);
            controller.hideLayer(1);
            controller.hideLayer(2);
            controller.hideLayer(5);
            controller.hideLayer(6);
            controller.hideLayer(9);
            controller.hideLayer(10);
        }
    }

    public float computeZoom(ScreenBounds bounds, int width,int height) {
        Bundle bundle = new Bundle();
        // The bounds corners go into the bundle as left, bottom, right and top; the holder then
        // adds the view size, and 15 is returned when no view is bound.
        bundle.putInt("left", bounds.leftBottom.getX());
        bundle.putInt("bottom", bounds.leftBottom.getY());
        bundle.putInt("right", bounds.rightTop.getX());
        bundle.putInt("top", bounds.rightTop.getY());
        MapViewHolder mapViewHolder = viewHolder;
        return mapViewHolder != null ? mapViewHolder.computeZoom(bundle,width,height) : 15;
    }

    /**
     * Drops the holder's view reference and this instance's MapView, but keeps the holder and
     * bridge, unlike onStop.
     */
    public void destroy() {
        MapViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            viewHolder.release();
        }
        if (mapView != null) {
            this.mapView = null;
        }
    }

    @Override
    public boolean onStart() {
        setLayerMode(1);
        return true;
    }

    @Override
    public void onStop() {
        // Layers are hidden before the bridge is released, because setLayerMode returns early once
        // the controller field is null.
        setLayerMode(0);
        JniMapBridge controller = this.controller;
        if(controller != null) {controller.release();this.controller = null;}
        MapViewHolder viewHolder = this.viewHolder;
        if(viewHolder != null) {
            viewHolder.clearRef();
            this.viewHolder = null;
        }
    }

    public MapView getMapView() {
        MapView mapView;
        return (mapView = this.mapView) == null ? null : mapView;
    }

    public void setCenter(int x, int y) {
        MapViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            viewHolder.setCenter(x, y);
        }
    }

    public void bindMapView(final Context context, final MapView mapView) {
        this.mapView = mapView;
        // A held holder is rebound rather than replaced, keeping its listener field.
        if (this.viewHolder == null) {
            this.viewHolder = new MapViewHolder(mapView);
        } else {
            this.viewHolder.bind(mapView);
        }
        this.viewHolder.setAnimated(false);
    }

    /**
     * The status is applied at once; use setMapStatusAnimated for animation.
     */
    public void setMapStatus(final MapStatus status) {
        final MapViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            viewHolder.setStatus(status, 0);
        }
    }

    /**
     * Same as setMapStatus but passes the caller's mode through to the holder's animateMapStatus
     * call.
     */
    public void setMapStatusAnimated(final MapStatus status, final int n) {
        final MapViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            viewHolder.setStatus(status, n);
        }
    }

    /**
     * Does nothing until bindMapView has created a holder, so a callback set earlier is lost.
     */
    public void setListener(final MapReadyCallback mapReadyCallback) {
        final MapViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            viewHolder.setListener(mapReadyCallback);
        }
    }

    public boolean setBaseLayersVisible(final boolean b) {
        final JniMapBridge controller = this.controller;
        return controller != null && controller.showBaseLayers(b);
    }

    public boolean convertScreenToGeo(final int[] array, final int[] array2) {
        final JniMapBridge controller = this.controller;
        return controller != null && controller.convertScreenToGeo(array, array2);
    }
}
