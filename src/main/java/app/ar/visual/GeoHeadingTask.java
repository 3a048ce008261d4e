/*
 * Per-update step that recomputes the controller's heading from its geo source and, while geo is
 * enabled, rewires the heading tracker and pose source around that source. Each onUpdate first
 * stores a fresh heading, even when geo is off. With geo on, it points the tracker at the geo
 * source, logs a GeoHeading track event, makes the pose source read from the tracker, and attaches
 * the tracker back to the pose source. It then starts geo updates if an output exists and starts a
 * newly seen detector. All shared state lives on the ArController and is reached through its
 * static accessors.
 */
package app.ar.visual;

import app.EventType;
import app.TrackEvent;
import app.UpdateCallback;

public class GeoHeadingTask implements UpdateCallback {

    public final ArController controller;

    /**
     * Holds the last detector this task started and is compared by reference, so a replaced
     * detector object gets its own listener and start call.
     */
    private Object startedDetector;

    public GeoHeadingTask(ArController controller) {
        this.controller = controller;
    }

    @Override
    public void onUpdate() {
        ArController.setHeading(this.controller,
                ArController.getHeadingTracker(this.controller).computeHeading(ArController.getGeoSource(this.controller)));
        if (ArController.isGeoEnabled(this.controller)) {
            ArController.getHeadingTracker(this.controller).setSource(ArController.getGeoSource(this.controller));
            ArController.getHeadingTracker(this.controller).bindPose(ArController.getGeoSource(this.controller));
            ArController.logEvent(this.controller, new TrackEvent("Geo", EventType.GeoHeading.Fr));
            ArController.getPoseSource(this.controller)
                    .setSource(ArController.getHeadingTracker((this.controller)));
            ArController.getHeadingTracker(this.controller).attach(ArController.getPoseSource(this.controller));
            ArController.getHeadingTracker(this.controller).bind(ArController.getPoseSource(this.controller));
            ArController.getHeadingTracker(this.controller)
                    .attachSensor(ArController.getPoseSource(this.controller));
            if (ArController.getOutput(this.controller) != null) {
                this.controller
                        .startGeoUpdates(ArController.getOutput(this.controller), ArController.getCurrentPose(this.controller),
                                ArController.getDeviceState(this.controller));
            }

            // This runs on every update while geo is enabled, so the DetectorLogListener is
            // added and start is called only once per detector.
            if (ArController.getDetector(this.controller) != null
                    && ArController.getDetector(this.controller) != this.startedDetector) {
                this.startedDetector = ArController.getDetector(this.controller);
                ArController.getDetector(this.controller).addListener(new DetectorLogListener(this.controller));
                ArController.getDetector(this.controller).start();
            }

        }
    }
}
