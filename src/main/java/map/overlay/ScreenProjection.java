/*
 * Converts between screen pixels and LatLng by going through CoordUtil's GeoPoint conversion and
 * the engine's projection.
 */
package map.overlay;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import vendor.mapsdk.map.util.CoordUtil;
import vendor.mapsdk.platform.engine.core.MapProjection;

/**
 * Screen pixels to and from bd09ll positions, through the engine's projection.
 */
public class ScreenProjection {
    private final MapProjection engine;

    public ScreenProjection(MapProjection engine) {
        this.engine = engine;
    }

    public Point toScreenLocation(LatLng latLng) {
        return engine.geoPointToScreen(CoordUtil.toGeoPoint(latLng));
    }

    public LatLng fromScreenLocation(Point point) {
        // Passes the x and y to the engine as separate values and converts the GeoPoint it returns
        // back to a LatLng.
        return CoordUtil.toLatLng(engine.screenToGeoPoint(point.x, point.y));
    }
}
