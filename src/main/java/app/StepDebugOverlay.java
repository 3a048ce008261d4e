package app;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Debug overlay of the step counter: its info view shows the last step count and length and how
 * many VPAS locations were counted.
 */
public class StepDebugOverlay {
    private final TextView infoView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int vpasLocCount;

    public StepDebugOverlay(TextView infoView) {
        this.infoView = infoView;
    }

    /** Counts one VPAS location. */
    public void addVpasLocation() {
        vpasLocCount++;
    }

    /** Shows a step update on the main thread. */
    public void onStep(int stepCount, float stepLength) {
        if (infoView != null) {
            mainHandler.post(new StepCountUpdater(this, stepCount, stepLength));
        }
    }

    public static TextView getInfoView(StepDebugOverlay overlay) {
        return overlay.infoView;
    }

    public static int getVpasLocCount(StepDebugOverlay overlay) {
        return overlay.vpasLocCount;
    }
}
