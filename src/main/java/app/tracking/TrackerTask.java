/*
 * Holds one tracker event, which TrackerEventHandler builds for every event id except 303 and
 * submits to TaskExecutor. When run, it passes the id, argument and extras to
 * TrackerCore.dispatchEvent with the handler's tracker.
 */
package app.tracking;

import java.util.HashMap;

/**
 * Dispatches a tracker event to {@link TrackerCore} when run.
 */
public class TrackerTask implements Runnable {
    public final TrackerEventHandler handler;
    /**
     * Raw HashMap that holds the same map reference the event supplied, so later changes to that
     * map are visible when the task runs.
     */
    public final HashMap extras;
    public final int eventId;
    public final int arg;

    public TrackerTask(TrackerEventHandler handler, int eventId, int arg,
                       HashMap extras) {
        super();
        this.handler = handler;
        this.eventId = eventId;
        this.arg = arg;
        this.extras = extras;
    }

    @Override
    public void run() {
        TrackerCore.dispatchEvent(handler.tracker, eventId, arg, extras);

    }
}
