package navigation.view;

import android.app.Activity;
import android.view.View;

import app.nav.map.NaviMapController;
import app.nav.sdk.map.RouteOverlay;
import app.navi.ui.presenter.NaviPresenter;

/**
 * The guidance panel under the panel controller's names: the guidance screen, which can be
 * suspended and whose route overlay can be hidden and cleared.
 */
public class NaviView extends NaviPresenter {
    private boolean suspended;
    private final RouteOverlay routeOverlay = new RouteOverlay();
    private boolean overlaysShown = true;

    public View inflate(Activity activity) {
        return createView(activity);
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
        resume();
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void hideOverlays() {
        overlaysShown = false;
    }

    public void clearOverlays() {
        NaviMapController.releaseOverlay(routeOverlay);
    }

    public void destroy() {
        release();
    }
}
