/*
 * Pairs a RoadExistence with the list of coordinate arrays that trace a road segment, plus a
 * separately stored point count.
 */
package app.nav.segment;

import java.util.List;

public class RoadSegment {
    private RoadExistence existence;
    /**
     * Set on its own; nothing here keeps it equal to the size of points.
     */
    private int pointsCount;
    private List<double[]> points;

    public RoadExistence getExistence() {
        return this.existence;
    }

    public List<double[]> getPoints() {
        return this.points;
    }

    public int getPointsCount() {
        return this.pointsCount;
    }

    public void setExistence(RoadExistence existance) {
        this.existence = existance;
    }

    public void setPoints(List<double[]> list) {
        this.points = list;
    }

    public void setPointsCount(int i) {
        this.pointsCount = i;
    }

    @Override
    public String toString() {
        // Embeds the existence's own toString, but the double[] entries in points print as array
        // identities, not coordinates.
        return "Segments{existance=" + this.existence + ", pointsCount=" + this.pointsCount + ", points=" + this.points + '}';
    }
}
