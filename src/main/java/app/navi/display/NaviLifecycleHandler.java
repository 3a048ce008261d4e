/*
 * Works like NaviLifecycleController, except that switchMode(true) exits the presenter without
 * releasing it and requests a settings reset. This class has no onExit, and its activity is
 * private.
 */
package app.navi.display;

import android.app.Activity;
import android.view.View;
import app.navi.client.core.engine.NaviEngine;
import app.navigation.location.NavSettings;
import app.navi.ui.presenter.NaviPresenter;

public class NaviLifecycleHandler {
    private NaviPresenter presenter;
    private Activity activity;

    public NaviLifecycleHandler(NaviPresenter presenter) {
        this.presenter = presenter;
    }

    public void switchMode(boolean isToHighMode) {
        // presenter.exit(false) keeps the presenter reference, so later resume and pause calls
        // still reach it.
        if (isToHighMode) {
            if (presenter != null) {
                presenter.exit(false);
            }
            NavSettings.getInstance().setPendingReset(true);
        } else {
            // Teardown runs in this order: display release, stopGuide, stop, unregister, then
            // presenter release. Nulling the presenter and activity makes a later createView
            // return null and onPause return early.
            if (NaviEngine.getInstance().getDisplay() != null) {
                NaviEngine.getInstance().getDisplay().release();
            }
            NaviEngine.getInstance().stopGuide();
            NaviEngine.getInstance().stop();
            NaviEngine.getInstance().unregister();
            if (presenter != null) {
                presenter.release();
                presenter = null;
            }
            activity = null;
        }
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
        if(activity == null || activity.isFinishing()){
            return;
        }

        NaviEngine.getInstance().pauseGuide();
        if (presenter != null) {
            presenter.pause();
        }
    }

}
