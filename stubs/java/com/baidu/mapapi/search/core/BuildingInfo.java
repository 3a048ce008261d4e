package com.baidu.mapapi.search.core;

/**
 * Stand-in for the search SDK's building result: h() is the building's outline data, i() its
 * height in metres.
 */
public class BuildingInfo {
    private final String geometry;
    private final float height;

    public BuildingInfo(String geometry, float height) {
        this.geometry = geometry;
        this.height = height;
    }

    public String h() {
        return geometry;
    }

    public float i() {
        return height;
    }
}
