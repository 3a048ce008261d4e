package map.ui.anim;

import app.map.kit.core.ui.layout.Edge;

// Maps Edge ordinals to the case labels used when switching on an edge.
public class EdgeSwitchMap {
    public static final int[] SWITCH_MAP = new int[Edge.values().length];

    static {
        // Each entry is guarded, so an Edge constant missing at runtime leaves its slot at zero.
        try {
            SWITCH_MAP[Edge.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[Edge.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
