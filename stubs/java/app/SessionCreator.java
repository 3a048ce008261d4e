package app;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for the AR server's session service (it can't be had): start() opens the session and
 * answers on the main Looper with a new session id for every session of an app id with an app
 * key, and refuses a session without a key. The session's tracker values are the time it started.
 */
public class SessionCreator {

    public interface SessionCallback {
        void onSessionCreated(boolean success, String message, String sessionId, float[] trackerValues, String trackerConfig);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private final String appKey;
    private String sessionId;
    private boolean active;

    public SessionCreator(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void start(final SessionCallback callback) {
        final boolean ok = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        active = true;
        sessionId = ok ? appId + "-" + UUID.randomUUID() : null;
        final String id = sessionId;
        final float[] values = {System.currentTimeMillis() % 100000};
        handler.post(() -> callback.onSessionCreated(ok, ok ? "session created" : "app key missing",
                id, ok ? values : null, ok ? "appId=" + appId : null));
    }

    public boolean isActive() {
        return active;
    }

    public void stop() {
        active = false;
    }

    public void release() {
        active = false;
        sessionId = null;
    }
}
