package map.overlay;

import com.baidu.mapapi.model.LatLng;

/**
 * A marker at a position; a draggable one can be picked up and moved.
 */
public class MapMarker extends MapOverlay {
    public LatLng position;
    public boolean draggable;

    public MapMarker(LatLng position) {
        this.position = position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
