/*
 * Binds a NaviView panel to the navigation engine and session singletons for one activity.
 * createView records the activity and inflates the panel, while pause and resume forward to engine
 * and panel. teardown either suspends and keeps everything alive, or shuts the engine down and
 * drops the panel and activity, after which createView returns null and resume returns at once.
 */
package navigation.ui.model;

import android.app.Activity;
import android.view.View;
import navigation.NaviSession;
import app.navi.client.core.engine.NaviEngine;
import navigation.view.NaviView;

public class NavPanelHandler {
    private NaviView panel;
    public Activity activity;

    public NavPanelHandler(NaviView panel) {
        this.panel = panel;
    }

    public void teardown(boolean background) {
        // In the background case it only marks the panel and session suspended; the engine keeps
        // running and nothing is released.
        if (background) {
            if (panel != null) {
                panel.setSuspended(true);
            }
            NaviSession.getInstance().setSuspended(true);
        } else {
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
    }

    public View createView(Activity activity) {
        if (panel != null) {
            this.activity = activity;
            return panel.inflate(activity);
        }
        return null;
    }

    public void pause() {
        // The engine pause runs even when teardown has already dropped the panel.
        NaviEngine.getInstance().pauseNavi();
        if (panel != null) {
            panel.onPause();
        }
    }

    public void resume() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        NaviEngine.getInstance().resumeNavi();
        if (panel != null) {
            panel.onResume();
        }
    }

}
