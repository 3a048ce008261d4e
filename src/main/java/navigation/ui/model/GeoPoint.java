/*
 * Mutable holder for one position fix: latitude, longitude and altitude as doubles, speed and
 * bearing as floats. The fields are public, so callers can bypass the accessors. Speed and bearing
 * widen to double in their getters, while their setters still take float.
 */
package navigation.ui.model;

public class GeoPoint {
    public double latitude;
    public double longitude;
    public float speed;
    public float bearing;
    public double altitude;

    public double getBearing() {
        return bearing;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getSpeed() {
        return speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
