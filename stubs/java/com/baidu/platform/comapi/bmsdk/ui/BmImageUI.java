package com.baidu.platform.comapi.bmsdk.ui;

/**
 * Stand-in for the map engine's ImageUI node: keeps the values it is given.
 */
public class BmImageUI extends BmBaseUI {

    public boolean C(com.baidu.platform.comapi.bmsdk.style.BmBitmapResource image) {
        return put("image", image);
    }

    public boolean D(int rotation) {
        return put("rotation", rotation);
    }
}
