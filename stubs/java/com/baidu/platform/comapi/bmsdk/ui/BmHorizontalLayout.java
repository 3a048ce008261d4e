package com.baidu.platform.comapi.bmsdk.ui;

/**
 * Stand-in for the map engine's HorizontalLayout of drawn nodes: keeps its children and values.
 */
public class BmHorizontalLayout extends BmGroupUI {
}
