/*
 * Bridges the marker algorithm client's two callbacks to a VisualManager. a() starts the tracker
 * type that was fixed when this callback was built. b() releases the manager's session when one
 * exists, and does nothing otherwise.
 */
package app.ar.visual;

import com.baidu.ar.marker.MarkerARAlgoJniClient;
import com.baidu.ar.marker.TrackerType;

public class AlgoCallback implements MarkerARAlgoJniClient.a {

    public final VisualManager visualManager;
    public final TrackerType trackerType;

    public AlgoCallback(VisualManager visualManager, TrackerType trackerType) {
        this.visualManager = visualManager;
        this.trackerType = trackerType;
    }

    @Override
    public void a() {
        this.visualManager.startTracker(this.trackerType);
    }

    @Override
    public void b() {
        if (VisualManager.getSession(this.visualManager) != null) {
            VisualManager.getSession(this.visualManager).release();
        }

    }
}
