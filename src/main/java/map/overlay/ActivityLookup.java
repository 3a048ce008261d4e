package map.overlay;

import com.baidu.mapapi.model.LatLng;

/**
 * A clickable spot (an activity or place of interest the map shows) at a position.
 */
public class ActivityLookup extends MapOverlay {
    public final LatLng position;

    public ActivityLookup(LatLng position) {
        this.position = position;
    }
}
