package com.baidu.platform.comapi.bmsdk.animation;

import com.baidu.platform.comapi.bmsdk.BmObject;

/**
 * Stand-in for the map engine's animation of a drawn node.
 */
public class BmAnimation extends BmObject {
    public BmAnimation() {
        super(0, 0);
    }
}
