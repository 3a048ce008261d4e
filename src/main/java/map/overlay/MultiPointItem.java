package map.overlay;

import com.baidu.mapapi.model.LatLng;

/**
 * One point of a MultiPointOverlay.
 */
public class MultiPointItem {
    public final LatLng point;

    public MultiPointItem(LatLng point) {
        this.point = point;
    }
}
