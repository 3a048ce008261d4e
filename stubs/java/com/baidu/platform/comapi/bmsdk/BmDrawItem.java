package com.baidu.platform.comapi.bmsdk;

/**
 * Stand-in for the map engine's drawn item: c() is the id of the overlay it draws.
 */
public class BmDrawItem {
    private final String overlayId;

    public BmDrawItem(String overlayId) {
        this.overlayId = overlayId;
    }

    public String c() {
        return overlayId;
    }
}
