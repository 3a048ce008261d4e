package app.map.kit.core.ui.layout;

/**
 * The edge of the screen a panel slides from.
 */
public enum Edge {
    TOP,
    BOTTOM
}
