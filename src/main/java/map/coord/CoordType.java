/*
 * Holds the four coordinate type names that CoordTransform accepts as its type argument.
 */
package map.coord;

public final class CoordType {
    public static final String COORD_BD09LL = "bd09ll";
    public static final String COORD_BD09MC = "bd09mc";
    public static final String COORD_GCJ02 = "gcj02";
    public static final String COORD_WGS84 = "wgs84";
}
