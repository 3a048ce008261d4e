package com.baidu.platform.comapi.bmsdk.ui;

/**
 * Stand-in for the map engine's VerticalLayout of drawn nodes: keeps its children and values.
 */
public class BmVerticalLayout extends BmGroupUI {
}
