/*
 * Setters store their argument under a fixed name, always returning true.
 */
package com.baidu.platform.comapi.bmsdk.ui;

/**
 * Stand-in for the map engine's LabelUI node: keeps the values it is given.
 */
public class BmLabelUI extends BmBaseUI {

    public boolean A(int spacing) {
        return put("lineSpacing", spacing);
    }

    public boolean C(com.baidu.platform.comapi.bmsdk.style.BmTextStyle style) {
        return put("style", style);
    }

    public boolean D(String text) {
        return put("text", text);
    }

    public boolean E(int maxWidth) {
        return put("maxWidth", maxWidth);
    }

    public boolean u(int left, int top, int right, int bottom) {
        return put("padding", new Object[]{left, top, right, bottom});
    }

    public boolean z(int size) {
        return put("fontSize", size);
    }
}
