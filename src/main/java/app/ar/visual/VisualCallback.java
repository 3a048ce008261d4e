/*
 * Callbacks for a visual session: start and stop, pose updates tagged with a tracking mode,
 * tracking state, errors, session results, marker lists, clearing and readiness.
 */
package app.ar.visual;

import com.baidu.ar.marker.model.LocationMarkerData;

import java.util.List;

public interface VisualCallback {

    void onStart();

    void onPose(int trackingMode, double[] pose);

    void onTrackingState(boolean state);

    void onError(int code, String msg);

    void onSessionResult(boolean success, String token);

    void onMarkers(boolean success, List<LocationMarkerData> markers);

    void onClear();

    void onStop();

    void onReady(boolean ready);

}
