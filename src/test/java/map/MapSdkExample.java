/*
 * Scripts one session against MapBridge and MapController the way a host app would, and prints
 * what each step returns or which listener fires. Nothing is asserted, so the output is read by
 * eye. The bridge is created and sized first. Every listener is registered before
 * engine.onLoadStart and before any event is fired. The overlays are added before the tap,
 * polyline and marker events that carry their ids. After that it converts one point through each
 * coordinate type and the screen projection, builds a frame of an image and a label refreshed on a
 * MapView, and lays out an arc panel to print its outline.
 */
package map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BuildingInfo;
import com.baidu.platform.comapi.bmsdk.ui.BmGroupUI;
import com.baidu.platform.comapi.wnplatform.arclayout.ArcLayout;

import app.map.bridge.MapBridge;
import map.coord.CoordTransform;
import map.overlay.BuildingOverlayOptions;
import map.overlay.CoordinateConverter;
import map.overlay.MapController;
import map.overlay.MapMarker;
import map.overlay.MapOverlay;
import map.overlay.MapView;
import map.overlay.RoutePoint;
import map.overlay.ModeController;
import map.overlay.PolylineOverlay;
import sdk.core.platform.base.event.MapEventListener;
import vendor.mapsdk.map.util.CoordUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.overlay.element.FrameOverlay;
import ui.overlay.element.ImageOverlay;
import ui.overlay.element.TextOverlay;

/**
 * The map SDK example: does a host app's part with the map pieces on the stand-in engine and
 * prints what comes back. Run with {@code mvn -B test -Dtest=MapSdkExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSdkExample {

    @Test
    public void run() {
        MapBridge bridge = new MapBridge();
        // Called right after construction, as in the other tests, before any other bridge call.
        bridge.createNative();
        bridge.setViewport(720, 1280);
        System.out.println("map handle " + bridge.getHandle() + ", zoom " + bridge.getZoom());

        MapController map = new MapController(bridge);
        // This is how the engine is played: every engine event below enters MapController through
        // this listener, not through the bridge.
        MapEventListener engine = map.getEventListener();
        map.setLoadListener(() -> System.out.println("map loaded"));
        map.setSingleTapListener(latLng -> System.out.println("single tap at " + latLng));
        // The selection, dragging and drag-end events near the end reach these three callbacks, so
        // each drag step prints the marker's position.
        map.setMarkerDragListener(new MapController.MarkerDragListener() {
            @Override
            public void onMarkerDragStart(MapMarker marker) {
                System.out.println("drag start, marker at " + marker.position);
            }

            @Override
            public void onMarkerDrag(MapMarker marker) {
                System.out.println("dragging, marker at " + marker.position);
            }

            @Override
            public void onMarkerDragEnd(MapMarker marker) {
                System.out.println("drag end, marker at " + marker.position);
            }
        });
        // Of the four callbacks only onStatusEndWithType prints anything, together with the
        // animation type it is given.
        map.setMapStatusListener(new MapController.MapStatusListener() {
            @Override
            public void onStatusChange(MapStatus status) {
            }

            @Override
            public void onStatusChangeFinish(MapStatus status) {
            }

            @Override
            public void onStatusEnd(MapStatus status) {
            }

            @Override
            public void onStatusEndWithType(MapStatus status, int animationType) {
                System.out.println("status end (type " + animationType + "): " + status);
            }
        });
        // getPolylineClickListeners hands out the controller's own list, so adding to it registers
        // the listener. The gesture test clears this same list to remove them.
        MapController.getPolylineClickListeners(map).add(line -> System.out.println("polyline clicked: " + line.id));
        // Fired before any overlay is added, in the same order as the gesture tests' setUp.
        engine.onLoadStart();

        // Latitude comes first here (39.9151 N, 116.4039 E). The same numbers go to toBd09mc below
        // in the other order, longitude first.
        LatLng square = new LatLng(39.9151, 116.4039);
        MapMarker marker = new MapMarker(square);
        // Set as in the gesture test's drag case, so the marker selection below starts a drag.
        marker.draggable = true;
        PolylineOverlay line = new PolylineOverlay(Arrays.asList(square, new LatLng(39.9087, 116.3975)));
        BuildingOverlayOptions building = new BuildingOverlayOptions();
        building.setBuildingInfo(new BuildingInfo("outline of a building", 60f));
        // setBuildingHeight returns the options so setPoints chains. The gesture test expects the
        // overlay to take its height from the BuildingInfo, so 60 rather than 45 should print
        // below.
        building.setBuildingHeight(45f).setPoints(Arrays.asList(square, square, square, square));
        // getOverlay builds the overlay from the options. For building options it is a
        // ModeController, whose height and data fields are printed below.
        ModeController buildingOverlay = (ModeController) building.getOverlay();
        // All three go in through the same addOverlay. The ids printed here are the ones the JSON
        // events below carry.
        for (MapOverlay overlay : Arrays.asList(marker, line, buildingOverlay)) {
            map.addOverlay(overlay);
            System.out.println("added " + overlay.getClass().getSimpleName() + " " + overlay.id);
        }
        System.out.println("building height " + buildingOverlay.buildingHeight + ", data " + buildingOverlay.dataContent);

        // Each type is converted to bd09mc and back to bd09ll, so the printed bd09ll shows the
        // datum shift. There is none for bd09ll, one for gcj02, and a larger one for wgs84, within
        // the bounds CoordTransformTest checks.
        for (String type : new String[]{"bd09ll", "gcj02", "wgs84"}) {
            // Longitude goes first and latitude second, the same order the reference test uses for
            // 180 degrees east.
            com.baidu.platform.comapi.basestruct.Point mc = CoordTransform.toBd09mc(116.4039f, 39.9151f, type);
            System.out.println(type + " (116.4039, 39.9151) -> bd09mc " + mc + " -> bd09ll "
                    + CoordUtil.toLatLng(new app.navigation.walk.core.geo.GeoPoint(mc.b(), mc.a())));
        }
        CoordinateConverter converter = new CoordinateConverter(map.getMapProjection());
        Point screen = converter.latLngToScreen(square);
        // The converter uses the controller's projection, the same one the events below convert
        // screen points with. CoordTransformTest bounds this round trip to under a metre at level
        // 18.
        System.out.println("marker on screen at " + screen + ", back to " + converter.screenToLatLng(screen));

        // The screen point (100, 200) is turned into a geo point first, because onSingleTap takes
        // map coordinates. The single-tap listener then prints it as a LatLng.
        engine.onSingleTap(map.getMapProjection().screenToGeoPoint(100, 200));
        // A dataset entry with ty 90910 and this line's id reaches the polyline listener added
        // above. The gesture test shows the same event falls back to a long press when that list
        // is empty.
        engine.dispatchJsonEvent("{\"dataset\":[{\"ty\":90910,\"polyline_id\":\"" + line.id + "\"}]}");
        // In the gesture test this event sets rotation and overlooking back to 0, and the next
        // status end reports type 2.
        engine.dispatchJsonEvent("{\"dataset\":[{\"ty\":19}]}");
        // Passes the engine's current status data, so the status listener prints the map status
        // after the reset above.
        engine.onMapStatusEnd(MapController.getMapEngine(map).getStatusData());
        // Selecting the draggable marker starts the drag, and the gesture test shows it also lifts
        // the marker 60 px up the screen.
        engine.selectMarkerFromJson("{\"dataset\":[{\"ty\":90909,\"marker_id\":\"" + marker.id + "\"}]}");
        // The offsets are taken from the marker's screen point computed before the lift.
        engine.onMarkerDragging(map.getMapProjection().screenToGeoPoint(screen.x + 50, screen.y + 50));
        // The gesture test shows the dropped marker keeps the 60 px lift, so it ends above the
        // point given here.
        engine.onMarkerDragEnd(map.getMapProjection().screenToGeoPoint(screen.x + 80, screen.y + 80));

        // drawn UI: a frame holding an image and a label, refreshed on the map
        MapView mapView = new MapView(map);
        FrameOverlay frame = new FrameOverlay();
        ImageOverlay image = new ImageOverlay();
        image.setIcon(new RoutePoint(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        TextOverlay label = new TextOverlay();
        label.setText("天安门");
        // Each add passes the MapView so the frame's UI is refreshed on it at once. The two adds
        // leave the frame with two children.
        frame.addChildAndRefresh(image, mapView);
        frame.addChildAndRefresh(label, mapView);
        frame.setLevelAndRefresh(3, mapView);
        // The frame's UI is cast to BmGroupUI only to count its children, which should be 2 after
        // the adds above.
        System.out.println("frame " + frame.getUi().values() + " with " + ((BmGroupUI) frame.getUi()).getChildren().size()
                + " children; label " + label.getUi().values());

        // the walk-navigation panel's arc: the bottom edge cropped by 40 px
        ArcLayout arc = new ArcLayout(RuntimeEnvironment.getApplication(), 1, 1, 40);
        // A 400 x 200 layout; the printed outline comes from the path built for this size.
        arc.layout(0, 0, 400, 200);
        RectF bounds = new RectF();
        // computeBounds overwrites the empty RectF with the rectangle around the path returned by
        // arc.a().
        arc.a().computeBounds(bounds, true);
        System.out.println("arc panel outline " + bounds);
    }
}
