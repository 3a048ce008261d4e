/*
 * Adapts MessageCallback to TrackerCore by passing each message type and parameter map, unchanged,
 * to the static TrackerCore.dispatchMessage along with the stored core.
 */
package app.tracking;

import app.MessageCallback;

import java.util.HashMap;

/**
 * Forwards messages to {@link TrackerCore}.
 */
public class TrackerCallbackAdapter implements MessageCallback {
    public final TrackerCore core;

    public TrackerCallbackAdapter(TrackerCore core) {
        this.core = core;
    }

    @Override
    public void onMessage(int messageType, HashMap<String, Object> params) {
        TrackerCore.dispatchMessage(core, messageType, params);
    }
}
