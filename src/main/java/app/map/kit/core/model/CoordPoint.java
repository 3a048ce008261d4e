package app.map.kit.core.model;

/**
 * A coordinate pair read from a "x,y" text.
 */
public class CoordPoint {
    public final double x;
    public final double y;

    public CoordPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
