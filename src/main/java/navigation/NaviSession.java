package navigation;

import app.navi.client.core.engine.util.NaviFlags;

/**
 * The current navigation session: whether it is guiding and whether it was suspended.
 */
public class NaviSession {
    private static final NaviSession INSTANCE = new NaviSession();
    private boolean suspended;

    public static NaviSession getInstance() {
        return INSTANCE;
    }

    public boolean isNavigating() {
        return NaviFlags.isActive();
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public boolean isSuspended() {
        return suspended;
    }
}
