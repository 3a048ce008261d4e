package com.baidu.platform.comapi.bmsdk.style;

import com.baidu.platform.comapi.bmsdk.BmObject;

/**
 * Stand-in for the map engine's drawable resource.
 */
public class BmDrawableResource extends BmObject {
    public BmDrawableResource() {
        super(0, 0);
    }
}
