package com.baidu.platform.comapi.basestruct;

/**
 * Stand-in for the map engine's Point: x/y in the unit its caller gives (bd09mc as a rule).
 * a()/b() read x/y, c()/d() read them cut to int, g()/h() set them.
 */
public class Point {
    private double x;
    private double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double a() {
        return x;
    }

    public double b() {
        return y;
    }

    public int c() {
        return (int) x;
    }

    public int d() {
        return (int) y;
    }

    public void g(double x) {
        this.x = x;
    }

    public void h(double y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point(" + x + ", " + y + ")";
    }
}
