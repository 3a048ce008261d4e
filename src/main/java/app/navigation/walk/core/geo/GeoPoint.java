package app.navigation.walk.core.geo;

/**
 * A point on the map: latitude/longitude in degrees, or in the map's Mercator units (bd09mc),
 * where x is the longitude and y the latitude.
 */
public class GeoPoint {
    private double latitude;
    private double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** From degrees scaled by 1e5 (3991500 is 39.915). */
    public GeoPoint(int latitudeE5, int longitudeE5) {
        this(latitudeE5 / 100000.0, longitudeE5 / 100000.0);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getX() {
        return longitude;
    }

    public double getY() {
        return latitude;
    }

    @Override
    public String toString() {
        return "GeoPoint(x=" + longitude + ", y=" + latitude + ")";
    }
}
