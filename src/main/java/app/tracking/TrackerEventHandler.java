package app.tracking;

import app.EngineEventListener;
import app.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Event handler of the tracker for the event types listed in {@link #getEventTypes()}.
 */
public class TrackerEventHandler implements EngineEventListener {

    public final TrackerCore tracker;

    public TrackerEventHandler(TrackerCore tracker) {
        super();
        this.tracker = tracker;
    }


    @Override
    public void onEvent(int eventId, int arg, HashMap<String, Object> extras) {
        switch (eventId) {
            // Because 303 skips the executor, it can be dispatched before events that were
            // submitted earlier.
            case 303:
                // event 303 is handled on the calling thread
                TrackerCore.dispatchEvent(tracker, eventId, arg, extras);
                break;

            default:
                // all other events are handed to the task executor
                TaskExecutor.submit(new TrackerTask(this, eventId, arg, extras));
                break;
        }
    }

    @Override
    public List<Integer> getEventTypes() {
        // Builds a new list on each call, so callers may change it freely. onEvent itself accepts
        // any id, not only these.
        List<Integer> retval = new ArrayList<>();
        retval.add(8);
        retval.add(1901);
        retval.add(301);
        retval.add(303);
        retval.add(306);
        retval.add(305);
        return retval;
    }
}
