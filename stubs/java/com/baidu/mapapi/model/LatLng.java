package com.baidu.mapapi.model;

/**
 * Stand-in for the map SDK's LatLng (bd09ll degrees): a = latitude, b = longitude.
 */
public class LatLng {
    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }

    @Override
    public String toString() {
        return "LatLng(" + a + ", " + b + ")";
    }
}
