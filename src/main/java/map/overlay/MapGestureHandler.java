/*
 * Relays map engine callbacks (touches, gestures, marker drags, frame draws, load and unload, and
 * JSON events that carry a screen point and an item dataset) to the listeners registered on the
 * owning MapController, reached through its static accessors with owner, and converts GeoPoint
 * values to LatLng with CoordUtil on the way. Gesture callbacks and dispatchJsonEvent record bits
 * in the static MapController.statusChangeFlags, which onMapStatusEnd turns into an animation
 * type; it and onMapStatusChangeFinish then reset the flags to 0. Dragging runs in order: a select
 * method stores the dragging marker, the drag callbacks move it, and the end callbacks clear it.
 */
package map.overlay;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.bmsdk.BmDrawItem;
import sdk.core.engine.model.status.MapStatusData;
import vendor.mapsdk.map.util.CoordUtil;
import vendor.mapsdk.platform.engine.core.MapProjection;
import sdk.core.platform.base.event.MapEventListener;
import app.navigation.walk.core.geo.GeoPoint;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles gesture events from the map, including single tap, double tap and scrolling.
 */
public class MapGestureHandler implements MapEventListener {
    /**
     * Binds the handler to one controller for its whole life; every callback reads and writes that
     * controller's listeners and state.
     */
    public MapGestureHandler(MapController _owner) {
        owner = _owner;
    }

    /**
     * Passed to MapController's static accessors to fetch listeners, overlays, projection, engine
     * and lock, and called directly for releasePendingItem and getMapProjection.
     */
    public final MapController owner;
    /**
     * Forwards the raw MotionEvent unchanged when a touch listener is registered; with none, the
     * event is dropped here.
     */
    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        if(MapController.getTouchListener(owner) != null) {
            MapController.getTouchListener(owner).onTouch(motionEvent);
        }
    }

    /**
     * The GeoPoint is converted to LatLng only after a listener is found, so no conversion is done
     * when nobody listens.
     */
    @Override
    public void onSingleTap(GeoPoint geoPoint) {
        if(MapController.getSingleTapListener(owner) != null) {
            final LatLng gp = CoordUtil.toLatLng(geoPoint);
            MapController.getSingleTapListener(owner).onSingleTap(gp);
        }
    }

    /**
     * Overwrites statusChangeFlags with 0x01, discarding bits set earlier such as 0x10, and
     * returns the listener's answer; with no gesture listener the flags are left as they were and
     * false is returned.
     */
    @Override
    public boolean onScrollBegin(Point point1, Point point2, MapStatusData mapStatusData) {
        MapStatus mapStatus = MapStatus.b(mapStatusData);
        if (MapController.getGestureListener(owner) != null) {
            MapController.statusChangeFlags = 0x01;
            return MapController.getGestureListener(owner).onScrollBegin(point1, point2, mapStatus);
        }
        return false;
    }

    /**
     * Converts the reported point to screen space, moves it 60 pixels up (screen y grows
     * downward), converts back and places the dragging marker there. Example: a point at screen
     * (200, 500) puts the marker at the geo position under (200, 440). Nothing happens unless a
     * dragging marker is set and draggable, and the listener receives the marker after it has
     * moved.
     */
    @Override
    public void onMarkerDrag(GeoPoint geoPoint) {
        if (MapController.getDraggingMarker(owner) != null && MapController.getDraggingMarker(owner).draggable) {
            LatLng latLng = CoordUtil.toLatLng(geoPoint);
            Point point = MapController.getScreenProjection(owner).toScreenLocation(latLng);
            Point point2 = new Point(point.x, point.y - 60);
            latLng = MapController.getScreenProjection(owner).fromScreenLocation(point2);
            MapController.getDraggingMarker(owner).setPosition(latLng);

            if (MapController.getMarkerDragListener(owner) != null && MapController.getDraggingMarker(owner).draggable) {
                MapController.getMarkerDragListener(owner).onMarkerDrag(MapController.getDraggingMarker(owner));
            }
        }
    }

    /**
     * Same flag handling as onScrollBegin: the flags become exactly 1 before the listener sees the
     * scroll, so the next onMapStatusEnd reports type 1 unless bit 0x10 or 0x100 is added in
     * between.
     */
    @Override
    public boolean onScroll(Point point1, Point point2, MapStatusData mapStatusData) {
        MapStatus mapStatus = MapStatus.b(mapStatusData);
        if (MapController.getGestureListener(owner) != null) {
            MapController.statusChangeFlags = 1;
            return MapController.getGestureListener(owner).onScroll(point1, point2, mapStatus);
        }
        return false;
    }

    /**
     * Called when a status change ends; the status listener gets onStatusEnd and then
     * onStatusEndWithType, and the animation listener gets the same type.
     */
    @Override
    public void onMapStatusEnd(MapStatusData mapStatusData) {
        int animationType;
        // Bit 0x100 takes precedence over 0x10: 0x100 gives 3, 0x10 gives 2, anything else,
        // including 0 or 0x01, gives 1. Example: flags 0x11 lack 0x100 but have 0x10, so the type
        // is 2.
        if ((MapController.statusChangeFlags & 0x100) == 0x100) {
            animationType = 3;
        } else if ((MapController.statusChangeFlags & 0x10) == 0x10) {
            animationType = 2;
        } else {
            animationType = 1;
        }
        if (MapController.getMapStatusListener(owner) != null) {
            MapStatus mapStatus = MapStatus.b(mapStatusData);
            MapController.getMapStatusListener(owner).onStatusEnd(mapStatus);
            MapController.getMapStatusListener(owner).onStatusEndWithType(mapStatus, animationType);
        }
        if (MapController.getAnimationListener(owner) != null) {
            MapController.getAnimationListener(owner).onAnimationEnd(animationType);
        }
        // Cleared only after both listeners have run, so they see the type of this change, while
        // the next change starts from 0.
        MapController.statusChangeFlags = 0;
    }

    /**
     * A double tap also overwrites the flags with 1 before the listener decides whether it
     * consumes the tap.
     */
    @Override
    public boolean onDoubleTap(Point point, MapStatusData mapStatusData) {
        MapStatus mapStatus = MapStatus.b(mapStatusData);
        if (MapController.getGestureListener(owner) != null) {
            MapController.statusChangeFlags = 1;
            return MapController.getGestureListener(owner).onDoubleTap(point, mapStatus);
        }
        return false;
    }

    /**
     * Also the fallback used by dispatchJsonEvent when a tapped item has no listener of its kind;
     * in that case the point comes from the engine's screenToGeoPoint of px and py.
     */
    @Override
    public void onLongPress(GeoPoint geoPoint) {
        if(MapController.getLongPressListener(owner) != null) {
            final LatLng gp = CoordUtil.toLatLng(geoPoint);
            MapController.getLongPressListener(owner).onLongPress(gp);
        }
    }

    /**
     * Unlike the gesture callbacks, ORs 0x01 into the flags so bits already set, such as 0x10,
     * survive; the bit is added only when a tap-down listener exists.
     */
    @Override
    public void onTapDown(GeoPoint geoPoint) {
        if(MapController.getTapDownListener(owner) != null) {
            final LatLng gp = CoordUtil.toLatLng(geoPoint);
            MapController.statusChangeFlags |= 0x01;
            MapController.getTapDownListener(owner).onTapDown(gp);
        }
    }

    /**
     * Same 60-pixel-lift placement as onMarkerDrag, then onMarkerDragEnd is reported and the
     * dragging marker is cleared, so later drag callbacks do nothing until a select method picks a
     * marker again. The marker is cleared even when no drag listener is registered.
     */
    @Override
    public void onMarkerDragEnd(GeoPoint geoPoint) {
        if (MapController.getDraggingMarker(owner) != null && MapController.getDraggingMarker(owner).draggable) {
            LatLng latLng = CoordUtil.toLatLng(geoPoint);
            Point point = MapController.getScreenProjection(owner).toScreenLocation(latLng);
            Point point2 = new Point(point.x, point.y - 60);
            latLng = MapController.getScreenProjection(owner).fromScreenLocation(point2);
            MapController.getDraggingMarker(owner).setPosition(latLng);

            if (MapController.getMarkerDragListener(owner) != null && MapController.getDraggingMarker(owner).draggable) {
                MapController.getMarkerDragListener(owner).onMarkerDragEnd(MapController.getDraggingMarker(owner));
            }

            MapController.setDraggingMarker(owner, null);
        }
    }

    /**
     * The status listener and then the gesture listener receive the same MapStatus, after which
     * the flags are cleared so the next change starts from 0.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatusData mapStatusData) {
        MapStatus mapStatus = MapStatus.b(mapStatusData);
        if (MapController.getMapStatusListener(owner) != null) {
            MapController.getMapStatusListener(owner).onStatusChangeFinish(mapStatus);
        }
        if (MapController.getGestureListener(owner) != null) {
            MapController.getGestureListener(owner).onMapStatusChangeFinish(mapStatus);
        }
        MapController.statusChangeFlags = 0;
    }

    /**
     * Leaves the flags untouched, so the bits set when a change began persist through every
     * intermediate update until the change ends.
     */
    @Override
    public void onMapStatusChange(MapStatusData mapStatusData) {
        if (MapController.getMapStatusListener(owner) != null) {
            MapStatus mapStatus = MapStatus.b(mapStatusData);
            MapController.getMapStatusListener(owner).onStatusChange(mapStatus);
        }
    }

    /**
     * Handled like onMarkerDragEnd: 60-pixel-lift placement, an onMarkerDragEnd notification, then
     * the dragging marker is cleared.
     */
    @Override
    public void onMarkerDragFinish(GeoPoint geoPoint) {
        if (MapController.getDraggingMarker(owner) != null && MapController.getDraggingMarker(owner).draggable) {
            LatLng latLng = CoordUtil.toLatLng(geoPoint);
            Point point = MapController.getScreenProjection(owner).toScreenLocation(latLng);
            Point point2 = new Point(point.x, point.y - 60);
            latLng = MapController.getScreenProjection(owner).fromScreenLocation(point2);
            MapController.getDraggingMarker(owner).setPosition(latLng);

            if (MapController.getMarkerDragListener(owner) != null && MapController.getDraggingMarker(owner).draggable) {
                MapController.getMarkerDragListener(owner).onMarkerDragEnd(MapController.getDraggingMarker(owner));
            }

            MapController.setDraggingMarker(owner, null);
        }
    }

    /**
     * Same lifted placement and onMarkerDrag notification as onMarkerDrag; the dragging marker
     * stays set for further updates.
     */
    @Override
    public void onMarkerDragging(GeoPoint geoPoint) {
        if (MapController.getDraggingMarker(owner) != null && MapController.getDraggingMarker(owner).draggable) {
            LatLng latLng = CoordUtil.toLatLng(geoPoint);
            Point point = MapController.getScreenProjection(owner).toScreenLocation(latLng);
            Point point2 = new Point(point.x, point.y - 60);
            latLng = MapController.getScreenProjection(owner).fromScreenLocation(point2);
            MapController.getDraggingMarker(owner).setPosition(latLng);

            if (MapController.getMarkerDragListener(owner) != null && MapController.getDraggingMarker(owner).draggable) {
                MapController.getMarkerDragListener(owner).onMarkerDrag(MapController.getDraggingMarker(owner));
            }
        }
    }

    /**
     * Overwrites the flags with 0x01 and passes the MotionEvent and both float arguments to the
     * listener untouched.
     */
    @Override
    public boolean onFling(MotionEvent motionEvent, float f, float f2, MapStatusData mapStatusData) {
        MapStatus mapStatus = MapStatus.b(mapStatusData);
        if (MapController.getGestureListener(owner) != null) {
            MapController.statusChangeFlags = 0x01;
            return MapController.getGestureListener(owner).onFling(motionEvent, f, f2, mapStatus);
        }
        return false;
    }

    /**
     * Runs for each drawn frame. For every anchored view overlay that has a view, a new
     * LayoutUpdater is posted with View.post, which queues it on the UI thread instead of running
     * it inside this callback; null entries and entries without a view are skipped. The draw-frame
     * listener is then told the status of this frame.
     */
    @Override
    public void onMapDrawFrame(GL10 gl10, MapStatusData mapStatusData) {
        if (MapController.getViewOverlays(owner) != null && !MapController.getViewOverlays(owner).values().isEmpty()) {
            Collection<AnchoredView> collection = MapController.getViewOverlays(owner).values();
            for (AnchoredView user : collection) {
                if (user != null && user.view != null) {
                    user.view.post(new LayoutUpdater(this, user));
                }
            }
        }
        if (MapController.getDrawFrameListener(owner) != null) {
            MapStatus mapStatus = MapStatus.b(mapStatusData);
            MapController.getDrawFrameListener(owner).onDrawFrame(mapStatus);
        }
    }

    /**
     * A two-finger scroll overwrites the flags with 1 before the listener sees it, like the other
     * gestures.
     */
    @Override
    public boolean onTwoFingerScroll(Point point1, Point point2, MapStatusData mapStatusData) {
        MapStatus mapStatus = MapStatus.b(mapStatusData);
        if (MapController.getGestureListener(owner) != null) {
            MapController.statusChangeFlags = 1;
            return MapController.getGestureListener(owner).onTwoFingerScroll(point1, point2, mapStatus);
        }
        return false;
    }

    /**
     * No work is done when the engine reports idle.
     */
    @Override
    public void onIdle() {

    }

    /**
     * The layer name is looked up from layerType through the controller only when a listener
     * exists, then passed along with the loaded state and type.
     */
    @Override
    public void onLayerStateChanged(boolean bLoaded, int layerType) {
        if(MapController.getLayerStateListener(owner) != null) {
            String layerName = MapController.getLayerName(owner, layerType);
            MapController.getLayerStateListener(owner).onLayerStateChanged(bLoaded, layerType, layerName);
        }
    }

    /**
     * A pinch also overwrites the flags with 1 and returns the listener's answer, or false with no
     * listener.
     */
    @Override
    public boolean onPinch(Point point1, Point point2, MapStatusData mapStatusData) {
        MapStatus mapStatus = MapStatus.b(mapStatusData);
        if (MapController.getGestureListener(owner) != null) {
            MapController.statusChangeFlags = 1;
            return MapController.getGestureListener(owner).onPinch(point1, point2, mapStatus);
        }
        return false;
    }

    /**
     * Starts a drag from a draw item: finds the first MapMarker whose overlay id equals item.c()
     * and stops searching there. A draggable match becomes the dragging marker, is lifted 60
     * pixels on screen from its stored position, the drag listener gets onMarkerDragStart, and
     * true is returned. A null item, no match or a non-draggable match returns false and leaves
     * the dragging marker unchanged.
     */
    @Override
    public boolean selectOverlayByItem(BmDrawItem item) {
        if (item == null) {
            return false;
        }

        Boolean isSelected = false;
        for (MapOverlay overlay : MapController.getOverlays(owner)) {
            if (overlay instanceof MapMarker && overlay.getOverlayId().equals(item.c())) {
                MapMarker marker = (MapMarker) overlay;
                if (marker.draggable) {
                    MapController.setDraggingMarker(owner, marker);

                    // Applies the same 60-pixel lift that the drag callbacks use, starting from
                    // the marker's stored position.
                    Point point = MapController.getScreenProjection(owner)
                            .toScreenLocation(MapController.getDraggingMarker(owner).position);
                    Point point2 = new Point(point.x, point.y - 60);
                    LatLng latLng = MapController.getScreenProjection(owner).fromScreenLocation(point2);
                    MapController.getDraggingMarker(owner).setPosition(latLng);

                    if (MapController.getMarkerDragListener(owner) != null) {
                        MapController.getMarkerDragListener(owner).onMarkerDragStart(MapController.getDraggingMarker(owner));
                    }

                    isSelected = true;
                }

                break;
            }
        }

        return isSelected;
    }

    /**
     * The ScreenProjection is created from the engine before the map is marked loaded and onLoaded
     * fires; the drag and selection code call getScreenProjection without a null check.
     */
    @Override
    public void onLoadStart() {
        MapController.setScreenProjection(owner, new ScreenProjection(MapController.getMapEngine(owner)));
        MapController.setLoaded(owner, true);
        if(MapController.getLoadListener(owner) != null) {
            MapController.getLoadListener(owner).onLoaded();
        }
    }

    /**
     * Forwards the ready signal only; no controller state changes here.
     */
    @Override
    public void onReady() {
        if(MapController.getReadyListener(owner) != null) {
            MapController.getReadyListener(owner).onReady();
        }
    }

    /**
     * JSON-driven counterpart of selectOverlayByItem. The first entry of "dataset" must have ty
     * 90909 and a marker_id that is not a key of the view overlays map. Example:
     * {"dataset":[{"ty":90909,"marker_id":"m1"}]} starts dragging m1 and returns true if m1 is a
     * draggable MapMarker. A missing or empty dataset, another ty, no match, a non-draggable match
     * or any exception returns false.
     */
    @Override
    public boolean selectMarkerFromJson(String json) {
        boolean res = false;

        try {
            JSONObject rootJson = new JSONObject(json);

            JSONArray jsonMarkers = rootJson.optJSONArray("dataset");
            if (jsonMarkers == null) {
                return false;
            }

            JSONObject pointItem = jsonMarkers.optJSONObject(0);
            if (pointItem == null) {
                return false;
            }

            // optInt yields 0 when "ty" is absent, so an entry without a type never takes this
            // path.
            int ty = pointItem.optInt("ty");
            if (ty == 90909) {
                String uid = pointItem.optString("marker_id");
                // Ids found among the view overlays are skipped, so markers backed by an anchored
                // view cannot start a drag here.
                Set<String> keySet = MapController.getViewOverlays(owner).keySet();
                if (keySet.isEmpty() || !keySet.contains(uid)) {
                    for (MapOverlay overlay : MapController.getOverlays(owner)) {
                        String id = overlay.id;
                        if (overlay instanceof MapMarker && id.equals(uid)) {
                            MapMarker marker = (MapMarker) overlay;
                            if (marker.draggable) {
                                MapController.setDraggingMarker(owner, marker);

                                Point point = MapController.getScreenProjection(owner)
                                        .toScreenLocation(MapController.getDraggingMarker(owner).position);
                                Point point2 = new Point(point.x, point.y - 60);
                                LatLng latLng = MapController.getScreenProjection(owner).fromScreenLocation(point2);
                                MapController.getDraggingMarker(owner).setPosition(latLng);

                                if (MapController.getMarkerDragListener(owner) != null) {
                                    MapController.getMarkerDragListener(owner).onMarkerDragStart(MapController.getDraggingMarker(owner));
                                }
                                return true;
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return res;
    }

    /**
     * Deactivates the engine first, then releases any pending item while holding the controller's
     * lock; the finally block unlocks even if releasePendingItem throws.
     */
    @Override
    public void onUnload() {
        if(MapController.getMapEngine(owner) != null) {
            MapController.getMapEngine(owner).setActive(false);
        }

        MapController.getLock(owner).lock();
        try {
            if (MapController.getPendingItem(owner) != null) {
                owner.releasePendingItem(MapController.getPendingItem(owner));
            }
        } finally {
            MapController.getLock(owner).unlock();
        }
    }

    /**
     * Routes a JSON event by the ty of the first dataset entry. The px and py values (0 when
     * absent) are converted to a GeoPoint before branching, and that point is what onLongPress
     * receives whenever a matched item has no listener of its kind. Any exception, including one
     * from malformed JSON, ends the dispatch without notifying anyone.
     */
    @Override
    public void dispatchJsonEvent(String json) {
        try {
            JSONObject rootJson = new JSONObject(json);
            int px = rootJson.optInt("px");
            int py = rootJson.optInt("py");
            // Holds the entry's ty; it stays -1 when the dataset or its first entry is missing,
            // and becomes 0 when ty is absent, and neither value matches a branch, so such events
            // do nothing.
            int uid = -1;
            JSONObject baseJson = null;
            JSONArray jsonItems = rootJson.optJSONArray("dataset");
            GeoPoint gp = MapController.getMapEngine(owner).screenToGeoPoint(px, py);

            if (jsonItems != null) {
                baseJson = jsonItems.optJSONObject(0);
                if(baseJson != null) {
                    uid = baseJson.optInt("ty");
                }
            }

            // Builds a MapPoiInfo from the first entry and hands it to the long-press listener's
            // onPoiClick; when that listener is missing, nothing else runs.
            if (uid == 17) {
                if(MapController.getLongPressListener(owner) != null) {
                    MapPoiInfo info = new MapPoiInfo();
                    info.parse(baseJson);
                    MapController.getLongPressListener(owner).onPoiClick(info);
                }

                return;
            } else if (uid == 18) {
                // An item-click listener consumes the event; without one, the event falls back to
                // onLongPress with the converted point.
                if(MapController.getItemClickListener(owner) != null) {
                    MapController.getItemClickListener(owner).onItemClick();
                    return;
                }

                onLongPress(gp);
            } else if (uid == 19) {
                // Sets overlook and rotation to 0 on the engine's current status and animates to
                // it with duration argument 300, after ORing 0x10 into the flags so the matching
                // onMapStatusEnd reports type 2 unless 0x100 is also set. A null status leaves the
                // map unchanged.
                if(MapController.getMapEngine(owner) != null) {
                    MapStatusData mapStatusData = MapController.getMapEngine(owner).getStatusData();
                    if(mapStatusData == null) {
                        return;
                    }
                    mapStatusData.overlook = 0;
                    mapStatusData.rotation = 0;
                    MapController.statusChangeFlags |= 0x10;
                    MapController.getMapEngine(owner).animateTo(mapStatusData, 300);
                }
                return;
            } else if (uid == 90909) {
                // If marker_id is not a view-overlay key, the first MapMarker with that id goes to
                // every marker-click listener and the method returns; with no listeners,
                // onLongPress runs for each matching marker. If it is a key, that AnchoredView's
                // click listener runs, or onLongPress when it has none.
                String markerID = "";
                if(baseJson != null) {
                    markerID = baseJson.optString("marker_id");
                }

                Set<String> keySet = MapController.getViewOverlays(owner).keySet();
                if (keySet.isEmpty() || !keySet.contains(markerID)) {
                    for (MapOverlay overlay : MapController.getOverlays(owner)) {
                        if (overlay instanceof MapMarker && overlay.id.equals(markerID)) {
                            if(!MapController.getMarkerClickListeners(owner).isEmpty()) {
                                for(MapController.MarkerClickListener listener : MapController.getMarkerClickListeners(owner)) {
                                    listener.onMarkerClick((MapMarker) overlay);
                                }
                                return;
                            } else {
                                onLongPress(gp);
                            }
                        }
                    }
                } else {
                    // The scan stops at the key equal to markerID, and that key is used for the
                    // map lookup.
                    Iterator<String> iterator = keySet.iterator();

                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null || !key.equals(markerID)) {
                            continue;
                        } else {
                            AnchoredView user = MapController.getViewOverlays(owner).get(key);
                            if (user != null && user.clickListener != null) {
                                user.clickListener.onClick();
                            } else {
                                onLongPress(gp);
                            }

                            return;
                        }
                    }

                    return;
                }

                return;
            } else if (uid == 90910) {
                // Matched by polyline_id: each PolylineOverlay with that id is passed to every
                // polyline-click listener, or triggers onLongPress when there are none; the loop
                // does not stop at the first match.
                String pline = "";
                if(baseJson != null) {
                    pline = baseJson.optString("polyline_id");
                }
                for (MapOverlay overlay : MapController.getOverlays(owner)) {
                    if (overlay instanceof PolylineOverlay && overlay.id.equals(pline)) {
                        if (!MapController.getPolylineClickListeners(owner).isEmpty()) {
                            for(MapController.PolylineClickListener listener : MapController.getPolylineClickListeners(owner)) {
                                listener.onPolylineClick((PolylineOverlay) overlay);
                            }
                        } else {
                            onLongPress(gp);
                        }
                    }
                }

                return;
            } else if (uid == 90911) {
                // Matched by multipoint_id, and the clicked item is picked by multipoint_index for
                // each listener.
                String multiPointId = "";
                if(baseJson != null) {
                    multiPointId = baseJson.optString("multipoint_id");
                }

                for (MapOverlay overlay : MapController.getOverlays(owner)) {
                    if (overlay instanceof MultiPointOverlay && overlay.id.equals(multiPointId)) {
                        if(!MapController.getMultiPointClickListeners(owner).isEmpty()) {
                            for(MapController.MultiPointClickListener listener : MapController.getMultiPointClickListeners(owner)) {
                                MultiPointOverlay mp = (MultiPointOverlay) overlay;
                                List<MultiPointItem> points = mp.getItems();
                                if (baseJson != null) {
                                    // Only an index in [0, size) reaches the listener. Example:
                                    // with three items, 3 or -1 is skipped, while an absent index
                                    // reads as 0 and selects the first item; a null item list is
                                    // skipped as well.
                                    int idx = baseJson.optInt("multipoint_index");
                                    if (points != null && idx >= 0 && points.size() > idx) {
                                        listener.onMultiPointClick(mp, points.get(idx));
                                    }
                                }
                            }
                        } else {
                            onLongPress(gp);
                        }
                    }
                }

                return;
            } else if (uid == 90912) {
                // Matched by overlay_id against PolygonOverlay; every polygon-click listener
                // receives the overlay, or onLongPress runs when there are none.
                String fid = "";
                if(baseJson != null) {
                    fid = baseJson.optString("overlay_id");
                }

                for (MapOverlay overlay : MapController.getOverlays(owner)) {
                    if (overlay instanceof PolygonOverlay && overlay.id.equals(fid)) {
                        if(!MapController.getPolygonClickListeners(owner).isEmpty()) {
                            for(MapController.PolygonClickListener listener : MapController.getPolygonClickListeners(owner)) {
                                PolygonOverlay fo = (PolygonOverlay) overlay;
                                // holeClickedIndex is written only when the entry has
                                // hole_clicked_index, so otherwise the overlay keeps the value
                                // from an earlier click; it is set before each listener call.
                                if (baseJson != null && baseJson.has("hole_clicked_index")) {
                                    fo.holeClickedIndex = baseJson.optInt("hole_clicked_index");
                                }
                                listener.onPolygonClick(fo);
                            }
                        } else {
                            onLongPress(gp);
                        }
                    }
                }
            } else if (uid == 90914) {
                // Circle taps follow the polygon rules, including the hole_clicked_index update,
                // but the whole branch is skipped when the first entry is missing.
                if(baseJson != null) {
                    String cid = baseJson.optString("overlay_id");

                    for (MapOverlay overlay : MapController.getOverlays(owner)) {
                        if (overlay instanceof CircleOverlay && overlay.id.equals(cid)) {
                            if(!MapController.getCircleClickListeners(owner).isEmpty()) {
                                for(MapController.CircleClickListener listener : MapController.getCircleClickListeners(owner)) {
                                    CircleOverlay co = (CircleOverlay) overlay;
                                    if (baseJson.has("hole_clicked_index")) {
                                        co.holeClickedIndex = baseJson.optInt("hole_clicked_index");
                                    }
                                    listener.onCircleClick(co);
                                }
                            } else {
                                onLongPress(gp);
                            }
                        }
                    }
                }
            } else if (uid == 90915) {
                // Arc taps are matched by overlay_id; all arc-click listeners run, or onLongPress
                // when there are none.
                String aid = "";
                if(baseJson != null) {
                    aid = baseJson.optString("overlay_id");
                }

                for (MapOverlay overlay : MapController.getOverlays(owner)) {
                    if (overlay instanceof ArcOverlay && overlay.id.equals(aid)) {
                        if(!MapController.getArcClickListeners(owner).isEmpty()) {
                            for(MapController.ArcClickListener listener : MapController.getArcClickListeners(owner)) {
                                listener.onArcClick((ArcOverlay) overlay);
                            }
                        } else {
                            onLongPress(gp);
                        }
                    }
                }
            } else if (uid == 90916) {
                // Text taps are matched by overlay_id and reported to every text-click listener,
                // or fall back to onLongPress.
                String tid = "";
                if(baseJson != null) {
                    tid = baseJson.optString("overlay_id");
                }

                for (MapOverlay overlay : MapController.getOverlays(owner)) {
                    if (overlay instanceof TextOverlay && overlay.id.equals(tid)) {
                        if(!MapController.getTextClickListeners(owner).isEmpty()) {
                            for(MapController.TextClickListener listener : MapController.getTextClickListeners(owner)) {
                                listener.onTextClick((TextOverlay) overlay);
                            }
                        } else {
                            onLongPress(gp);
                        }
                    }
                }
            } else if (uid == 90917) {
                // ActivityLookup overlays are matched by overlay_id and reported to every matching
                // listener, or fall back to onLongPress.
                String kid = "";
                if(baseJson != null) {
                    kid = baseJson.optString("overlay_id");
                }

                for (MapOverlay overlay : MapController.getOverlays(owner)) {
                    if (overlay instanceof ActivityLookup && overlay.id.equals(kid)) {
                        if(!MapController.getActivityLookupClickListeners(owner).isEmpty()) {
                            for(MapController.ActivityLookupClickListener listener : MapController.getActivityLookupClickListeners(owner)) {
                                listener.onActivityLookupClick((ActivityLookup) overlay);
                            }
                        } else {
                            onLongPress(gp);
                        }
                    }
                }
            } else if (uid == 90918) {
                // Polylines are matched here by overlay_id rather than polyline_id, and the same
                // polyline-click listeners as the 90910 branch are used.
                String oid = "";
                if(baseJson != null) {
                    oid = baseJson.optString("overlay_id");
                }

                for (MapOverlay overlay : MapController.getOverlays(owner)) {
                    if (overlay instanceof PolylineOverlay && overlay.id.equals(oid)) {
                        if(!MapController.getPolylineClickListeners(owner).isEmpty()) {
                            for(MapController.PolylineClickListener listener : MapController.getPolylineClickListeners(owner)) {
                                listener.onPolylineClick((PolylineOverlay) overlay);
                            }
                        } else {
                            onLongPress(gp);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The owner's current map projection is fetched only when a listener exists and is passed
     * along with the new full-screen state.
     */
    @Override
    public void onFullScreenChanged(boolean isFullScreen) {
        if(MapController.getFullScreenListener(owner) != null) {
            MapProjection projection = owner.getMapProjection();
            MapController.getFullScreenListener(owner).onFullScreenChanged(isFullScreen, projection);
        }
    }
}
