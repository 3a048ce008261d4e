package map.overlay;

import android.graphics.Bitmap;

/**
 * An icon drawn on the map (a point's image or a prism's texture).
 */
public class RoutePoint {
    private final Bitmap icon;

    public RoutePoint(Bitmap icon) {
        this.icon = icon;
    }

    public Bitmap getIconData() {
        return icon;
    }
}
