/*
 * Per-update step that works like the geo task but is driven by the controller's heading pose.
 * Each onUpdate stores a heading computed from that pose. Only while geo is enabled does it point
 * the heading tracker at that pose, log a GeoHeading track event, and link the tracker and pose
 * source in both directions. Starting geo updates on an existing output, and starting each newly
 * seen detector, happen on every update whatever the geo flag says.
 */
package app.ar.visual;

import app.EventType;
import app.TrackEvent;
import app.UpdateCallback;

public class HeadingTask implements UpdateCallback {

    public final ArController controller;

    /**
     * Starts as null, so the first non-null detector always passes the identity check below.
     */
    private Object startedDetector;

    public HeadingTask(ArController controller) {
        this.controller = controller;
    }

    @Override
    public void onUpdate() {
        ArController.setHeading(this.controller,
                ArController.getHeadingTracker(this.controller).computeHeading(ArController.getHeadingPose(this.controller)));
        if (ArController.isGeoEnabled(this.controller)) {
            ArController.getHeadingTracker(this.controller).setSource(ArController.getHeadingPose(this.controller));
            ArController.getHeadingTracker(this.controller).bindPose(ArController.getHeadingPose(this.controller));
            ArController.logEvent(this.controller, new TrackEvent("Geo", EventType.GeoHeading.Fr));
            ArController.getPoseSource(this.controller)
                    .setSource(ArController.getHeadingTracker((this.controller)));
            ArController.getHeadingTracker(this.controller).attach(ArController.getPoseSource(this.controller));
            ArController.getHeadingTracker(this.controller).bind(ArController.getPoseSource(this.controller));
            ArController.getHeadingTracker(this.controller)
                    .attachSensor(ArController.getPoseSource(this.controller));
        }

        // Unlike the geo task, output and detector are started even when geo is disabled
        if (ArController.getOutput(this.controller) != null) {
            // This runs on every update while an output exists, so startGeoUpdates is called
            // repeatedly, not once.
            this.controller
                    .startGeoUpdates(ArController.getOutput(this.controller), ArController.getCurrentPose(this.controller),
                            ArController.getDeviceState(this.controller));
        }

        // The DetectorLogListener is added and the detector started once per detector instance.
        if (ArController.getDetector(this.controller) != null
                && ArController.getDetector(this.controller) != this.startedDetector) {
            this.startedDetector = ArController.getDetector(this.controller);
            ArController.getDetector(this.controller).addListener(new DetectorLogListener(this.controller));
            ArController.getDetector(this.controller).start();
        }

    }
}
