package app.navi.client.core.engine.util;

/**
 * Angle helpers of the guidance engine.
 */
public final class AngleUtil {
    private AngleUtil() {
    }

    public static double toRadians(double degrees) {
        return Math.toRadians(degrees);
    }
}
