/*
 * Connects a camera frame source to a rendering player and a frame consumer. start() lazily builds
 * the frame, callbacks, consumer and buffer pool, registers the audio callback on the pool and
 * subscribes to the owner's time updates. processFrame sizes and flips the frame, sets the rotator
 * from the last screen orientation and then starts the consumer. Buffers and time updates go to
 * the consumer with timestamps that leave out paused time. release() undoes the registrations and
 * drops every pipeline object. processFrame, deliverBuffer and release are synchronized on the
 * instance, so a release cannot clear the consumer while one of the other two is using it.
 */
package app;

import android.content.Context;

import app.solvovio.orientation.ActivityLookup;
import app.solvovio.orientation.OrientationListener;
import app.audio.AudioListener;
import app.buffer.BufferPool;
import app.buffer.FrameConfig;
import app.device.ImageRequest;
import app.device.Rotation;
import app.frame.CameraSource;
import app.frame.Frame;
import app.frame.FrameCallback;
import app.frame.FrameListener;
import app.render.ArPlayer;
import app.render.RenderTimeListener;

import java.nio.ByteBuffer;

public class CameraPreview implements RenderTimeListener, CameraSource {
    private static final String LOG_TAG = "we";
    private Context context;
    private SetupInfo session;
    private Frame frame;
    private FrameListener listener;
    private BufferPool pool;
    private FrameConsumer consumer;
    private FrameConfig frameConfig;
    private AudioListener bufferCallback;
    private FrameCallback callbacks;
    /**
     * Source content size from setSourceSize; while either value is 0, configureFrame keeps the
     * frame's own size.
     */
    private int sourceWidth = 0;
    private int sourceHeight = 0;
    /**
     * Set only through setRunning; pause() and resume() do nothing while it is false.
     */
    private boolean running = false;
    private ArPlayer owner;
    private ImageRequest rotator;
    /**
     * pauseStart holds the nanoTime at which the current pause began, and totalPausedNanos sums
     * all finished pauses and is subtracted from every timestamp sent to the consumer.
     */
    private boolean paused = false;
    private long pauseStart;
    private long totalPausedNanos = 0;

    public CameraPreview(Context context, ArPlayer owner) {
        this.context = context;
        this.owner = owner;
    }

    /**
     * Static accessors take the instance as their first argument; the setters return the value
     * they stored.
     */
    public static SetupInfo setSession(CameraPreview preview, SetupInfo session) {
        preview.session = session;
        return session;
    }

    public static Frame getFrame(CameraPreview preview) {
        return preview.frame;
    }

    public static FrameListener setListener(CameraPreview preview, FrameListener listener) {
        preview.listener = listener;
        return listener;
    }

    public static void pushBuffer(CameraPreview preview, ByteBuffer buffer, int rotation) {
        preview.deliverBuffer(buffer, rotation);
    }

    public static void handleFrame(CameraPreview preview, boolean frontCamera, FrameConfig frameConfig) {
        preview.processFrame(frontCamera, frameConfig);
    }

    public static boolean setRunning(CameraPreview preview, boolean running) {
        preview.running = running;
        return running;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public static Rotation getRotation(CameraPreview preview) {
        return preview.computeRotation();
    }

    public static SetupInfo getSession(CameraPreview preview) {
        return preview.session;
    }

    public static ImageRequest getRotator(CameraPreview preview) {
        return preview.rotator;
    }

    public static ArPlayer getOwner(CameraPreview preview) {
        return preview.owner;
    }

    public static FrameListener getListener(CameraPreview preview) {
        return preview.listener;
    }

    /**
     * Example: a 720x1280 frame with a 1920x1080 source gives height 720*1080/1920 = 405 by
     * integer division, with no swap in portrait, then 406 after rounding, so the result is
     * 720x406.
     */
    private void configureFrame(final Frame frame, final FrameConfig config) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // Both sizes must be positive, which also keeps the division below from dividing by zero.
        if (sourceWidth > 0 && sourceHeight > 0) {
            // Rescale to the aspect ratio of the source.
            if (height > width) {
                // Reads this.frame, which is the same object as the frame argument when called
                // from processFrame.
                height = (this.frame.getWidth() * sourceHeight) / sourceWidth;
            } else {
                width = (this.frame.getHeight() * sourceWidth) / sourceHeight;
            }
        }
        // Check if the screen is rotated, and if so, swap width and height.
        final ActivityLookup orientation = OrientationListener.getLastOrientation();
        if (orientation == ActivityLookup.LANDSCAPE || orientation == ActivityLookup.LANDSCAPE_REVERSE) {
            int tmp = height;
            height = width;
            width = tmp;
        }

        // Round width up to an even value.
        if (width % 2 == 1) {
            width += 1;
        }

        // Round height up to an even value.
        if (height % 2 == 1) {
            height += 1;
        }
        frame.setWidth(width);
        frame.setHeight(height);
        // Flip flags come straight from the config passed to handleFrame.
        frame.setFlipX(config.getFlipX());
        frame.setFlipY(config.getFlipY());
    }

    private synchronized void deliverBuffer(final ByteBuffer buffer, final int rotation) {
        // Timestamp excluding the time spent paused.
        final long timestamp = System.nanoTime() - totalPausedNanos;
        // Buffers are dropped silently when there is no consumer, the buffer is null, the rotation
        // is 0 or less, or the preview is paused.
        if (null != consumer && null != buffer && rotation > 0 && !paused) {
            consumer.pushBuffer(buffer, rotation, timestamp);
        }
    }

    /**
     * Expects start() to have created the frame. Size and rotation are set before consumer.start
     * so the consumer starts with the final frame settings.
     */
    private synchronized void processFrame(final boolean frontCamera, final FrameConfig frameConfig) {
        frame.setFrontFacing(frontCamera);
        if (null != consumer) {
            configureFrame(frame, frameConfig);
            applyRotation();
            consumer.start(context, frame, callbacks);
        }
    }

    /**
     * Maps orientations differently from computeRotation: LANDSCAPE gives ROTATE_270 with
     * RIGHT_BOTTOM here, but computeRotation returns ROTATE_90 for it. Portrait and any other
     * value get ROTATE_0 with LEFT_BOTTOM.
     */
    private void applyRotation() {
        final ActivityLookup orientation = OrientationListener.getLastOrientation();
        if (rotator != null) {
            if (orientation == ActivityLookup.LANDSCAPE) {
                rotator.setAlignment(ImageRequest.Alignment.RIGHT_BOTTOM);
                rotator.setRotation(Rotation.ROTATE_270);
            } else if (orientation == ActivityLookup.LANDSCAPE_REVERSE) {
                rotator.setAlignment(ImageRequest.Alignment.LEFT_TOP);
                rotator.setRotation(Rotation.ROTATE_90);
            } else if (orientation == ActivityLookup.PORTRAIT_REVERSE) {
                rotator.setAlignment(ImageRequest.Alignment.RIGHT_TOP);
                rotator.setRotation(Rotation.ROTATE_180);
            } else {
                rotator.setAlignment(ImageRequest.Alignment.LEFT_BOTTOM);
                rotator.setRotation(Rotation.ROTATE_0);
            }
        }
    }

    /**
     * Each object is created only when null, so repeated start() calls reuse what already exists
     * until release() clears it.
     */
    private void ensureBuffers() {
        if (frameConfig == null) {
            frameConfig = new FrameConfig();
        }

        if (bufferCallback == null) {
            bufferCallback = new AudioCallback(this);
        }

        if (pool == null) {
            pool = PipelineFactory.createPool();
        }
    }

    private void ensureFrame() {
        if (frame == null) {
            frame = new Frame();
        }

        if (callbacks == null) {
            callbacks = new FrameCallbackImpl(this);
        }

        if (consumer == null) {
            consumer = PipelineFactory.createConsumer();
        }
    }

    /**
     * Maps the last screen orientation to a rotation.
     *
     * @return Rotation of the frame based on orientation
     */
    private Rotation computeRotation() {
        // PORTRAIT and any orientation without a case keep ROTATE_0.
        Rotation rotation = Rotation.ROTATE_0;
        final ActivityLookup orientation = OrientationListener.getLastOrientation();
        switch (orientation) {
            case LANDSCAPE:
                rotation = Rotation.ROTATE_90;
                break;
            case LANDSCAPE_REVERSE:
                rotation = Rotation.ROTATE_270;
                break;
            case PORTRAIT_REVERSE:
                rotation = Rotation.ROTATE_180;
                break;
            default:
        }

        return rotation;
    }

    /**
     * Indicates that the source content is of the given size.
     */
    public void setSourceSize(final int width, final int height) {
        sourceWidth = width;
        sourceHeight = height;
    }

    /**
     * Releases the pipeline objects and detaches from the owner.
     */

    @Override
    public synchronized void release() {
        // The callback is removed before the pool reference is dropped, so the pool stops calling
        // it.
        if (pool != null) {
            pool.removeCallback(bufferCallback);
            pool = null;
        }

        frameConfig = null;
        bufferCallback = null;

        if (consumer != null) {
            consumer.release();
            consumer = null;
        }

        frame = null;
        callbacks = null;
        if (owner != null) {
            // The current session is handed to the owner before it is cleared below.
            owner.setModel(session);
            owner.removeTimeListener(this);
        }
        session = null;
    }

    @Override
    public void onTimeReset(long time) {

    }

    @Override
    public void onTimeUpdate(long time) {
        // Reads the field once, so the null check and the call use the same consumer even if
        // release() clears the field in between.
        final FrameConsumer current = consumer;
        if (current != null && !paused) {
            long syncTime = System.nanoTime() - totalPausedNanos;
            current.onTimeUpdate(syncTime);
        }
    }

    @Override
    public void start(String resourceLocation, long baseTime, FrameListener fl) {
        // These must run first: pool.addCallback below needs frameConfig and bufferCallback to
        // exist.
        ensureBuffers();
        ensureFrame();

        listener = fl;
        if (frame != null) {
            frame.setSource(resourceLocation);
            frame.setTimestamp(baseTime);
        }

        if (pool != null) {
            pool.addCallback(frameConfig, bufferCallback);
        }

        if (owner != null) {
            owner.addTimeListener(this);
        }
    }

    @Override
    public void resume() {
        if (running && paused) {
            paused = false;
            // Example: a pause from 10 s to 13 s adds 3,000,000,000 ns to totalPausedNanos.
            totalPausedNanos += (System.nanoTime() - pauseStart);
        }
    }

    @Override
    public void pause() {
        if (running && !paused) {
            paused = true;
            pauseStart = System.nanoTime();
        }
    }

    @Override
    public void setRotator(ImageRequest rotator) {
        this.rotator = rotator;
    }
}
