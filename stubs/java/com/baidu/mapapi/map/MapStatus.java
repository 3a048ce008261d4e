package com.baidu.mapapi.map;

import sdk.core.engine.model.status.MapStatusData;

/**
 * Stand-in for the map SDK's public MapStatus: c is the rotation, j the engine status it was made
 * from.
 */
public class MapStatus {
    public final float c;
    public final MapStatusData j;

    private MapStatus(MapStatusData data) {
        this.c = data.rotation;
        this.j = data;
    }

    public static MapStatus b(MapStatusData data) {
        return data == null ? null : new MapStatus(data);
    }

    @Override
    public String toString() {
        return "MapStatus(" + j + ")";
    }
}
