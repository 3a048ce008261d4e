/*
 * Deferred action that, when run, asks the VisualManager to load the tracker of the type fixed at
 * construction; it keeps no other state.
 */
package app.ar.visual;

import com.baidu.ar.marker.TrackerType;

import app.action.Action2;

public class TrackerStartTask implements Action2 {

    public final VisualManager visualManager;
    public final TrackerType trackerType;

    public TrackerStartTask(VisualManager visualManager, TrackerType trackerType) {
        this.visualManager = visualManager;
        this.trackerType = trackerType;
    }

    @Override
    public void run() {
        this.visualManager.loadTracker(this.trackerType);
    }
}
