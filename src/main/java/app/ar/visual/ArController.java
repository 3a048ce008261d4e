package app.ar.visual;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.Detector;
import app.Logger;
import app.TaskRunner;
import app.TrackEvent;
import app.UpdateCallback;
import app.ar.PoseProvider;

/**
 * Keeps the heading of an AR view: a heading tracker computes it from the geo source (geo mode)
 * or the heading pose on each update, wires itself to the pose source while geo is enabled, and
 * hands the heading with the current pose to the output.
 */
public class ArController {

    /**
     * Receives the heading with the pose and device state it belongs to.
     */
    public interface GeoOutput {
        void onGeoUpdate(float heading, double[] pose, int deviceState);
    }

    /**
     * Computes a heading (degrees from north, 0-360) from a pose's rotation and feeds pose sources.
     */
    public static class HeadingTracker {
        private PoseProvider source;
        private PoseProvider pose;

        public float computeHeading(PoseProvider provider) {
            double[] m = provider == null ? null : provider.getMatrix();
            if (m == null || m.length < 2) {
                return 0f;
            }
            float heading = (float) Math.toDegrees(Math.atan2(m[1], m[0]));
            return heading < 0 ? heading + 360f : heading;
        }

        public void setSource(PoseProvider source) {
            this.source = source;
        }

        public void bindPose(PoseProvider pose) {
            this.pose = pose;
        }

        public void attach(PoseSource target) {
            target.setSource(this);
        }

        public void bind(PoseSource target) {
            target.bound = true;
        }

        public void attachSensor(PoseSource target) {
            target.sensorPose = pose != null ? pose : source;
        }
    }

    /**
     * The pose an AR view follows: its heading tracker and the sensor pose it reads.
     */
    public static class PoseSource {
        private HeadingTracker tracker;
        private PoseProvider sensorPose;
        private boolean bound;

        public void setSource(HeadingTracker tracker) {
            this.tracker = tracker;
        }

        public double[] getPose() {
            return bound && sensorPose != null ? sensorPose.getMatrix() : null;
        }
    }

    private float heading;
    private final HeadingTracker headingTracker = new HeadingTracker();
    private final PoseSource poseSource = new PoseSource();
    private PoseProvider geoSource;
    private PoseProvider headingPose;
    private boolean geoEnabled;
    private GeoOutput output;
    private int deviceState;
    private Detector detector;
    private UpdateCallback updateCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> queuedWork = new ArrayList<>();
    private final List<Runnable> deferredWork = new ArrayList<>();
    private boolean running;

    /** Runs the work on the main thread with the other queued work (TaskRunner 0, then 1). */
    public void queue(Runnable work) {
        synchronized (queuedWork) {
            queuedWork.add(work);
            if (running) {
                return;
            }
            running = true;
        }
        handler.post(new TaskRunner(this, 0));
    }

    /** Runs the work on the main thread after the given delay; it stays in the deferred work until then. */
    public void defer(final Runnable work, long delayMs) {
        synchronized (deferredWork) {
            deferredWork.add(work);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean pending;
                synchronized (deferredWork) {
                    pending = deferredWork.remove(work);
                }
                if (pending) {
                    work.run();
                }
            }
        }, delayMs);
    }

    private static void runAll(List<Runnable> work) {
        List<Runnable> batch;
        synchronized (work) {
            batch = new ArrayList<>(work);
            work.clear();
        }
        for (Runnable runnable : batch) {
            runnable.run();
        }
    }

    public static void processQueuedWork(ArController c) {
        runAll(c.queuedWork);
        c.handler.post(new TaskRunner(c, 1));
    }

    public static void setRunningFlag(ArController c, boolean flag) {
        synchronized (c.queuedWork) {
            c.running = flag;
            if (!flag && !c.queuedWork.isEmpty()) {
                c.running = true;
                c.handler.post(new TaskRunner(c, 0));
            }
        }
    }

    public static void processDeferredWork(ArController c) {
        runAll(c.deferredWork);
    }

    /** Geo mode: headings come from the geo source. */
    public void setGeoSource(PoseProvider source, boolean enabled) {
        geoSource = source;
        geoEnabled = enabled;
        updateCallback = new GeoHeadingTask(this);
    }

    /** Headings come from the device's heading pose. */
    public void setHeadingPose(PoseProvider pose, boolean geo) {
        headingPose = pose;
        geoEnabled = geo;
        updateCallback = new HeadingTask(this);
    }

    public void setOutput(GeoOutput output, int deviceState) {
        this.output = output;
        this.deviceState = deviceState;
    }

    public void setDetector(Detector detector) {
        this.detector = detector;
    }

    /** A new pose sample arrived. */
    public void update() {
        if (updateCallback != null) {
            updateCallback.onUpdate();
        }
    }

    public void startGeoUpdates(GeoOutput output, double[] pose, int deviceState) {
        output.onGeoUpdate(heading, pose, deviceState);
    }

    public static void setHeading(ArController c, float heading) {
        c.heading = heading;
    }

    public static HeadingTracker getHeadingTracker(ArController c) {
        return c.headingTracker;
    }

    public static PoseProvider getGeoSource(ArController c) {
        return c.geoSource;
    }

    public static PoseProvider getHeadingPose(ArController c) {
        return c.headingPose;
    }

    public static boolean isGeoEnabled(ArController c) {
        return c.geoEnabled;
    }

    public static void logEvent(ArController c, TrackEvent event) {
        Logger.log("ArController", event.name + " " + event.type);
    }

    public static PoseSource getPoseSource(ArController c) {
        return c.poseSource;
    }

    public static GeoOutput getOutput(ArController c) {
        return c.output;
    }

    public static double[] getCurrentPose(ArController c) {
        double[] pose = c.poseSource.getPose();
        if (pose == null) {
            PoseProvider provider = c.geoSource != null ? c.geoSource : c.headingPose;
            pose = provider != null ? provider.getMatrix() : null;
        }
        return pose;
    }

    public static int getDeviceState(ArController c) {
        return c.deviceState;
    }

    public static Detector getDetector(ArController c) {
        return c.detector;
    }
}
