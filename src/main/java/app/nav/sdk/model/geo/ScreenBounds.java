package app.nav.sdk.model.geo;

/**
 * A rectangle of the map in bd09mc units, by its left-bottom and right-top corners.
 */
public class ScreenBounds {
    public final Corner leftBottom;
    public final Corner rightTop;

    public ScreenBounds(Corner leftBottom, Corner rightTop) {
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
    }

    public static class Corner {
        private final int x;
        private final int y;

        public Corner(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
