package app.navigation.location;

/**
 * Whether visual-inertial positioning is active; while it is, platform GPS fixes are not used.
 */
public class ModeController {
    private static final ModeController INSTANCE = new ModeController();
    private volatile boolean active;

    public static ModeController getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
