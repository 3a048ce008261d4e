/*
 * Setters save arguments by fixed name, returning true; q saves both coordinates together.
 */
package com.baidu.platform.comapi.bmsdk.ui;

/**
 * Stand-in for the map engine's RichView node: keeps the values it is given.
 */
public class BmRichView extends BmBaseUI {

    public boolean A(float skew) {
        return put("skew", skew);
    }

    public boolean o(float scale) {
        return put("scale", scale);
    }

    public boolean p(int color) {
        return put("color", color);
    }

    public boolean r(com.baidu.platform.comapi.bmsdk.animation.BmAnimation animation) {
        return put("animation", animation);
    }

    public boolean u(BmBaseUI child) {
        return put("child", child);
    }

    public boolean x(short alpha) {
        return put("alpha", alpha);
    }

    public boolean y(float spacing) {
        return put("spacing", spacing);
    }

    public boolean z(int level) {
        return put("level", level);
    }

    public boolean q(int x, int y) {
        return put("position", new Object[]{x, y});
    }
}
