package com.baidu.platform.comapi.bmsdk.ui;

/**
 * Stand-in for the map engine's FrameLayout of drawn nodes: keeps its children and values.
 */
public class BmFrameLayout extends BmGroupUI {
}
