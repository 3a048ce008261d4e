/*
 * Connects a NaviView panel to the navigation engine and session singletons over an activity's
 * lifecycle. createView records the activity and inflates the panel, pause and resume forward to
 * engine and panel, and suspend marks both suspended. A foreground teardown shuts the engine down
 * and drops the panel and activity, after which createView returns null.
 */
package navigation.ui.model;

import android.app.Activity;
import android.view.View;
import navigation.NaviSession;
import app.navi.client.core.engine.NaviEngine;
import navigation.view.NaviView;

public class NavPanelController {
    private NaviView panel;
    public Activity activity;

    public NavPanelController(NaviView panel) {
        this.panel = panel;
    }

    /**
     * A true flag returns at once and leaves engine, panel and activity as they were; suspend is
     * the separate call for that state.
     */
    public void teardown(boolean background) {
        if (background) return;
        if (NaviEngine.getInstance().getMonitor() != null) {
            NaviEngine.getInstance().getMonitor().stop();
        }

        if (panel != null && NaviSession.getInstance().isNavigating()) {
            panel.hideOverlays();
            panel.clearOverlays();
        }
        NaviEngine.getInstance().clearRoute();
        NaviEngine.getInstance().release();
        NaviEngine.getInstance().stopNavi();
        if (panel != null) {
            panel.destroy();
            panel = null;
        }
        activity = null;
    }

    public View createView(Activity activity) {
        if (panel != null) {
            this.activity = activity;
            return panel.inflate(activity);
        }
        return null;
    }

    public void pause() {
        NaviEngine.getInstance().pauseNavi();
        if (panel != null) {
            panel.onPause();
        }
    }

    public void resume() {
        // Skips until createView has recorded an activity, after teardown, and while the activity
        // is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        NaviEngine.getInstance().resumeNavi();
        if (panel != null) {
            panel.onResume();
        }
    }

    public void suspend() {
        if (panel != null) {
            panel.setSuspended(true);
        }
        NaviSession.getInstance().setSuspended(true);
    }
}
