package map.overlay;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A filled polygon; holeClickedIndex is the hole a tap fell in, -1 for none.
 */
public class PolygonOverlay extends MapOverlay {
    public final List<LatLng> points;
    public int holeClickedIndex = -1;

    public PolygonOverlay(List<LatLng> points) {
        this.points = points;
    }
}
