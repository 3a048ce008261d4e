/*
 * Checks that the camera preview passes written buffers to its consumer with paused time removed
 * from the timestamps, and that it sizes the frame to the source's aspect for the screen
 * orientation. start builds a preview and sets the frame size and source size. After that,
 * PipelineFactory's last pool and last consumer belong to that preview, and bytes written to the
 * pool reach the consumer once the pool is started. The orientation comes from a static
 * last-orientation value that each test sets and the @After method resets.
 */
package app.ar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.util.List;

import app.CameraPreview;
import app.FrameConsumer;
import app.PipelineFactory;
import app.buffer.BufferPool;
import app.device.ImageRequest;
import app.device.Rotation;
import app.frame.Frame;
import app.solvovio.orientation.ActivityLookup;
import app.solvovio.orientation.OrientationListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraPreviewTest {

    /** Starts a preview with an owner-sized frame and the given source size. */
    private static CameraPreview start(int frameWidth, int frameHeight, int sourceWidth, int sourceHeight) {
        // start runs before the sizes are set, so they land on the frame the preview already
        // holds.
        CameraPreview preview = new CameraPreview(RuntimeEnvironment.getApplication(), null);
        preview.start("/sdcard/ar/record.mp4", 0L, null);
        Frame frame = CameraPreview.getFrame(preview);
        frame.setWidth(frameWidth);
        frame.setHeight(frameHeight);
        preview.setSourceSize(sourceWidth, sourceHeight);
        return preview;
    }

    /**
     * Each int keeps only its low byte. flip makes the buffer readable from position 0.
     */
    private static ByteBuffer bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int value : values) {
            buffer.put((byte) value);
        }
        buffer.flip();
        return buffer;
    }

    @After
    public void forgetOrientation() {
        OrientationListener.setLastOrientation(ActivityLookup.UNKNOWN);
    }

    @Test
    public void buffersReachConsumerWithPausedTimeLeftOut() throws Exception {
        OrientationListener.setLastOrientation(ActivityLookup.PORTRAIT);
        CameraPreview preview = start(720, 1280, 1080, 1920);
        BufferPool pool = PipelineFactory.getLastPool();
        FrameConsumer consumer = PipelineFactory.getLastConsumer();
        // The consumer starts when the pool starts.
        pool.start();
        assertTrue(consumer.isStarted());

        long before = System.nanoTime();
        pool.write(bytes(1, 2));
        // Bytes written while paused are dropped, so the 9 never reaches the consumer.
        preview.pause();
        long pauseFrom = System.nanoTime();
        Thread.sleep(200);
        pool.write(bytes(9));
        long pauseTo = System.nanoTime();
        preview.resume();
        pool.write(bytes(3));
        long after = System.nanoTime();

        assertArrayEquals(new byte[]{1, 2, 3}, consumer.getOutput());
        List<Long> times = consumer.getTimestamps();
        long gap = times.get(1) - times.get(0);
        // The gap must be non-negative and no larger than the wall time between the writes minus
        // the paused window. This shows paused time is subtracted rather than counted.
        assertTrue("gap " + gap, gap >= 0 && gap <= (after - before) - (pauseTo - pauseFrom));
        preview.release();
    }

    @Test
    public void frameTakesSourceAspectEvenAndSwappedInLandscape() {
        // portrait screen, wide frame: the width follows the source's aspect
        OrientationListener.setLastOrientation(ActivityLookup.PORTRAIT);
        // Portrait, 1000x720 frame, 1920x1080 source: the height of 720 is kept and the width
        // becomes 720 * 1920 / 1080 = 1280.
        CameraPreview preview = start(1000, 720, 1920, 1080);
        PipelineFactory.getLastPool().start();
        Frame frame = PipelineFactory.getLastConsumer().getFrame();
        assertEquals(1280, frame.getWidth());
        assertEquals(720, frame.getHeight());
        preview.release();

        // landscape screen, tall frame: 721 x 1281 (from 721 * 1920 / 1080), swapped, rounded up
        OrientationListener.setLastOrientation(ActivityLookup.LANDSCAPE);
        preview = start(721, 1000, 1080, 1920);
        ImageRequest rotator = new ImageRequest("overlay.png", new Point(64, 64));
        // The overlay rotator is given a rotation and an alignment to suit the screen orientation.
        preview.setRotator(rotator);
        PipelineFactory.getLastPool().start();
        frame = PipelineFactory.getLastConsumer().getFrame();
        // Both sides are rounded up to an even number, so 1281 becomes 1282 and 721 becomes 722.
        assertEquals(1282, frame.getWidth());
        assertEquals(722, frame.getHeight());
        // In landscape the overlay turns by 270 degrees and is anchored at the bottom right.
        assertEquals(Rotation.ROTATE_270, rotator.getRotation());
        assertEquals(ImageRequest.Alignment.RIGHT_BOTTOM, rotator.getAlignment());
        preview.release();
    }

    @Test
    public void pauseBeforeConsumerStartsIsIgnored() {
        OrientationListener.setLastOrientation(ActivityLookup.PORTRAIT);
        CameraPreview preview = start(720, 1280, 0, 0);
        // A pause before the pool has started the consumer has no effect, so the byte written
        // afterwards still arrives.
        preview.pause();
        PipelineFactory.getLastPool().start();
        PipelineFactory.getLastPool().write(bytes(5));
        assertArrayEquals(new byte[]{5}, PipelineFactory.getLastConsumer().getOutput());
        preview.release();
    }
}
