/*
 * Contract for a frame-processing algorithm. It takes camera images with two float matrices and
 * writes results into a caller-supplied double array. It reports through an SdkCallback and a
 * listener type from the imported marker library, and it exposes lifecycle calls.
 */
package ar.landenia.bridge;

import com.baidu.ar.marker.MarkerARAlgoJniClient;
import com.baidu.ar.marker.TrackerType;
import com.baidu.ar.marker.model.TranslationPrior;

public interface MarkerAlgorithm {

    void setMode(int mode);
    void setJniListener(MarkerARAlgoJniClient.a callback);

    void setInfoCallback(SdkCallback callback);

    int getTrackerCode(TrackerType type);
    boolean isReady();

    void setPrior(TranslationPrior prior);

    void processFrame(byte[] image, int width, int height, float[] matrix0, float[] matrix1);
    void outputMarkerResults(float[] in0, float[] in1, int count, double[] out);
    void setImage(byte[] data);

    void reset();
    void release();
    void start();
    void stop();
}
