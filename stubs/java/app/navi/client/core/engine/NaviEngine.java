package app.navi.client.core.engine;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

import app.nav.map.NaviMapController;
import app.nav.map.NaviMapView;
import app.navi.client.core.engine.ui.NaviUiView;
import app.navi.client.core.service.callback.HeadingCallback;
import app.navi.client.core.service.common.NaviRouteInfo;
import app.navi.sdk.routeplan.engine.RouteEngine;
import app.navigation.location.LocationProvider;
import sdk.core.engine.model.status.MapStatusData;

/**
 * Stand-in for the navigation SDK's guidance engine (one engine behind all the names the SDK's
 * classes use for it): it keeps the route it is told about, hands out the SDK's location service
 * and map controller, and its Guide follows the route as fixes arrive, sending the engine's
 * messages to the handler it was given.
 */
public class NaviEngine {
    private static final NaviEngine INSTANCE = new NaviEngine();

    private final LocationProvider locationService = new LocationProvider();
    private final NaviGuide guide = new NaviGuide(this);
    private final MapState mapController = new MapState();
    private final RouteNodeManager routeNodeManager = new RouteNodeManager();
    private final NaviMapView naviMapView = new NaviMapView();
    private LatLng startId;
    private LatLng endId;
    private NaviRouteInfo routeInfo;
    private NaviUiView view;
    private Handler handler;
    private HeadingCallback headingCallback;

    public static NaviEngine getInstance() {
        return INSTANCE;
    }

    public NaviMapController getController() {
        return NaviMapController.getInstance();
    }

    /** The navigation map module the host binds its MapView to. */
    public NaviMapView getNaviMapView() {
        return naviMapView;
    }

    /** The native map behind the navigation map: its handle, 0 while no map is bound. */
    public MapEngine getMapEngine() {
        return new MapEngine();
    }

    public class MapEngine {
        public long getNativeHandle() {
            MapView mapView = naviMapView.getMapView();
            return mapView == null ? 0 : mapView.getBridge().getHandle();
        }
    }

    public LocationProvider getLocationService() {
        return locationService;
    }

    public NaviGuide getGuide() {
        return guide;
    }

    public MapState getMapController() {
        return mapController;
    }

    public NaviUiView getView() {
        return view;
    }

    public void setView(NaviUiView view) {
        this.view = view;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    Handler getHandler() {
        return handler;
    }

    public void setHeadingCallback(HeadingCallback callback) {
        this.headingCallback = callback;
    }

    HeadingCallback getHeadingCallback() {
        return headingCallback;
    }

    public void fillNaviData(Bundle data) {
        guide.fillNaviData(data);
    }

    public void setStartId(LatLng startId) {
        this.startId = startId;
    }

    public void setEndId(LatLng endId) {
        this.endId = endId;
    }

    public void setRouteInfo(NaviRouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public LatLng getStartId() {
        return startId;
    }

    public LatLng getEndId() {
        return endId;
    }

    public NaviRouteInfo getRouteInfo() {
        return routeInfo;
    }

    /** The route the engine holds: the route engine's last calculated route. */
    public RouteData getRouteData() {
        return new RouteData();
    }

    public RouteNodeManager getRouteManager() {
        return routeNodeManager;
    }

    public boolean isCalculating() {
        return RouteEngine.getInstance().isCalculating();
    }

    /** The route being followed among the engine's routes; the route engine plans one route. */
    public int getCurrentRouteIndex() {
        return 0;
    }

    public static class RouteData {
        /** Puts the route's point count and length; false when there is no route. */
        public boolean fillBundle(Bundle bundle) {
            if (RouteEngine.getInstance().getRoute().size() < 2) {
                return false;
            }
            bundle.putInt("points", RouteEngine.getInstance().getRoute().size());
            bundle.putDouble("length", RouteEngine.getInstance().getRouteLength());
            return true;
        }
    }

    /** The route node of the walk session the engine keeps. */
    public static class RouteNodeManager {
        private Bundle routeNode;
        private int sessionId;

        public boolean isLocationValid(LatLng location) {
            return location != null && Math.abs(location.a) <= 90 && Math.abs(location.b) <= 180
                    && (location.a != 0 || location.b != 0);
        }

        public void updateRouteNode(Bundle routeNode, int sessionId) {
            this.routeNode = routeNode;
            this.sessionId = sessionId;
        }

        public Bundle getRouteNode() {
            return routeNode;
        }
    }

    /** The guidance screen the engine draws on; release() lets it go. */
    public Display getDisplay() {
        return view == null ? null : new Display();
    }

    /** The location monitor of the guidance; stop() stops the device's fixes. */
    public Monitor getMonitor() {
        return new Monitor();
    }

    public void stopGuide() {
        guide.stop();
    }

    public void stopNavi() {
        guide.stop();
    }

    public void pauseGuide() {
        guide.setPaused(true);
    }

    public void pauseNavi() {
        guide.setPaused(true);
    }

    public void resumeGuide() {
        guide.setPaused(false);
    }

    public void resumeNavi() {
        guide.setPaused(false);
    }

    public void clearRoute() {
        guide.clearRoute();
    }

    /** Stops the device's location fixes. */
    public void stop() {
        locationService.stopListening();
    }

    /** Drops the handler and heading callback the host registered. */
    public void unregister() {
        handler = null;
        headingCallback = null;
    }

    /** Forgets the route it was told about. */
    public void release() {
        startId = null;
        endId = null;
        routeInfo = null;
    }

    public class Display {
        public void release() {
            view = null;
        }
    }

    public class Monitor {
        public void stop() {
            locationService.stopListening();
        }
    }

    /** The guidance map's state: its rotation (degrees) and heading. */
    public static class MapState {
        private float rotation;

        public double getHeading() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public MapStatus getMapStatus() {
            MapStatusData data = new MapStatusData();
            data.rotation = rotation;
            return MapStatus.b(data);
        }
    }
}
