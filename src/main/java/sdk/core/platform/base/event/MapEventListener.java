/*
 * Lists the callbacks the map engine delivers to whoever draws the map. Taps, long presses,
 * tap-down and marker drags arrive as geo points. Scroll, pinch, double tap, fling and two-finger
 * scroll carry screen points together with the map status at that moment, and each returns a
 * boolean to the engine. Status changes, frame drawing, layer loading, the load lifecycle,
 * drawn-item and JSON-described selections, and full-screen changes each have their own method. An
 * implementer has to supply every one of them.
 */
package sdk.core.platform.base.event;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.platform.comapi.bmsdk.BmDrawItem;

import app.navigation.walk.core.geo.GeoPoint;
import sdk.core.engine.model.status.MapStatusData;

import javax.microedition.khronos.opengles.GL10;

/**
 * What the map engine reports to the map: touches and gestures (geo points in bd09mc), status
 * changes, marker drags, drawn-item and JSON-described taps, load and full-screen changes.
 */
public interface MapEventListener {
    void onTouchEvent(MotionEvent motionEvent);

    void onSingleTap(GeoPoint geoPoint);

    boolean onScrollBegin(Point point1, Point point2, MapStatusData mapStatusData);

    void onMarkerDrag(GeoPoint geoPoint);

    boolean onScroll(Point point1, Point point2, MapStatusData mapStatusData);

    void onMapStatusEnd(MapStatusData mapStatusData);

    boolean onDoubleTap(Point point, MapStatusData mapStatusData);

    void onLongPress(GeoPoint geoPoint);

    void onTapDown(GeoPoint geoPoint);

    void onMarkerDragEnd(GeoPoint geoPoint);

    void onMapStatusChangeFinish(MapStatusData mapStatusData);

    void onMapStatusChange(MapStatusData mapStatusData);

    void onMarkerDragFinish(GeoPoint geoPoint);

    void onMarkerDragging(GeoPoint geoPoint);

    boolean onFling(MotionEvent motionEvent, float f, float f2, MapStatusData mapStatusData);

    /**
     * Called with the GL10 handle of the frame being drawn, together with the status the frame was
     * drawn at.
     */
    void onMapDrawFrame(GL10 gl10, MapStatusData mapStatusData);

    boolean onTwoFingerScroll(Point point1, Point point2, MapStatusData mapStatusData);

    void onIdle();

    void onLayerStateChanged(boolean bLoaded, int layerType);

    boolean onPinch(Point point1, Point point2, MapStatusData mapStatusData);

    boolean selectOverlayByItem(BmDrawItem item);

    void onLoadStart();

    void onReady();

    /**
     * The JSON arrives as plain text, and parsing it is up to the implementer.
     */
    boolean selectMarkerFromJson(String json);

    void onUnload();

    void dispatchJsonEvent(String json);

    void onFullScreenChanged(boolean isFullScreen);
}
