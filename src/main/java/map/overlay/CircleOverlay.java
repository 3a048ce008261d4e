package map.overlay;

import com.baidu.mapapi.model.LatLng;

/**
 * A circle of a radius in metres; holeClickedIndex is the hole a tap fell in, -1 for none.
 */
public class CircleOverlay extends MapOverlay {
    public final LatLng center;
    public final int radius;
    public int holeClickedIndex = -1;

    public CircleOverlay(LatLng center, int radius) {
        this.center = center;
        this.radius = radius;
    }
}
