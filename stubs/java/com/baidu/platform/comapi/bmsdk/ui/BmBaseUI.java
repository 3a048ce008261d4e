package com.baidu.platform.comapi.bmsdk.ui;

import com.baidu.platform.comapi.bmsdk.BmObject;

/**
 * Stand-in for the map engine's drawn UI node: q(owner) ties it to the overlay it draws.
 */
public class BmBaseUI extends BmObject {
    private Object owner;

    public BmBaseUI() {
        super(0, 0);
    }

    public void q(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    public boolean r(int level) {
        return put("level", level);
    }

    public boolean y(boolean visible) {
        return put("visible", visible);
    }

    public boolean B(int gravity) {
        return put("gravity", gravity);
    }

    public boolean x(com.baidu.platform.comapi.bmsdk.BmObject resource) {
        return put("background", resource);
    }
}
