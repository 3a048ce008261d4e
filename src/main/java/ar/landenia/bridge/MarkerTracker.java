/*
 * Contract for a tracking component with many listener setters, marker and location inputs, and
 * float-array conversions of points and screen coordinates. Its lifecycle methods are enable,
 * prepare, load, start, pause, resume, stop, unload, close, destroy and releaseGL. Four setters
 * take a FlagListener, so each boolean signal gets its own slot. The interface itself fixes no
 * call order among these methods.
 */
package ar.landenia.bridge;

import com.baidu.ar.marker.TrackerType;
import com.baidu.ar.marker.model.LocationMarkerData;
import com.baidu.ar.marker.model.TranslationPrior;

import app.CameraListener;
import app.StateListener;
import app.feature.model.Feature;
import app.nav.segment.RoadSegment;

import java.util.List;

public interface MarkerTracker {
    void enable();

    void setMatrixListener(MatrixListener listener);

    void setStatusListener(FlagListener listener);

    /**
     * Locations are keyed by name, and removeLocation takes only that name to identify the entry.
     */
    void addLocation(String name, double[] location);

    void removeLocation(String name);

    void start();

    void stop();

    float[] transformPoints(float[] points);

    float[] getPose();

    void setStartListener(EventListener listener);

    void setLocationMarker(LocationMarkerData marker);

    void pause();

    void applyPose(float[] pose);

    void setMarkerPose(int index, float[] data);

    void setMarkerList(List<RoadSegment> segments);

    void setTrackerType(TrackerType type);

    void resume();

    void setFlagListener(FlagListener listener);

    void refresh();

    void setPositionListener(PositionListener listener);

    void addMarker(String name, int type, double[] position, double[] rotation, double[] scale, float width, float height);

    void setPrior(TranslationPrior prior);

    void setOffset(float x, float y, float z);

    void updateRotation(double[] matrix, float yaw);

    void setPoints(List<double[]> points);

    void setCenter(float x, float y);

    void setThreshold(float threshold);

    float[] getScreenPoint(float x, float y);

    void setWriter(BufferWriter writer);

    void destroy();

    void clearMarkers();

    /**
     * The length is passed separately from the array, so it need not equal buffer.length.
     */
    void setBuffer(float[] buffer, int length, boolean flag);

    void prepare();

    void setStateListener(StateListener listener);

    void setReadyListener(FlagListener listener);

    void setViewport(float x, float y, float width, float height, int orientation);

    void setFeatures(List<Feature> features);

    float[] convertPoints(float[] points);

    void setMessageListener(MessageListener listener);

    void clearCache();

    void setCameraListener(CameraListener listener);

    void setToggleListener(FlagListener listener);

    void setTrackingListener(TrackingListener listener);

    void load();

    void updateScale(double[] values, float scale);

    boolean isReady();

    void flush();

    void setResult(TrackingResult result);

    void close();

    void unload();

    void releaseGL();
}
