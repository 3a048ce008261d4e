/*
 * Shows the step count, step length and the overlay's VpasLocCount in its info view in green text.
 * It does nothing if the overlay has no info view.
 */
package app;

import android.graphics.Color;
import android.view.View;

public class StepCountUpdater implements Runnable {
    public final int stepCount;
    public final float stepLength;
    public final StepDebugOverlay owner;

    @Override
    public void run() {
        if (StepDebugOverlay.getInfoView(owner) != null) {
            StepDebugOverlay.getInfoView(owner).setVisibility(View.VISIBLE);
            // Lines are separated by CRLF, so stepCount 12, stepLength 0.7 and a count of 3
            // produce three lines.
            StepDebugOverlay.getInfoView(owner).setText("stepCount:" + this.stepCount + "\r\n" + " stepLength:" + this.stepLength + "\r\n" + " VpasLocCount:" + StepDebugOverlay.getVpasLocCount(owner));
            StepDebugOverlay.getInfoView(owner).setTextColor(Color.GREEN);
        }

    }

    public StepCountUpdater(StepDebugOverlay owner, int stepCount, float stepLength) {
        this.owner = owner;
        this.stepCount = stepCount;
        this.stepLength = stepLength;
    }
}
