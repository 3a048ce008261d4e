/*
 * Receives control objects as a ControlListener and hands on only TrackControlObject instances to
 * the tracker core's control handler. Flag added and removed notifications are ignored.
 */
package app.tracking;

import app.ControlListener;
import app.ControlObject;
import app.NamedFlag;
import app.TrackControlObject;

/**
 * Passes {@link TrackControlObject}s on to the control handler of {@link TrackerCore}.
 */
public class TrackerListenerAdapter implements ControlListener {

    public final TrackerCore core;

    public TrackerListenerAdapter(TrackerCore core) {
        this.core = core;
    }

    @Override
    public void onControlObject(ControlObject action) {
        // Null actions are dropped, as are all actions while the core has no control handler.
        // Control objects of any subtype other than TrackControlObject are dropped as well.
        if (TrackerCore.getControlHandler(core) != null && action != null) {
            if (action instanceof TrackControlObject) {
                TrackerCore.getControlHandler(core).attachControl((TrackControlObject) action);
            }
        }
    }

    /**
     * Intentionally empty: flag changes do not reach the tracker.
     */
    @Override
    public void onFlagRemoved(NamedFlag flag) {
    }

    @Override
    public void onFlagAdded(NamedFlag flag) {
    }
}
