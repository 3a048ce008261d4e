package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

import app.map.bridge.MapBridge;
import app.nav.sdk.map.NaviMap;

/**
 * Stand-in for the map SDK's MapView: a FrameLayout over a map the project's MapBridge creates on
 * the stand-in engine; getMap() is the map object.
 */
public class MapView extends FrameLayout {
    private final MapBridge bridge = new MapBridge();
    private final NaviMap map;

    public MapView(Context context) {
        super(context);
        bridge.createNative();
        map = new NaviMap(bridge);
    }

    public NaviMap getMap() {
        return map;
    }

    public MapBridge getBridge() {
        return bridge;
    }
}
