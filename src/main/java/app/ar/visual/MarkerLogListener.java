/*
 * Marker listener that writes a fixed error-level message under the MarkerAR tag on setup, release
 * and detection, using android Log directly rather than the app Logger; it does not examine the
 * flag or detection arguments.
 */
package app.ar.visual;

import android.util.Log;

import app.Detection;
import app.MarkerListener;
import app.NamedFlag;

public class MarkerLogListener implements MarkerListener {

    public final ArController controller;

    public MarkerLogListener(ArController controller) {
        this.controller = controller;
    }

    @Override
    public void onSetup(NamedFlag namedFlag) {
        Log.e("MarkerAR", "onSetup");
    }

    @Override
    public void onRelease(NamedFlag namedFlag) {
        Log.e("MarkerAR", "onRelease");
    }

    @Override
    public void onDetected(Detection detection) {
        Log.e("MarkerAR", "onDetected");
    }
}
