/*
 * Builder-style options for a prism made from a point list with height, top colour and side
 * colour. Setters return this for chaining, and getOverlay turns the collected values into a new
 * Prism. The points list is stored by reference, so changes made to it after setPoints are seen
 * when getOverlay runs.
 */
package map.overlay;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PrismOptions extends OverlayOptions {

    private List<LatLng> points;
    private float height;
    /**
     * Both colours default to 0xFF000000, which is opaque black in Android's ARGB int form.
     */
    private int topColor = 0xFF000000;
    private int sideColor = 0xFF000000;
    private RoutePoint style;
    public int floor;
    public boolean visible = true;

    public PrismOptions setStyle(RoutePoint style) {
        this.style = style;
        return this;
    }

    public RoutePoint getStyle() {
        return style;
    }

    public float getHeight() {
        return height;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFloor() {
        return floor;
    }

    public int getTopColor() {
        return topColor;
    }

    public int getSideColor() {
        return sideColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public PrismOptions setHeight(float height) {
        this.height = height;
        return this;
    }

    public PrismOptions setPoints(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PrismOptions setFloor(int floor) {
        this.floor = floor;
        return this;
    }

    public PrismOptions setTopColor(int topColor) {
        this.topColor = topColor;
        return this;
    }

    public PrismOptions setSideColor(int sideColor) {
        this.sideColor = sideColor;
        return this;
    }

    public PrismOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public MapOverlay getOverlay() {
        // Each call creates a fresh Prism, so one options object can produce several overlays that
        // share the same points list.
        Prism model = new Prism();
        model.visible = this.visible;
        model.style = this.style;
        model.height = this.height;

        // A missing list or fewer than four points throws IllegalStateException. A list of three
        // points fails and a list of four passes.
        if (null != this.points && points.size() > 3) {
            model.points = points;
        } else {
            throw new IllegalStateException("BDMapSDKException: when you add prism, you must at least supply 4 points");
        }

        model.topColor = this.topColor;
        model.sideColor = this.sideColor;

        return model;
    }
}
