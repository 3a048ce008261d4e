package app;

/**
 * Layout of an AR overlay.
 */
public class Layout {
    /**
     * Where an overlay is anchored.
     */
    public static class Anchor {
        public enum Corner {
            LEFT_TOP,
            LEFT_BOTTOM,
            RIGHT_TOP,
            RIGHT_BOTTOM
        }
    }
}
