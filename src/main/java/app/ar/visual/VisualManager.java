/*
 * Drives one marker-tracking session in steps. start registers a DownloadErrorListener on the
 * resource API and asks it to load the MARKER resources, giving a TrackerStartTask the tracker
 * type. loadTracker makes an AlgoCallback for that type and starts a SessionCreator built from the
 * app credentials. startTracker records the running type and tells the client; stop releases any
 * tracker and reports onStop. The static accessors let code outside the class read and set the
 * private session state, and VisualListener relays tracking events to the VisualCallback when one
 * was given.
 */
package app.ar.visual;

import android.content.Context;

import com.baidu.ar.marker.MarkerARAlgoJniClient;
import com.baidu.ar.marker.TrackerType;
import com.baidu.ar.marker.model.LocationMarkerData;

import java.util.List;

import app.RecognitionMode;
import app.ResourceApi;
import app.SessionCreator;
import app.SessionLog;
import app.tracker.TrackerParams;
import ar.landenia.bridge.TrackingListener;

/**
 * Runs a visual tracking session: the tracker's native library is made ready through the
 * resource loader, then a server session is created, and on success the marker tracker is built
 * and attached; its algorithm callback starts tracking. Results go to the client's VisualCallback.
 */
public class VisualManager {
    private final Context context;
    private final String appId;
    private final String appKey;
    private final ResourceApi resources;
    private final VisualCallback callback;
    /**
     * Exposed through getLogBuilder; nothing in this class appends to it.
     */
    private final StringBuilder logBuilder = new StringBuilder();
    /**
     * Null until loadTracker runs, so getSession returns null before then.
     */
    private SessionCreator session;
    private String sessionId;
    /**
     * Null until setTrackerParams is called; createTracker reads its dir.
     */
    private TrackerParams trackerParams;
    /**
     * Set only through setTracker; stop releases it only when it is non-null.
     */
    private MarkerARAlgoJniClient tracker;
    /**
     * Replaced on every loadTracker call, so it is bound to the most recent type.
     */
    private MarkerARAlgoJniClient.a listener;
    private VisualListener listenerImpl;
    /**
     * Non-null from startTracker until stop, which is what getRunningType reports.
     */
    private TrackerType runningType;

    public VisualManager(Context context, String appId, String appKey, ResourceApi resources, VisualCallback callback) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.resources = resources;
        this.callback = callback;
    }

    /** Gets the tracker's library ready, then loads the tracker of this type. */
    public void start(TrackerType type) {
        // Registered before loadResources is called, so it is in place for the whole load.
        resources.setListener(new DownloadErrorListener(this));
        resources.loadResources(RecognitionMode.MARKER, new TrackerStartTask(this, type));
    }

    /** Creates the server session for the tracker. */
    public void loadTracker(TrackerType type) {
        // Made before the session starts, so getListener already returns it while the session is
        // being created.
        listener = new AlgoCallback(this, type);
        session = new SessionCreator(appId, appKey);
        // Logs a line such as "createsession <appId> <type>".
        SessionLog.add("createsession " + appId + " " + type);
        // The start time is taken just before session.start and passed to the callback together
        // with the type.
        session.start(new SessionStartCallback(this, type, System.currentTimeMillis()));
    }

    /** The tracker's algorithm is ready: tracking runs. */
    public void startTracker(TrackerType type) {
        // Set before onStart, so a client that calls getRunningType from onStart sees the new
        // type.
        runningType = type;
        if (callback != null) {
            callback.onStart();
        }
    }

    public TrackerType getRunningType() {
        return runningType;
    }

    public void stop() {
        if (tracker != null) {
            // The tracker reference is kept after release.
            tracker.release();
        }
        // Cleared even when no tracker was created, and onStop is still sent.
        runningType = null;
        if (callback != null) {
            callback.onStop();
        }
    }

    public static SessionCreator getSession(VisualManager vm) {
        return vm.session;
    }

    public static VisualCallback getCallback(VisualManager vm) {
        return vm.callback;
    }

    public static void setSessionId(VisualManager vm, String id) {
        vm.sessionId = id;
    }

    public static String getSessionId(VisualManager vm) {
        return vm.sessionId;
    }

    public static MarkerARAlgoJniClient getTracker(VisualManager vm) {
        return vm.tracker;
    }

    public static void setTracker(VisualManager vm, MarkerARAlgoJniClient tracker) {
        vm.tracker = tracker;
    }

    public static MarkerARAlgoJniClient createTracker(VisualManager vm, TrackerType type) {
        // setTrackerParams must have been called first, because the params' dir is read here.
        return new MarkerARAlgoJniClient(type, vm.trackerParams.dir);
    }

    public static void setTrackerParams(VisualManager vm, TrackerParams params) {
        vm.trackerParams = params;
    }

    public static String getAppId(VisualManager vm) {
        return vm.appId;
    }

    public static String getAppKey(VisualManager vm) {
        return vm.appKey;
    }

    public static Context getContext(VisualManager vm) {
        return vm.context;
    }

    public static MarkerARAlgoJniClient.a getListener(VisualManager vm) {
        return vm.listener;
    }

    public static VisualListener getListenerImpl(VisualManager vm) {
        return vm.listenerImpl;
    }

    public static void setListenerImpl(VisualManager vm, VisualListener listener) {
        vm.listenerImpl = listener;
    }

    public static StringBuilder getLogBuilder(VisualManager vm) {
        return vm.logBuilder;
    }

    /**
     * Passes the tracker's results on to the client.
     */
    public class VisualListener implements TrackingListener {
        private final VisualManager manager;

        public VisualListener(VisualManager manager) {
            this.manager = manager;
        }

        /**
         * Only the flag reaches the client, as onTrackingState.
         */
        @Override
        public void onStatus(boolean flag, String status) {
            if (manager.callback != null) {
                manager.callback.onTrackingState(flag);
            }
        }

        @Override
        public void onPoints(int count, double[] points) {
            if (manager.callback != null) {
                manager.callback.onPose(count, points);
            }
        }

        @Override
        public void onScale(double scale) {
        }

        @Override
        public void onResults(boolean flag, List<LocationMarkerData> markers) {
            if (manager.callback != null) {
                manager.callback.onMarkers(flag, markers);
            }
        }

        @Override
        public void onError(int code, String message) {
            if (manager.callback != null) {
                manager.callback.onError(code, message);
            }
        }

        /**
         * The end of tracking reaches the client as onClear.
         */
        @Override
        public void onFinish() {
            if (manager.callback != null) {
                manager.callback.onClear();
            }
        }
    }
}
