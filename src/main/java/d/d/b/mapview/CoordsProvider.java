/*
 * Interface that hands out a coordinate array on request.
 */
package d.d.b.mapview;

public interface CoordsProvider {

    double[] getCoords();
}
