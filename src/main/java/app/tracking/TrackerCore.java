package app.tracking;

import app.EngineEventListener;
import app.MessageCallback;
import app.TrackControlObject;

import java.util.HashMap;

/**
 * Core of the tracker: engine events, messages and control objects arrive here (through
 * TrackerEventHandler, TrackerCallbackAdapter and TrackerListenerAdapter) and are handed to the
 * tracker's own event listener, message callback and control handler.
 */
public class TrackerCore {

    /**
     * Takes the control objects that drive the tracker.
     */
    public interface ControlHandler {
        void attachControl(TrackControlObject control);
    }

    private final EngineEventListener eventListener;
    private final MessageCallback messageCallback;
    private final ControlHandler controlHandler;

    public TrackerCore(EngineEventListener eventListener, MessageCallback messageCallback,
                       ControlHandler controlHandler) {
        this.eventListener = eventListener;
        this.messageCallback = messageCallback;
        this.controlHandler = controlHandler;
    }

    public static void dispatchEvent(TrackerCore core, int eventId, int arg, HashMap extras) {
        if (core.eventListener != null) {
            core.eventListener.onEvent(eventId, arg, extras);
        }
    }

    public static void dispatchMessage(TrackerCore core, int messageType, HashMap<String, Object> params) {
        if (core.messageCallback != null) {
            core.messageCallback.onMessage(messageType, params);
        }
    }

    public static ControlHandler getControlHandler(TrackerCore core) {
        return core.controlHandler;
    }
}
