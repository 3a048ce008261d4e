/*
 * Forwards activity lifecycle events to a NaviPresenter and the NaviEngine singleton. createView
 * records the activity that onPause later checks. After switchMode(false), createView returns null
 * and onPause returns at once, while onResume and onExit still reach the engine and NavSettings.
 */
package app.navi.display;

import android.app.Activity;
import android.view.View;
import app.navi.client.core.engine.NaviEngine;
import app.navigation.location.NavSettings;
import app.navi.ui.presenter.NaviPresenter;

public class NaviLifecycleController {
    private NaviPresenter presenter;
    public Activity activity;

    public NaviLifecycleController(NaviPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Moving to high mode leaves everything untouched; only the other direction tears down.
     */
    public void switchMode(boolean isToHighMode) {
        if (isToHighMode) {
            return;
        }
        if (NaviEngine.getInstance().getDisplay() != null) {
            NaviEngine.getInstance().getDisplay().release();
        }
        // The display is released before guidance and the engine are stopped and unregistered. The
        // presenter goes last and is nulled so that it is released only once.
        NaviEngine.getInstance().stopGuide();
        NaviEngine.getInstance().stop();
        NaviEngine.getInstance().unregister();
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        activity = null;
    }

    public View createView(Activity activity) {
        if (presenter != null) {
            this.activity = activity;
            return presenter.createView(activity);
        }
        return null;
    }

    public void onResume() {
        NaviEngine.getInstance().resumeGuide();
        if (presenter != null) {
            presenter.resume();
        }
    }

    public void onPause() {
        // Skipped while no view was created or the activity is finishing.
        if(activity == null || activity.isFinishing()){
            return;
        }
        NaviEngine.getInstance().pauseGuide();
        if (presenter != null) {
            presenter.pause();
        }
    }

    public void onExit() {
        if (presenter != null) {
            presenter.exit(true);
        }

        // Requested on every exit, even after the presenter was released.
        NavSettings.getInstance().setPendingReset(true);
    }


}
