package app.navi.client.core.engine.util;

/**
 * Whether guidance is active; the engine's 4110 message ends it.
 */
public final class NaviFlags {
    private static volatile boolean active;

    private NaviFlags() {
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static boolean isActive() {
        return active;
    }
}
