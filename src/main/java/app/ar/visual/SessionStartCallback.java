/*
 * Handles the outcome of server session creation for a VisualManager. On success with a non-empty
 * session id, it stores the id, flushes the session log, and builds tracker parameters and a
 * tracker of the constructor's type if none exists yet. It then sets the manager's listener as the
 * tracker callback and attaches a VisualListener, created lazily. On failure it stops the current
 * session. In either case, if a callback is registered, it reports the result and appends a start
 * line and an outcome line to the manager's log builder.
 */
package app.ar.visual;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.ar.marker.TrackerType;

import app.SessionCreator;
import app.SessionLog;
import app.tracker.TrackerParams;

public class SessionStartCallback implements SessionCreator.SessionCallback {

    public final VisualManager visualManager;
    public final TrackerType trackerType;
    /**
     * Time the session request began, written as the start entry in the log; the outcome entry
     * uses the time this callback fires instead.
     */
    public final long startTime;

    public SessionStartCallback(VisualManager visualManager, TrackerType trackerType, long startTime) {
        this.visualManager = visualManager;
        this.trackerType = trackerType;
        this.startTime = startTime;
    }

    @Override
    public void onSessionCreated(boolean success, String message, String sessionId, float[] trackerValues, String trackerConfig) {
        if (success && !TextUtils.isEmpty(sessionId)) {
            VisualManager.setSessionId(this.visualManager, sessionId);
            SessionLog.flush();
            Log.d("QA_DEBUG", "start server session successfully at " + System.currentTimeMillis());
            // The tracker and its parameters are built only once; later successful sessions reuse
            // that tracker but still reset its callback and reattach the listener.
            if (VisualManager.getTracker(this.visualManager) == null) {
                VisualManager.setTrackerParams(this.visualManager, new TrackerParams(VisualManager.getAppId(this.visualManager),
                        VisualManager.getAppKey(this.visualManager), trackerValues, trackerConfig, 30,
                        VisualManager.getContext(this.visualManager).getFilesDir().getAbsolutePath()));
                VisualManager.setTracker(this.visualManager, VisualManager.createTracker(this.visualManager, this.trackerType));
            }

            VisualManager.getTracker(this.visualManager).setCallback(VisualManager.getListener(this.visualManager));

            if (VisualManager.getListenerImpl(this.visualManager) == null) {
                VisualManager.setListenerImpl(this.visualManager, this.visualManager.new VisualListener(this.visualManager));
            }

            VisualManager.getTracker(this.visualManager).attach(VisualManager.getListenerImpl(this.visualManager));
        }

        // A success that carries an empty session id neither sets up tracking nor stops the
        // session.
        if (VisualManager.getSession(this.visualManager) != null && !success) {
            VisualManager.getSession(this.visualManager).stop();
        }

        if (VisualManager.getCallback(this.visualManager) != null) {
            VisualManager.getCallback(this.visualManager).onSessionResult(success, message);
            VisualManager.getLogBuilder(this.visualManager).append("createsession " + VisualManager.getSessionId(this.visualManager) +
                    " start " + this.startTime);
            VisualManager.getLogBuilder(this.visualManager).append("\n");
            VisualManager.getLogBuilder(this.visualManager)
                    .append("createsession " + VisualManager.getSessionId(this.visualManager) + " " +
                            (success ? "success" : "failed") + " " + System.currentTimeMillis());
            VisualManager.getLogBuilder(this.visualManager).append("\n");
            Log.d("QA_DEBUG", "start client session successfully at " + System.currentTimeMillis());
        }

    }
}
