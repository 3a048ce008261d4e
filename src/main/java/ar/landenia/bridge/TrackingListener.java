/*
 * Receives tracking output: status flags with text, point arrays with a count, a scale, marker
 * result lists, error codes and completion.
 */
package ar.landenia.bridge;

import com.baidu.ar.marker.model.LocationMarkerData;

import java.util.List;

public interface TrackingListener {
    void onStatus(boolean flag, String status);

    void onPoints(int count, double[] points);
    void onScale(double scale);

    void onResults(boolean flag, List<LocationMarkerData> markers);

    void onError(int code, String message);
    void onFinish();
}
