/*
 * Connects the guidance screen to the engine. resume registers the presenter as the engine's view,
 * and the engine then calls setManeuver and refresh to update the two text views. The started flag
 * makes sure the controller's start and stop each run once per guidance session, however often the
 * screen resumes.
 */
package app.navi.ui.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.nav.util.AppContext;
import app.navi.client.core.engine.NaviEngine;
import app.navi.client.core.engine.ui.NaviUiView;
import app.navi.events.NaviController;
import navigation.ui.model.ManeuverKind;

/**
 * The guidance screen: a panel with the next maneuver and the distance left, which the guidance
 * engine updates while the screen is resumed. The first resume starts guidance; exit stops it.
 */
public class NaviPresenter implements NaviUiView {
    private final NaviController controller = new NaviController();
    private LinearLayout panel;
    private TextView maneuverText;
    private TextView distanceText;
    private boolean started;

    public NaviController getController() {
        return controller;
    }

    public View createView(Activity activity) {
        AppContext.set(activity);
        panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        maneuverText = new TextView(activity);
        distanceText = new TextView(activity);
        panel.addView(maneuverText);
        panel.addView(distanceText);
        return panel;
    }

    /**
     * It registers on every resume, but starts the controller only on the first resume or the
     * first one after exit.
     */
    public void resume() {
        NaviEngine.getInstance().setView(this);
        if (!started) {
            started = true;
            controller.start();
        }
    }

    public void pause() {
        // The view is cleared only if it is still this presenter, so a presenter registered later
        // keeps its place.
        if (NaviEngine.getInstance().getView() == this) {
            NaviEngine.getInstance().setView(null);
        }
    }

    public void exit(boolean toHighMode) {
        // Stops the controller only if started, so repeated exits do nothing.
        if (started) {
            started = false;
            controller.stop();
        }
    }

    public void release() {
        exit(false);
        pause();
        // The text views are kept, so setManeuver and refresh still write into them.
        panel = null;
    }

    @Override
    public void setManeuver(ManeuverKind maneuver) {
        // Null until createView runs, so earlier engine calls are ignored.
        if (maneuverText != null) {
            maneuverText.setText(maneuver.name());
        }
    }

    @Override
    public void refresh() {
        if (distanceText != null) {
            Bundle data = new Bundle();
            NaviEngine.getInstance().fillNaviData(data);
            // Bundle.getInt gives 0 when the key is absent, which shows "0 m".
            distanceText.setText(data.getInt("remainDistance") + " m");
        }
    }

    public CharSequence getManeuverText() {
        return maneuverText == null ? null : maneuverText.getText();
    }

    public CharSequence getDistanceText() {
        return distanceText == null ? null : distanceText.getText();
    }
}
