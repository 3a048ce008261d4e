/*
 * Holds the points of a line, with the id it inherits from MapOverlay.
 */
package map.overlay;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A line through points.
 */
public class PolylineOverlay extends MapOverlay {
    public final List<LatLng> points;

    public PolylineOverlay(List<LatLng> points) {
        this.points = points;
    }
}
