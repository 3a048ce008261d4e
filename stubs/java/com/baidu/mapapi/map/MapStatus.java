package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.Rect;

import com.baidu.mapapi.model.LatLng;

import sdk.core.engine.model.status.MapStatusData;

/**
 * Stand-in for the map SDK's public MapStatus: c is the rotation, g the map view's window in
 * pixels, j the engine status it was made from; target and targetScreen are what the builder a
 * set (the geo point to centre and where on the screen it goes).
 */
public class MapStatus {
    public final float c;
    public final Rect g;
    public final MapStatusData j;
    public final LatLng target;
    public final Point targetScreen;

    public MapStatus(MapStatusData data, Rect window, LatLng target, Point targetScreen) {
        this.j = data;
        this.c = data.rotation;
        this.g = window;
        this.target = target;
        this.targetScreen = targetScreen;
    }

    public static MapStatus b(MapStatusData data) {
        return data == null ? null : new MapStatus(data, new Rect(), null, null);
    }

    /** Builds a status from another, changing the rotation, the target or its screen point. */
    public static class a {
        private final MapStatusData data = new MapStatusData();
        private final Rect window;
        private LatLng target;
        private Point targetScreen;

        public a(MapStatus status) {
            data.centerX = status.j.centerX;
            data.centerY = status.j.centerY;
            data.level = status.j.level;
            data.rotation = status.j.rotation;
            data.overlook = status.j.overlook;
            data.bounds = status.j.bounds;
            window = new Rect(status.g);
            target = status.target;
            targetScreen = status.targetScreen;
        }

        public a c(float rotation) {
            data.rotation = rotation;
            return this;
        }

        public a e(LatLng target) {
            this.target = target;
            return this;
        }

        public a f(Point targetScreen) {
            this.targetScreen = targetScreen;
            return this;
        }

        public MapStatus b() {
            return new MapStatus(data, window, target, targetScreen);
        }
    }

    @Override
    public String toString() {
        return "MapStatus(" + j + (target != null ? " target " + target : "") + ")";
    }
}
