package com.baidu.platform.comapi.bmsdk.style;

import com.baidu.platform.comapi.bmsdk.BmObject;

/**
 * Stand-in for the map engine's text style: keeps the values it is given.
 */
public class BmTextStyle extends BmObject {
    public BmTextStyle() {
        super(0, 0);
    }

    public boolean p(int color) {
        return put("color", color);
    }

    public boolean q(int color) {
        return put("backgroundColor", color);
    }

    public boolean r(int value) {
        return put("bold", value);
    }

    public boolean u(int value) {
        return put("italic", value);
    }

    public boolean x(int value) {
        return put("shadow", value);
    }
}
