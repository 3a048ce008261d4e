package map.overlay;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A prism on the map: a polygon of points raised to a height, with top and side colours.
 */
public class Prism extends MapOverlay {
    public boolean visible;
    public RoutePoint style;
    public float height;
    public List<LatLng> points;
    public int topColor;
    public int sideColor;

    public enum AnimateType {
        AnimateNormal,
        AnimateSlow,
        AnimateFast
    }
}
