package com.baidu.platform.comapi.bmsdk.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map engine's layout node: C(child) adds a child node.
 */
public class BmGroupUI extends BmBaseUI {
    private final List<BmBaseUI> children = new ArrayList<>();

    public boolean C(BmBaseUI child) {
        return children.add(child);
    }

    public List<BmBaseUI> getChildren() {
        return children;
    }
}
