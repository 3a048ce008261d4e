/*
 * Contract for a map view component that also receives touch events, since it extends
 * View.OnTouchListener. It covers loading a map file with a MapEventListener, planning, drawing
 * and clearing routes, controlling navigation, toggling layers, sizing the render surface,
 * pause/resume/release lifecycle, and hooks for time listeners, coordinate providers and themes.
 */
package d.d.b.mapview;

import android.view.View;

import app.CaseInfo;
import app.sdk.core.LoadListener;
import app.RecognitionMode;
import app.SetupInfo;
import app.events.DataHandler;
import app.sdk.core.mapview.route.RouteParams;
import app.sdk.core.mapview.route.RouteResult;
import ar.landenia.bridge.MarkerTracker;
import app.render.ArPlayer;
import app.render.RenderTimeListener;
import app.render.SurfaceRenderer;
import app.sdk.core.target.Target;

import java.util.HashMap;

public interface MapController extends View.OnTouchListener {

    void pauseNavigation();

    void load(String file, MapEventListener listener);

    ArPlayer getCamera();

    boolean isNavigating(DataHandler event);

    MarkerTracker getSearchResult();

    void finishMap();

    /**
     * ExtendedMapListener adds onStart and onPlanResult to the MapEventListener callbacks.
     */
    void setListener(ExtendedMapListener listener);

    void startTracking();

    void setMode(String mode, RecognitionMode recognitionMode);

    boolean hasRouteParams(HashMap<String, Object> requestParams);

    boolean accept(Target info);

    boolean handleEvent(DataHandler event);

    /**
     * Plan results go to the PlanListener passed here, apart from the listener set through
     * setListener.
     */
    void startPlan(CaseInfo caseInfo, SetupInfo data, PlanListener listener);

    void showMessage(String message);

    void clearRoute();

    void startRoute(RouteParams routeParams, RouteResult routeResult);

    boolean navigate(Target info, HashMap<String, Object> routeParams);

    void refreshMap();

    void stopNavigation();

    void setLoadListener(String name, LoadListener listener);

    void release();

    /**
     * Takes a render size object along with explicit width and height, whereas setViewport takes
     * only the two dimensions.
     */
    void setSize(Object renderSize, int width, int height);

    void setViewport(int width, int height);

    void resume();

    void pause();

    void setVisibleLayer(String name);

    boolean isLayerVisible(String name);

    void addTimeListener(RenderTimeListener listener);

    void removeTimeListener(RenderTimeListener listener);

    SurfaceRenderer getLayers();

    /**
     * The provider supplies coordinates as a double array whenever asked.
     */
    void setCoordsProvider(CoordsProvider provider);

    void setTheme(String themeId, String styleName);

}
