package com.baidu.mapapi.model;

/**
 * Stand-in for the map SDK's LatLng (bd09ll degrees): latitude and longitude, also under the
 * renamed fields a (latitude) and b (longitude) that the map pieces read.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;
    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.a = latitude;
        this.b = longitude;
    }

    @Override
    public String toString() {
        return "LatLng(" + a + ", " + b + ")";
    }
}
