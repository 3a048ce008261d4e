/*
 * Gives a host app one map object that owns the engine, which is a MapBridge plus a MapProjection
 * over it, along with the overlays and anchored views put on the map and every listener the app
 * registers. Overlays turn into Bundle items for the engine. An item goes to the bridge at once
 * when the map is loaded, or waits in a queue under the lock when it is not. The static accessors
 * hand the controller's own fields to the event handler built in the constructor, and setLoaded is
 * where a queued batch finally reaches the bridge.
 */
package map.overlay;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

import app.map.bridge.MapBridge;
import vendor.mapsdk.map.util.CoordUtil;
import vendor.mapsdk.platform.engine.core.MapProjection;
import sdk.core.platform.base.event.MapEventListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The map object a host app works with: it owns the engine (a MapBridge seen through its
 * MapProjection), the overlays and view overlays put on the map, and the listeners the app
 * registers. Its MapGestureHandler is the engine's event listener and reads the listeners and
 * state through the static getters.
 */
public class MapController {
    /** Bits of the status change in progress: 0x01 gesture, 0x10 compass reset, 0x100 animation. */
    public static int statusChangeFlags;

    private final MapBridge bridge;
    private final MapProjection engine;
    private final MapGestureHandler eventListener;
    /**
     * Holds overlays in the order they were added, and addOverlay numbers each item's itemaddr
     * from the size of this list.
     */
    private final List<MapOverlay> overlays = new ArrayList<>();
    /**
     * Iterates in insertion order. Putting an id that is already present replaces its view but
     * leaves it in its first place.
     */
    private final Map<String, AnchoredView> viewOverlays = new LinkedHashMap<>();
    /**
     * Guards loaded, pendingItems and pendingItem. addOverlay and setLoaded both take it, so an
     * item can't be queued between the flush and the clear.
     */
    private final Lock lock = new ReentrantLock();
    /**
     * Each click kind keeps a list rather than a single slot. The lists are handed out by the
     * static getters, and callers add to or remove from those lists directly.
     */
    private final List<MarkerClickListener> markerClickListeners = new ArrayList<>();
    private final List<PolylineClickListener> polylineClickListeners = new ArrayList<>();
    private final List<MultiPointClickListener> multiPointClickListeners = new ArrayList<>();
    private final List<PolygonClickListener> polygonClickListeners = new ArrayList<>();
    private final List<CircleClickListener> circleClickListeners = new ArrayList<>();
    private final List<ArcClickListener> arcClickListeners = new ArrayList<>();
    private final List<TextClickListener> textClickListeners = new ArrayList<>();
    private final List<ActivityLookupClickListener> activityLookupClickListeners = new ArrayList<>();
    private TouchListener touchListener;
    private SingleTapListener singleTapListener;
    private GestureListener gestureListener;
    private MarkerDragListener markerDragListener;
    private MapStatusListener mapStatusListener;
    private AnimationListener animationListener;
    private LongPressListener longPressListener;
    private TapDownListener tapDownListener;
    private DrawFrameListener drawFrameListener;
    private LayerStateListener layerStateListener;
    private LoadListener loadListener;
    private ReadyListener readyListener;
    private ItemClickListener itemClickListener;
    private FullScreenListener fullScreenListener;
    /**
     * Null when no marker is being dragged. Only the static accessors read or write it.
     */
    private MapMarker draggingMarker;
    private ScreenProjection screenProjection;
    /**
     * The item queued last. releasePendingItem compares against it by identity.
     */
    private Bundle pendingItem;
    /**
     * Items waiting for the map to load, in add order. They are sent as one array and then
     * cleared.
     */
    private final List<Bundle> pendingItems = new ArrayList<>();
    /**
     * Stays false until setLoaded(c, true), so until then every addOverlay call queues its item.
     */
    private boolean loaded;

    public MapController(MapBridge bridge) {
        this.bridge = bridge;
        // Both the projection and the handler are built once here over the same bridge and this
        // controller, and the fields are final.
        this.engine = new MapProjection(bridge);
        this.eventListener = new MapGestureHandler(this);
    }

    /** The listener the engine reports its events to. */
    public MapEventListener getEventListener() {
        return eventListener;
    }

    public MapProjection getMapProjection() {
        return engine;
    }

    /**
     * Puts an overlay on the map; its item goes to the engine at once when the map is loaded,
     * otherwise it waits among the pending items until the map loads or unloads.
     */
    public void addOverlay(MapOverlay overlay) {
        Bundle item = new Bundle();
        // Computed before the overlay joins the list, so it equals the overlay's 1-based position.
        // With two overlays already present, the new item gets 3.
        item.putLong("itemaddr", overlays.size() + 1L);
        item.putString("id", overlay.id);
        // Only markers carry screen x and y, taken from the projection at the moment of adding. A
        // later pan or zoom does not change the numbers stored in the item.
        if (overlay instanceof MapMarker) {
            Point point = engine.geoPointToScreen(CoordUtil.toGeoPoint(((MapMarker) overlay).position));
            item.putInt("x", point.x);
            item.putInt("y", point.y);
        }
        // The overlay is kept in the list whether its item goes to the engine now or waits in the
        // queue.
        overlays.add(overlay);
        lock.lock();
        try {
            // When loaded, the item goes to the bridge alone as a one-element array. Otherwise it
            // joins the queue and becomes the last pending item.
            if (loaded) {
                bridge.addOverlayItems(new Bundle[]{item});
            } else {
                pendingItems.add(item);
                pendingItem = item;
            }
        } finally {
            lock.unlock();
        }
    }

    /** Redraws the map after drawn overlays changed. */
    public void refresh() {
        bridge.forceRefresh();
    }

    public void addViewOverlay(String id, AnchoredView view) {
        viewOverlays.put(id, view);
    }

    /** The engine unloads: the pending items are dropped rather than added. */
    public void releasePendingItem(Bundle item) {
        // Clears the whole queue, earlier items included, but only when the given item is the last
        // one queued. If anything was queued after it, nothing happens. A null argument matches
        // only when nothing is queued, and then there is nothing to drop.
        if (pendingItem == item) {
            pendingItem = null;
            pendingItems.clear();
        }
    }

    /**
     * These accessors return the controller's own objects, so a change made through a returned
     * list or map is a change to the controller itself.
     */
    public static MapProjection getMapEngine(MapController c) {
        return c.engine;
    }

    public static List<MapOverlay> getOverlays(MapController c) {
        return c.overlays;
    }

    public static Map<String, AnchoredView> getViewOverlays(MapController c) {
        return c.viewOverlays;
    }

    public static Lock getLock(MapController c) {
        return c.lock;
    }

    public static Bundle getPendingItem(MapController c) {
        return c.pendingItem;
    }

    /**
     * Sending and clearing happen under one lock hold. If three overlays were added before load,
     * setLoaded(c, true) makes one addOverlayItems call with all three in add order. Setting false
     * sends nothing and keeps whatever is queued.
     */
    public static void setLoaded(MapController c, boolean loaded) {
        c.lock.lock();
        try {
            c.loaded = loaded;
            if (loaded && !c.pendingItems.isEmpty()) {
                c.bridge.addOverlayItems(c.pendingItems.toArray(new Bundle[0]));
                c.pendingItems.clear();
                c.pendingItem = null;
            }
        } finally {
            c.lock.unlock();
        }
    }

    public static String getLayerName(MapController c, int layerType) {
        LayerType[] types = LayerType.values();
        // Maps the int to the LayerType constant at that ordinal. A negative value, or one equal
        // to or above the count of constants, gives null.
        return layerType >= 0 && layerType < types.length ? types[layerType].name() : null;
    }

    public static MapMarker getDraggingMarker(MapController c) {
        return c.draggingMarker;
    }

    public static void setDraggingMarker(MapController c, MapMarker marker) {
        c.draggingMarker = marker;
    }

    public static ScreenProjection getScreenProjection(MapController c) {
        return c.screenProjection;
    }

    public static void setScreenProjection(MapController c, ScreenProjection projection) {
        c.screenProjection = projection;
    }

    /**
     * Each single-listener getter returns null until its setter has run.
     */
    public static TouchListener getTouchListener(MapController c) {
        return c.touchListener;
    }

    public static SingleTapListener getSingleTapListener(MapController c) {
        return c.singleTapListener;
    }

    public static GestureListener getGestureListener(MapController c) {
        return c.gestureListener;
    }

    public static MarkerDragListener getMarkerDragListener(MapController c) {
        return c.markerDragListener;
    }

    public static MapStatusListener getMapStatusListener(MapController c) {
        return c.mapStatusListener;
    }

    public static AnimationListener getAnimationListener(MapController c) {
        return c.animationListener;
    }

    public static LongPressListener getLongPressListener(MapController c) {
        return c.longPressListener;
    }

    public static TapDownListener getTapDownListener(MapController c) {
        return c.tapDownListener;
    }

    public static DrawFrameListener getDrawFrameListener(MapController c) {
        return c.drawFrameListener;
    }

    public static LayerStateListener getLayerStateListener(MapController c) {
        return c.layerStateListener;
    }

    public static LoadListener getLoadListener(MapController c) {
        return c.loadListener;
    }

    public static ReadyListener getReadyListener(MapController c) {
        return c.readyListener;
    }

    public static ItemClickListener getItemClickListener(MapController c) {
        return c.itemClickListener;
    }

    public static FullScreenListener getFullScreenListener(MapController c) {
        return c.fullScreenListener;
    }

    public static List<MarkerClickListener> getMarkerClickListeners(MapController c) {
        return c.markerClickListeners;
    }

    public static List<PolylineClickListener> getPolylineClickListeners(MapController c) {
        return c.polylineClickListeners;
    }

    public static List<MultiPointClickListener> getMultiPointClickListeners(MapController c) {
        return c.multiPointClickListeners;
    }

    public static List<PolygonClickListener> getPolygonClickListeners(MapController c) {
        return c.polygonClickListeners;
    }

    public static List<CircleClickListener> getCircleClickListeners(MapController c) {
        return c.circleClickListeners;
    }

    public static List<ArcClickListener> getArcClickListeners(MapController c) {
        return c.arcClickListeners;
    }

    public static List<TextClickListener> getTextClickListeners(MapController c) {
        return c.textClickListeners;
    }

    public static List<ActivityLookupClickListener> getActivityLookupClickListeners(MapController c) {
        return c.activityLookupClickListeners;
    }

    /**
     * Each single-listener setter replaces the previous listener, since only one is held per kind.
     * Passing null clears it.
     */
    public void setTouchListener(TouchListener l) {
        touchListener = l;
    }

    public void setSingleTapListener(SingleTapListener l) {
        singleTapListener = l;
    }

    public void setGestureListener(GestureListener l) {
        gestureListener = l;
    }

    public void setMarkerDragListener(MarkerDragListener l) {
        markerDragListener = l;
    }

    public void setMapStatusListener(MapStatusListener l) {
        mapStatusListener = l;
    }

    public void setAnimationListener(AnimationListener l) {
        animationListener = l;
    }

    public void setLongPressListener(LongPressListener l) {
        longPressListener = l;
    }

    public void setTapDownListener(TapDownListener l) {
        tapDownListener = l;
    }

    public void setDrawFrameListener(DrawFrameListener l) {
        drawFrameListener = l;
    }

    public void setLayerStateListener(LayerStateListener l) {
        layerStateListener = l;
    }

    public void setLoadListener(LoadListener l) {
        loadListener = l;
    }

    public void setReadyListener(ReadyListener l) {
        readyListener = l;
    }

    public void setItemClickListener(ItemClickListener l) {
        itemClickListener = l;
    }

    public void setFullScreenListener(FullScreenListener l) {
        fullScreenListener = l;
    }

    public interface TouchListener {
        void onTouch(MotionEvent event);
    }

    public interface SingleTapListener {
        void onSingleTap(LatLng latLng);
    }

    public interface GestureListener {
        boolean onScrollBegin(Point p1, Point p2, MapStatus status);

        boolean onScroll(Point p1, Point p2, MapStatus status);

        boolean onDoubleTap(Point point, MapStatus status);

        boolean onFling(MotionEvent event, float vx, float vy, MapStatus status);

        boolean onTwoFingerScroll(Point p1, Point p2, MapStatus status);

        boolean onPinch(Point p1, Point p2, MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface MarkerDragListener {
        void onMarkerDragStart(MapMarker marker);

        void onMarkerDrag(MapMarker marker);

        void onMarkerDragEnd(MapMarker marker);
    }

    public interface MapStatusListener {
        void onStatusChange(MapStatus status);

        void onStatusChangeFinish(MapStatus status);

        void onStatusEnd(MapStatus status);

        void onStatusEndWithType(MapStatus status, int animationType);
    }

    public interface AnimationListener {
        void onAnimationEnd(int animationType);
    }

    public interface LongPressListener {
        void onLongPress(LatLng latLng);

        void onPoiClick(MapPoiInfo poi);
    }

    public interface TapDownListener {
        void onTapDown(LatLng latLng);
    }

    public interface DrawFrameListener {
        void onDrawFrame(MapStatus status);
    }

    public interface LayerStateListener {
        void onLayerStateChanged(boolean loaded, int layerType, String layerName);
    }

    public interface LoadListener {
        void onLoaded();
    }

    public interface ReadyListener {
        void onReady();
    }

    public interface ItemClickListener {
        void onItemClick();
    }

    public interface FullScreenListener {
        void onFullScreenChanged(boolean fullScreen, MapProjection projection);
    }

    public interface MarkerClickListener {
        void onMarkerClick(MapMarker marker);
    }

    public interface PolylineClickListener {
        void onPolylineClick(PolylineOverlay polyline);
    }

    public interface MultiPointClickListener {
        void onMultiPointClick(MultiPointOverlay overlay, MultiPointItem item);
    }

    public interface PolygonClickListener {
        void onPolygonClick(PolygonOverlay polygon);
    }

    public interface CircleClickListener {
        void onCircleClick(CircleOverlay circle);
    }

    public interface ArcClickListener {
        void onArcClick(ArcOverlay arc);
    }

    public interface TextClickListener {
        void onTextClick(TextOverlay text);
    }

    public interface ActivityLookupClickListener {
        void onActivityLookupClick(ActivityLookup lookup);
    }
}
