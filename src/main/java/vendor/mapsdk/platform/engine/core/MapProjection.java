/*
 * Reads the map status from a MapBridge as a Bundle and turns it into MapStatusData, including
 * visible bounds. It also writes a status back for an animated move, and converts between screen
 * pixels and bd09mc points. Each conversion fetches a fresh status from the bridge, so results
 * follow the current centre, level and viewport size. Only centre, level and size go into the
 * projection math; rotation and overlook do not. Every conversion shares unitsPerPixel, so a
 * change to the scale formula changes all of them together.
 */
package vendor.mapsdk.platform.engine.core;

import android.graphics.Point;
import android.os.Bundle;

import app.map.bridge.MapBridge;
import app.navigation.walk.core.geo.GeoPoint;
import sdk.core.engine.model.status.MapStatusData;

/**
 * The map engine as the map object sees it: reads and animates the status of a MapBridge and
 * projects between screen pixels and bd09mc points. At zoom level L one pixel spans 2^(18-L)
 * bd09mc units; the map centre sits at the middle of the viewport, y grows upwards on the map and
 * downwards on the screen.
 */
public class MapProjection {
    /**
     * Bundle keys the bridge's status uses. A key the bundle lacks reads as 0, because Bundle
     * getters fall back to zero.
     */
    public static final String CENTER_X = "centerptx";
    public static final String CENTER_Y = "centerpty";
    public static final String LEVEL = "level";
    public static final String ROTATION = "rotation";
    public static final String OVERLOOK = "overlooking";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    private final MapBridge bridge;

    public MapProjection(MapBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Moves the bridge to the foreground when active is true and pauses it otherwise.
     */
    public void setActive(boolean active) {
        if (active) {
            bridge.onForeground();
        } else {
            bridge.onPause();
        }
    }

    public MapStatusData getStatusData() {
        Bundle bundle = bridge.getMapStatus();
        // If the bridge has no status yet, the caller gets null rather than a status made of
        // zeros.
        if (bundle == null) {
            return null;
        }
        MapStatusData data = new MapStatusData();
        data.centerX = bundle.getDouble(CENTER_X);
        data.centerY = bundle.getDouble(CENTER_Y);
        data.level = bundle.getFloat(LEVEL);
        data.rotation = bundle.getFloat(ROTATION);
        data.overlook = bundle.getFloat(OVERLOOK);
        // Example: width 1080 at level 16 gives 540 × 2^2 = 2160 units either side of the centre.
        double halfWidth = bundle.getInt(WIDTH) / 2.0 * unitsPerPixel(data.level);
        double halfHeight = bundle.getInt(HEIGHT) / 2.0 * unitsPerPixel(data.level);
        data.bounds.left = data.centerX - halfWidth;
        data.bounds.right = data.centerX + halfWidth;
        // Map y grows upward, so top lies above the centre and bottom below it.
        data.bounds.top = data.centerY + halfHeight;
        data.bounds.bottom = data.centerY - halfHeight;
        return data;
    }

    public boolean animateTo(MapStatusData data, int durationMs) {
        Bundle bundle = new Bundle();
        bundle.putDouble(CENTER_X, data.centerX);
        bundle.putDouble(CENTER_Y, data.centerY);
        bundle.putFloat(LEVEL, data.level);
        bundle.putFloat(ROTATION, data.rotation);
        bundle.putFloat(OVERLOOK, data.overlook);
        // Only whether durationMs is positive reaches the bridge; the length itself is not passed
        // on.
        return bridge.setMapStatusAnim(bundle, durationMs > 0);
    }

    /**
     * The centre pixel maps to the centre. Example: width 1080, level 16, centreX 100000 and x = 0
     * give 100000 − 540 × 4 = 97840.
     */
    public GeoPoint screenToGeoPoint(int x, int y) {
        Bundle bundle = bridge.getMapStatus();
        double units = unitsPerPixel(bundle.getFloat(LEVEL));
        double geoX = bundle.getDouble(CENTER_X) + (x - bundle.getInt(WIDTH) / 2.0) * units;
        // The subtraction flips the axis, since screen y grows downward and map y grows upward.
        double geoY = bundle.getDouble(CENTER_Y) - (y - bundle.getInt(HEIGHT) / 2.0) * units;
        // GeoPoint takes y first and x second.
        return new GeoPoint(geoY, geoX);
    }

    public Point geoPointToScreen(GeoPoint geoPoint) {
        Bundle bundle = bridge.getMapStatus();
        double units = unitsPerPixel(bundle.getFloat(LEVEL));
        // Inverse of screenToGeoPoint, rounded to the nearest whole pixel.
        int x = (int) Math.round(bundle.getInt(WIDTH) / 2.0 + (geoPoint.getX() - bundle.getDouble(CENTER_X)) / units);
        int y = (int) Math.round(bundle.getInt(HEIGHT) / 2.0 - (geoPoint.getY() - bundle.getDouble(CENTER_Y)) / units);
        return new Point(x, y);
    }

    /**
     * Uses the current centre and viewport with the given level, which shows where a point would
     * land if only the zoom changed.
     */
    public Point geoPointToScreenAtLevel(GeoPoint geoPoint, int level) {
        Bundle bundle = bridge.getMapStatus();
        double units = unitsPerPixel(level);
        int x = (int) Math.round(bundle.getInt(WIDTH) / 2.0 + (geoPoint.getX() - bundle.getDouble(CENTER_X)) / units);
        int y = (int) Math.round(bundle.getInt(HEIGHT) / 2.0 - (geoPoint.getY() - bundle.getDouble(CENTER_Y)) / units);
        return new Point(x, y);
    }

    /** The map view's window in pixels. */
    public android.graphics.Rect getViewport() {
        Bundle bundle = bridge.getMapStatus();
        return new android.graphics.Rect(0, 0, bundle.getInt(WIDTH), bundle.getInt(HEIGHT));
    }

    /** bd09mc units are metres at the equator, so this is the metres one pixel spans there. */
    public double metersPerPixel() {
        return unitsPerPixel(bridge.getMapStatus().getFloat(LEVEL));
    }

    /**
     * Each level halves the span. Level 18 gives 1 unit per pixel, level 16 gives 4, and level 19
     * gives 0.5.
     */
    private static double unitsPerPixel(float level) {
        return Math.pow(2, 18 - level);
    }
}
