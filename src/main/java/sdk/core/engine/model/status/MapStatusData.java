package sdk.core.engine.model.status;

/**
 * The map engine's status: centre in bd09mc, zoom level, rotation and overlook in degrees, and the
 * visible bounds in bd09mc.
 */
public class MapStatusData {
    public double centerX;
    public double centerY;
    public float level;
    public float rotation;
    public float overlook;
    public Bounds bounds = new Bounds();

    public static class Bounds {
        public double left;
        public double right;
        public double top;
        public double bottom;
    }

    @Override
    public String toString() {
        return "MapStatusData(center=" + centerX + "," + centerY + " level=" + level + " rotation=" + rotation
                + " overlook=" + overlook + ")";
    }
}
