package map.overlay;

import com.baidu.mapapi.model.LatLng;

/**
 * An arc through a start, a middle and an end point.
 */
public class ArcOverlay extends MapOverlay {
    public final LatLng start;
    public final LatLng middle;
    public final LatLng end;

    public ArcOverlay(LatLng start, LatLng middle, LatLng end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
    }
}
