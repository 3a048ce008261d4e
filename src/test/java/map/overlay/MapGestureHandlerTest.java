/*
 * Drives MapController through its engine event listener and checks which listener each event
 * reaches. This covers marker, polyline and polygon taps, a POI tap, the long-press fallback, the
 * compass reset and the animation types it reports, and marker selection and dropping. It also
 * checks the overlays that PrismOptions and BuildingOverlayOptions build. setUp makes a fresh
 * bridge and controller for each test, fires onLoadStart, and registers click and long-press
 * listeners that append a line to heard. Each test then reads what fired, in order, from that one
 * list.
 */
package map.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import app.map.bridge.MapBridge;
import sdk.core.platform.base.event.MapEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapGestureHandlerTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();
    private MapBridge bridge;
    private MapController map;
    private MapEventListener engineEvents;

    @Before
    public void setUp() {
        // statusChangeFlags is static, so a value left by an earlier test would change the
        // animation type the next status end reports. It is zeroed before each test.
        MapController.statusChangeFlags = 0;
        bridge = new MapBridge();
        bridge.createNative();
        map = new MapController(bridge);
        engineEvents = map.getEventListener();
        engineEvents.onLoadStart();
        MapController.getMarkerClickListeners(map).add(m -> heard.add("marker " + m.id));
        MapController.getPolylineClickListeners(map).add(p -> heard.add("polyline " + p.id));
        // The polygon line also records holeClickedIndex, which tap() sets to 2 in every event.
        MapController.getPolygonClickListeners(map).add(p -> heard.add("polygon " + p.id + " hole " + p.holeClickedIndex));
        map.setLongPressListener(new MapController.LongPressListener() {
            @Override
            public void onLongPress(LatLng latLng) {
                heard.add("long press");
            }

            @Override
            public void onPoiClick(MapPoiInfo poi) {
                heard.add("poi " + poi.name);
            }
        });
    }

    /**
     * Builds one tap event: a fixed px and py, and a single dataset entry of type ty with the
     * overlay's id under key plus hole_clicked_index 2.
     */
    private static String tap(int ty, String key, String id) {
        return "{\"px\":540,\"py\":960,\"dataset\":[{\"ty\":" + ty + ",\"" + key + "\":\"" + id + "\",\"hole_clicked_index\":2}]}";
    }

    @Test
    public void tapsReachTheListenerOfTheirKind() {
        LatLng a = new LatLng(39.915, 116.404);
        LatLng b = new LatLng(39.916, 116.405);
        MapMarker marker = new MapMarker(a);
        PolylineOverlay line = new PolylineOverlay(Arrays.asList(a, b));
        PolygonOverlay area = new PolygonOverlay(Arrays.asList(a, b, new LatLng(39.917, 116.404)));
        // Added first, so the ids the taps carry belong to overlays the controller holds.
        map.addOverlay(marker);
        map.addOverlay(line);
        map.addOverlay(area);

        engineEvents.dispatchJsonEvent(tap(90909, "marker_id", marker.id));
        engineEvents.dispatchJsonEvent(tap(90910, "polyline_id", line.id));
        engineEvents.dispatchJsonEvent(tap(90912, "overlay_id", area.id));
        // A ty 17 entry carries no id, only tx, which comes back as the POI's name through
        // onPoiClick.
        engineEvents.dispatchJsonEvent("{\"dataset\":[{\"ty\":17,\"tx\":\"Museum\"}]}");
        assertEquals(Arrays.asList("marker " + marker.id, "polyline " + line.id, "polygon " + area.id + " hole 2", "poi Museum"), heard);

        // a polyline tap without polyline listeners falls back to a long press
        MapController.getPolylineClickListeners(map).clear();
        engineEvents.dispatchJsonEvent(tap(90910, "polyline_id", line.id));
        assertEquals("long press", heard.get(heard.size() - 1));
    }

    @Test
    public void compassTapResetsRotationAndStatusEndReportsIt() {
        Bundle turned = new Bundle();
        turned.putFloat("rotation", 45f);
        turned.putFloat("overlooking", -30f);
        // Turns the map to 45 degrees and tilts it by -30 before the compass tap, so the asserted
        // zeros show a real reset.
        bridge.setMapStatusAnim(turned, false);
        List<Integer> types = new ArrayList<>();
        // Records the animation type that each status end reports.
        map.setAnimationListener(types::add);

        engineEvents.dispatchJsonEvent("{\"dataset\":[{\"ty\":19}]}");
        assertEquals(0f, bridge.getMapStatus().getFloat("rotation"), 0f);
        assertEquals(0f, bridge.getMapStatus().getFloat("overlooking"), 0f);
        engineEvents.onMapStatusEnd(MapController.getMapEngine(map).getStatusData());
        engineEvents.onMapStatusEnd(MapController.getMapEngine(map).getStatusData());
        // 2 for the compass reset, then 1 once the flags are cleared
        assertEquals(Arrays.asList(2, 1), types);
    }

    @Test
    public void markerDragLiftsTheMarkerAndEndsTheDrag() {
        LatLng start = new LatLng(39.915, 116.404);
        MapMarker marker = new MapMarker(start);
        marker.draggable = true;
        map.addOverlay(marker);
        List<String> drags = new ArrayList<>();
        map.setMarkerDragListener(new MapController.MarkerDragListener() {
            @Override
            public void onMarkerDragStart(MapMarker m) {
                drags.add("start");
            }

            @Override
            public void onMarkerDrag(MapMarker m) {
                drags.add("drag");
            }

            @Override
            public void onMarkerDragEnd(MapMarker m) {
                drags.add("end");
            }
        });
        // Expected and actual screen points go through the same projection, so the checks compare
        // positions within one mapping.
        ScreenProjection projection = MapController.getScreenProjection(map);
        Point before = projection.toScreenLocation(start);

        // Here selectMarkerFromJson returns true and makes this marker the dragging one. The
        // marker then sits 60 px higher on screen, checked to within 1 px.
        assertTrue(engineEvents.selectMarkerFromJson(tap(90909, "marker_id", marker.id)));
        assertSame(marker, MapController.getDraggingMarker(map));
        Point lifted = projection.toScreenLocation(marker.position);
        assertEquals(before.y - 60, lifted.y, 1);

        Point target = new Point(before.x + 100, before.y + 100);
        // The drop point is handed over as a geo point: screen to LatLng through the projection,
        // then to the engine's GeoPoint type.
        engineEvents.onMarkerDragEnd(vendor.mapsdk.map.util.CoordUtil.toGeoPoint(projection.fromScreenLocation(target)));
        Point dropped = projection.toScreenLocation(marker.position);
        // The marker lands on the target's x but 60 px above its y, so the lift made on selection
        // is kept after the drop.
        assertEquals(target.x, dropped.x, 1);
        assertEquals(target.y - 60, dropped.y, 1);
        // No onMarkerDragging event is fired in this test, so only start and end are recorded.
        assertEquals(Arrays.asList("start", "end"), drags);
        assertNull(MapController.getDraggingMarker(map));
        // Input that is not JSON gives false rather than an exception.
        assertFalse(engineEvents.selectMarkerFromJson("not json"));
    }

    @Test
    public void overlayOptionsBuildTheirOverlays() {
        List<LatLng> corners = Arrays.asList(new LatLng(0, 0), new LatLng(0, 1), new LatLng(1, 1), new LatLng(1, 0));
        // The setters chain. Only topColor is set, so sideColor keeps its default of 0xFF000000.
        Prism prism = (Prism) new PrismOptions().setPoints(corners).setHeight(30f).setTopColor(0xFFFF0000).getOverlay();
        assertEquals(30f, prism.height, 0f);
        assertEquals(0xFFFF0000, prism.topColor);
        assertEquals(0xFF000000, prism.sideColor);
        // assertSame: the prism holds the caller's list itself, so a later change to corners shows
        // in the prism.
        assertSame(corners, prism.points);
        try {
            // Three corners are too few, and getOverlay is expected to throw
            // IllegalStateException. Reaching the next line fails the test.
            new PrismOptions().setPoints(corners.subList(0, 3)).getOverlay();
            throw new AssertionError("a prism of 3 points was built");
        } catch (IllegalStateException expected) {
        }

        BuildingOverlayOptions options = new BuildingOverlayOptions();
        options.setBuildingInfo(new com.baidu.mapapi.search.core.BuildingInfo("outline", 80f));
        // setBuildingHeight(120) is given, yet the assertion below expects 80, the height from the
        // BuildingInfo.
        options.setBuildingHeight(120f).setBuildingFloor(5).setVisible(false);
        ModeController building = (ModeController) options.getOverlay();
        assertEquals(80f, building.buildingHeight, 0f);
        assertEquals(5, building.buildingFloor);
        assertTrue(building.customized);
        assertEquals("outline", building.dataContent);
        // dataType holds the enum's ordinal as an int, not the enum itself.
        assertEquals(OverlayDataType.BUILDINGINFO.ordinal(), building.dataType);
        assertFalse(building.visible);
        // Overlays built from different options get different ids.
        assertNotEquals(prism.id, building.id);
    }
}
