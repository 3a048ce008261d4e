/*
 * Marker listener that writes a fixed error-level message through the app Logger on setup, release
 * and detection, without looking at the flag or detection passed in; the heading tasks attach one
 * to each detector they start.
 */
package app.ar.visual;

import app.Detection;
import app.Logger;
import app.MarkerListener;
import app.NamedFlag;

public class DetectorLogListener implements MarkerListener {

    public final ArController controller;

    public DetectorLogListener(ArController controller) {
        this.controller = controller;
    }

    @Override
    public void onSetup(NamedFlag namedFlag) {
        Logger.e("addDetector:onSetup");
    }

    @Override
    public void onRelease(NamedFlag namedFlag) {
        Logger.e("addDetector:onRelease");
    }

    @Override
    public void onDetected(Detection detection) {
        Logger.e("addDetector:onDetected");
    }
}
