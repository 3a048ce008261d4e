package d.d.b.mapview;

import app.CaseInfo;
import app.DuMixCallback;
import app.RecognitionMode;
import app.RequestManager;
import app.SetupInfo;
import app.sdk.core.PoiCallback;
import app.sdk.core.mapview.route.PoiResult;
import app.sdk.core.mapview.route.RouteResult;

import android.view.MotionEvent;
import android.view.View;

import app.events.DataHandler;
import app.render.ArPlayer;
import app.render.RenderTimeListener;
import app.render.SurfaceRenderer;
import app.sdk.core.LoadListener;
import app.sdk.core.mapview.route.RouteParams;
import app.sdk.core.target.Target;
import ar.landenia.bridge.MarkerTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AR SDK's map view controller (the engine behind MapController): it keeps the
 * host's listeners, the plan result, the route and POI applied to it and the messages it showed.
 * The engine talks back through the callback from getEngineCallback() (a MapEventForwarder), a
 * POI search through a PoiListener. As a MapController it keeps the state its calls set (mode,
 * layer, viewport, theme, navigation and pause flags, listeners); it has no camera, renderer or
 * tracker (those methods answer null).
 */
public class MapViewImpl implements MapController {
    private CaseListener caseListener;
    private ExtendedMapListener extendedListener;
    private PlanData planData;
    private String appliedRoute;
    private PoiResult appliedPoi;
    private final List<String> messages = new ArrayList<>();
    private final DuMixCallback engineCallback = new MapEventForwarder(this);
    private RequestManager.Listener requestListener;
    private String loadedCase;
    private final CaseLoader caseLoader = (mode, dir, name) -> loadedCase = mode + " " + dir + " " + name;

    public interface CaseListener {
        void onCaseResult(boolean succeed, CaseInfo caseInfo, SetupInfo setupInfo);

        void onError();

        void onReleased(boolean released);
    }

    /** The engine's case loader. */
    public interface CaseLoader {
        void loadCase(RecognitionMode mode, String dir, String name);
    }

    /** The plan data of the last route request. */
    public static class PlanData {
        private final RouteResult result;

        public PlanData(RouteResult result) {
            this.result = result;
        }

        public RouteResult getResult() {
            return result;
        }
    }

    private final Map<String, LoadListener> loadListeners = new HashMap<>();
    private final List<RenderTimeListener> timeListeners = new ArrayList<>();
    private CoordsProvider coordsProvider;
    private String mode;
    private RecognitionMode recognitionMode;
    private String visibleLayer;
    private String theme;
    private int width;
    private int height;
    private boolean navigating;
    private boolean paused;
    private boolean released;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void pauseNavigation() {
        navigating = false;
    }

    @Override
    public void load(String file, MapEventListener listener) {
        listener.onReady();
    }

    @Override
    public ArPlayer getCamera() {
        return null;
    }

    @Override
    public boolean isNavigating(DataHandler event) {
        return navigating;
    }

    @Override
    public MarkerTracker getSearchResult() {
        return null;
    }

    @Override
    public void finishMap() {
        clearRoute();
        navigating = false;
    }

    @Override
    public void startTracking() {
        paused = false;
    }

    @Override
    public void setMode(String mode, RecognitionMode recognitionMode) {
        this.mode = mode;
        this.recognitionMode = recognitionMode;
    }

    public String getMode() {
        return mode + " " + recognitionMode;
    }

    @Override
    public boolean hasRouteParams(HashMap<String, Object> requestParams) {
        return requestParams != null && !requestParams.isEmpty();
    }

    @Override
    public boolean accept(Target info) {
        return info != null;
    }

    @Override
    public boolean handleEvent(DataHandler event) {
        return false;
    }

    @Override
    public void startPlan(CaseInfo caseInfo, SetupInfo data, PlanListener listener) {
        engineCallback.onSetupComplete(caseInfo != null, caseInfo, data);
    }

    @Override
    public void clearRoute() {
        appliedRoute = null;
    }

    @Override
    public void startRoute(RouteParams routeParams, RouteResult routeResult) {
        planData = new PlanData(routeResult);
        navigating = true;
    }

    @Override
    public boolean navigate(Target info, HashMap<String, Object> routeParams) {
        navigating = accept(info);
        return navigating;
    }

    @Override
    public void refreshMap() {
    }

    @Override
    public void stopNavigation() {
        navigating = false;
    }

    @Override
    public void setLoadListener(String name, LoadListener listener) {
        loadListeners.put(name, listener);
    }

    @Override
    public void release() {
        released = true;
        loadListeners.clear();
        timeListeners.clear();
    }

    @Override
    public void setSize(Object renderSize, int width, int height) {
        setViewport(width, height);
    }

    @Override
    public void setViewport(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused || released;
    }

    @Override
    public void setVisibleLayer(String name) {
        visibleLayer = name;
    }

    @Override
    public boolean isLayerVisible(String name) {
        return name != null && name.equals(visibleLayer);
    }

    @Override
    public void addTimeListener(RenderTimeListener listener) {
        timeListeners.add(listener);
    }

    @Override
    public void removeTimeListener(RenderTimeListener listener) {
        timeListeners.remove(listener);
    }

    @Override
    public SurfaceRenderer getLayers() {
        return null;
    }

    @Override
    public void setCoordsProvider(CoordsProvider provider) {
        coordsProvider = provider;
    }

    @Override
    public void setTheme(String themeId, String styleName) {
        theme = themeId + "/" + styleName;
    }

    public DuMixCallback getEngineCallback() {
        return engineCallback;
    }

    /** The listener for a POI search; the search hands its result to it. */
    public PoiCallback poiListener(PoiCallback delegate) {
        return new PoiListener(this, delegate);
    }

    /** The listener for the case requests; a loaded case with its success marker is loaded. */
    public RequestManager.Listener requestListener(RequestManager.Listener delegate) {
        requestListener = delegate;
        return new RouteLoadListener(this);
    }

    /** The mode, directory and name of the last case loaded. */
    public String getLoadedCase() {
        return loadedCase;
    }

    public void setCaseListener(CaseListener listener) {
        caseListener = listener;
    }

    @Override
    public void setListener(ExtendedMapListener listener) {
        extendedListener = listener;
    }

    public void setPlanData(PlanData data) {
        planData = data;
    }

    @Override
    public void showMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getAppliedRoute() {
        return appliedRoute;
    }

    public PoiResult getAppliedPoi() {
        return appliedPoi;
    }

    public static CaseListener getCaseListener(MapViewImpl o) {
        return o.caseListener;
    }

    public static ExtendedMapListener getExtendedListener(MapViewImpl o) {
        return o.extendedListener;
    }

    public static PlanData getPlanData(MapViewImpl o) {
        return o.planData;
    }

    public static RequestManager.Listener getRequestListener(MapViewImpl o) {
        return o.requestListener;
    }

    public static CaseLoader getCaseLoader(MapViewImpl o) {
        return o.caseLoader;
    }

    public static void applyRoute(MapViewImpl o, String route) {
        o.appliedRoute = route;
    }

    public static void applyPoi(MapViewImpl o, PoiResult poi) {
        o.appliedPoi = poi;
    }
}
