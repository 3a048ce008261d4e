/*
 * Mutable location record with public fields and matching accessors. Latitude and altitude are
 * stored as float and their setters take float, but the getters widen them to double, so a double
 * value must be narrowed before it is set and loses precision.
 */
package app.navi.display;

public class NaviLocation {
    public double longitude;
    public float latitude;
    public double bearing; // 设备方向
    public float altitude; // 海拔
    public double speed; // 速度

    public double getAltitude() {
        return altitude;
    }

    public double getBearing() {
        return bearing;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getSpeed() {
        return speed;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }
}
