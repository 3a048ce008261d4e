package d.d.b.mapview;

import app.CaseInfo;
import app.DuMixCallback;
import app.RecognitionMode;
import app.RequestManager;
import app.SetupInfo;
import app.sdk.core.PoiCallback;
import app.sdk.core.mapview.route.PoiResult;
import app.sdk.core.mapview.route.RouteResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AR SDK's map view controller (the engine behind MapController): it keeps the
 * host's listeners, the plan result, the route and POI applied to it and the messages it showed.
 * The engine talks back through the callback from getEngineCallback() (a MapEventForwarder), a
 * POI search through a PoiListener.
 */
public class MapViewImpl {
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

    public void setListener(ExtendedMapListener listener) {
        extendedListener = listener;
    }

    public void setPlanData(PlanData data) {
        planData = data;
    }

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
