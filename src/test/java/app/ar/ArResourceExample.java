/*
 * Runs the resource and device side once under Robolectric and prints each outcome. A local
 * BackendServer starts on a free port, its address goes into the ar.server property, and then a
 * ResManager loads the cloud recognition case, a CloudSearchPresenter searches two bitmaps, and
 * AppInfoManager queries packages. The server is stopped and the property cleared in finally.
 * After that, a PathAnimation walks three points, an ImuController gets two rotation-vector
 * readings, XxHash64 hashes the same bytes from an array and from a direct buffer, a CameraPreview
 * pipeline records around a pause, and several small adapters are each driven once. Each step that
 * completes off the test thread is waited on, by polling or by idling the main looper, before its
 * result is printed.
 */
package app.ar;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicBoolean;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import app.ActivityLookup;
import app.AnimationHost;
import app.BaseModule;
import app.ComponentFactory;
import app.EventData;
import app.LayerContext;
import app.LoopHandler;
import app.ModelInfo;
import app.Processor;
import app.QueueItem;
import app.RecognitionManager;
import app.RecognitionResult;
import app.ResourceLoadTask;
import app.SearchSession;
import app.StateOwner;
import app.action.ResultListener;
import app.core.data.input.Frame;
import app.version.info.AppInfoBean;
import app.version.info.AppInfoCache;
import app.ImuConfig;
import app.ImuController;
import app.ImuMode;
import app.FileUtils;
import app.ImageSearchEngine;
import app.RecognitionMode;
import app.animation.Animation2;
import app.animation.PathAnimation;
import app.hash.XxHash64;
import app.imagesearch.CloudSearchPresenter;
import app.imagesearch.CloudSearchService;
import app.res.loader.ResManager;
import app.version.info.AppInfo2;
import app.version.info.AppInfoManager;
import app.version.info.ResponseCallback;
import render.animation.core.PathAnimator;
import stubs.server.BackendServer;

/**
 * The AR SDK's resource and device side as an app that embeds it uses it: a ResManager loads the
 * cloud recognition package from the server stand-in (download, unzip, verify, ready), a cloud
 * search runs on an image, a marker animation runs, and XxHash64 hashes a buffer both ways.
 * Run: mvn -B test -Dtest=ArResourceExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArResourceExample {

    /**
     * The same prefix as the engine example, so both runs read alike in the log.
     */
    private static void print(String line) {
        System.out.println("[ar] " + line);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose any free port; port() reports the one actually bound.
        BackendServer server = BackendServer.start(0);
        // The property is set before any manager is built, and cleared in finally so it does not
        // outlive the server.
        System.setProperty("ar.server", "http://127.0.0.1:" + server.port());
        try {
            ResManager resources = new ResManager(app);
            resources.setListener(status -> print("resource error: " + status.getError()));
            CloudSearchService service = new CloudSearchService(resources);
            service.prepare();
            AtomicBoolean ready = new AtomicBoolean();
            // The flag is an AtomicBoolean because the callback sets it and ArServerTest.waitFor
            // polls it.
            resources.loadCase(RecognitionMode.CLOUD_IR, null, () -> ready.set(true));
            ArServerTest.waitFor(ready::get);
            // The case is read back from a cloud_ir directory under the resource path. Newlines in
            // the manifest are replaced so it prints on one line.
            File caseDir = new File(resources.getResDirPath(), "cloud_ir");
            print("case ready: " + Arrays.toString(caseDir.list()) + ", verified " + service.isVerified()
                    + ", manifest: " + FileUtils.readText(new File(caseDir, "manifest.txt")).replace('\n', ' '));

            CloudSearchPresenter search = new CloudSearchPresenter();
            HashMap<String, Object> extras = new HashMap<>();
            // The presenter gets its context through the extras map passed to onCreate.
            extras.put(BaseModule.EXTRA_CONTEXT, app);
            search.onCreate(extras);
            search.setSearchMode(1);
            // result can be null, so the message fields are printed only when a result is present.
            search.setListener((state, result) -> print("search " + state + (result == null ? ""
                    : " code=" + result.getCode() + " case=" + result.getCasePath() + " message=" + result.getMessage())));
            // A yellow 48 by 48 image with a single black pixel at (10, 20). The second search
            // uses a fresh ARGB_8888 bitmap, which starts fully transparent, so the two searches
            // contrast an image with content against a blank one.
            Bitmap poster = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            poster.eraseColor(Color.YELLOW);
            poster.setPixel(10, 20, Color.BLACK);
            search.getComponent(ImageSearchEngine.class).search(poster);
            search.getComponent(ImageSearchEngine.class).search(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
            // Idling delivers the search results posted to the main thread before onDestroy tears
            // the presenter down.
            shadowOf(Looper.getMainLooper()).idle();
            search.onDestroy();
            appInfo(app);
        } finally {
            server.stop();
            System.clearProperty("ar.server");
        }

        // Three points and a 1000 ms duration; idling for 1100 ms moves the clock past the end, so
        // the end callback fires and prints the final position.
        PathAnimation walk = new PathAnimation(new LatLng(39.90, 116.40), new LatLng(39.91, 116.42), new LatLng(39.93, 116.41));
        walk.setDuration(1000);
        walk.setAnimationListener(new Animation2.AnimationListener() {
            public void onAnimationStart() { print("animation start"); }
            // The position is read through engine cast to PathAnimator.
            public void onAnimationEnd() { print("animation end at " + Arrays.toString(((PathAnimator) walk.engine).getPosition())); }
            public void onAnimationCancel() { }
            public void onAnimationRepeat() { }
        });
        walk.start();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));

        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The shadow adds a rotation-vector sensor, so getDefaultSensor below and the controller's
        // registration have one to find.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        ImuController imu = new ImuController();
        boolean started = imu.start(sensors, new ImuConfig(ImuMode.ABSOLUTE, false, true, true, true, 1),
                result -> print("imu pose heading=" + result.getHeading() + " matrix=" + Arrays.toString(result.getMatrix())));
        // start reports whether the controller managed to start, and that value is printed.
        print("imu started: " + started);
        // the phone held upright, then turned by 30 degrees about the vertical axis
        for (double[] q : new double[][]{{0.7071, 0, 0, 0.7071}, {0.6830, 0.1830, 0.1830, 0.6830}}) {
            // Each quaternion has unit length, for example 2 × 0.6830² + 2 × 0.1830² ≈ 0.933 +
            // 0.067 = 1. The values are cast because sensor events carry floats.
            float[] values = {(float) q[0], (float) q[1], (float) q[2], (float) q[3]};
            // The reading is delivered to the listeners registered with the manager, so the
            // controller receives it while it is started.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)).setValues(values).build());
        }
        // Stopped after both readings, so later sensor traffic does not reach the pose callback.
        imu.stop();

        byte[] data = "marker package".getBytes(StandardCharsets.UTF_8);
        // A direct buffer has no accessible backing array, so this second call exercises the
        // buffer path of the hash.
        ByteBuffer direct = ByteBuffer.allocateDirect(data.length);
        direct.put(data);
        // Both calls pass seed 0 and the same bytes, so the two printed values can be compared
        // side by side.
        print("xxHash64 array  " + Long.toHexString(XxHash64.instance.hash(data, 0, data.length, 0)));
        // Offset 0 and the length are passed explicitly, because after put the buffer's position
        // sits at its end.
        print("xxHash64 buffer " + Long.toHexString(XxHash64.instance.hash(direct, 0, data.length, 0)));
        recordFrames(app);
        adapters(app);
    }

    /** A CameraPreview (no player) records the audio pool's buffers; a pause leaves its time out. */
    private void recordFrames(Context context) throws InterruptedException {
        app.CameraPreview preview = new app.CameraPreview(context, null);
        preview.start("/sdcard/ar/record.mp4", 0L, new app.frame.FrameListener() {
            public void onFrameStart(boolean success) { print("frames start: " + success); }
            public void onFrameStop() { print("frames stop"); }
        });
        // The frame is set to 720 × 1000 while the source is 1080 × 1920. The consumer's frame
        // size is printed later for comparison.
        app.CameraPreview.getFrame(preview).setWidth(720);
        app.CameraPreview.getFrame(preview).setHeight(1000);
        preview.setSourceSize(1080, 1920);
        // These getters return the pool and consumer most recently built, so they are read after
        // the preview has started.
        app.buffer.BufferPool pool = app.PipelineFactory.getLastPool();
        app.FrameConsumer consumer = app.PipelineFactory.getLastConsumer();
        pool.start();
        pool.write(ByteBuffer.wrap("pcm-1".getBytes(StandardCharsets.UTF_8)));
        preview.pause();
        // A real 300 ms sleep; the buffer written during the pause is labelled "dropped".
        Thread.sleep(300);
        pool.write(ByteBuffer.wrap("dropped".getBytes(StandardCharsets.UTF_8)));
        preview.resume();
        pool.write(ByteBuffer.wrap("pcm-2".getBytes(StandardCharsets.UTF_8)));
        java.util.List<Long> times = consumer.getTimestamps();
        print("consumer frame " + consumer.getFrame().getWidth() + "x" + consumer.getFrame().getHeight()
                + ", got \"" + new String(consumer.getOutput(), StandardCharsets.UTF_8) + "\", "
                + (times.get(1) - times.get(0)) / 1000000 + " ms between the buffers after a 300 ms pause");
        preview.release();
        // The preview is released before the pool is stopped.
        pool.stop();
    }

    /**
     * An app asks the AR server for a case package's info through AppInfoManager (kept in its cache),
     * for the packages of a resource id, and for one it doesn't know, then reports an event for the
     * package, which ResourceLoadTask resolves to its local file.
     */
    private static void appInfo(Application app) throws InterruptedException {
        // The two string arguments are passed through as given.
        AppInfoManager manager = new AppInfoManager(app, "example-write-key", "example-read-key");
        AtomicInteger answers = new AtomicInteger();
        // Each answer, success or failure, bumps the counter, so a failed request never stalls the
        // next wait.
        ResponseCallback printer = new ResponseCallback() { // raw: answers both an info and a list
            public void onFail(int statusCode, String message) {
                print("app info failed: " + statusCode + " " + message);
                answers.incrementAndGet();
            }

            public void onResponse(Object data) {
                // fetchList answers with a List and fetchInfo with a single item; wrapping the
                // single item lets one loop print both.
                for (Object item : data instanceof List ? (List<?>) data : List.of(data)) {
                    AppInfo2 info = (AppInfo2) item;
                    print("app info " + info.getPackageName() + " " + info.getVersionName() + " (" + info.getDescription()
                            + ") features " + info.getFeatures() + " url " + info.getDownloadUrl());
                }
                answers.incrementAndGet();
            }
        };
        manager.fetchInfo("com.example.arcase", printer, (current, total) -> print("app info progress " + current + "/" + total));
        // Each wait targets the next count, so the requests run strictly one after another, in the
        // order written.
        ArServerTest.waitFor(() -> answers.get() == 1);
        manager.fetchList("city_guide", printer);
        ArServerTest.waitFor(() -> answers.get() == 2);
        // No progress listener is passed for this request.
        manager.fetchInfo("com.example.unknown", printer, null);
        ArServerTest.waitFor(() -> answers.get() == 3);
        // This callback also bumps the shared counter, so the wait below covers the event report
        // too.
        manager.reportEvent("com.example.arcase", (pkg, failed, type) -> {
            print("event for " + pkg + ": failed " + failed + ", file type " + type);
            answers.incrementAndGet();
        });
        ArServerTest.waitFor(() -> answers.get() == 4);
        // Read after all four answers have arrived.
        print("local info: " + manager.getLocalInfo("com.example.arcase"));
    }

    /** The small adapters, each through its owner. */
    private void adapters(Application app) {
        // The session runs a ResourceLoadTask over an AppInfoCache, with an empty AppInfoBean and
        // a no-op consumer. Its state and result are printed.
        new SearchSession((state, result) -> print("session " + state + " code=" + result.getCode() + " " + result.getMessage()))
                .run(new ResourceLoadTask(new AppInfoCache(app), (pkg, failed, type) -> { }), new AppInfoBean(), info -> { });
        AnimationHost pulse = new AnimationHost(ValueAnimator.ofFloat(0f, 1f).setDuration(500));
        pulse.start();
        // Idling 600 ms moves the clock past the animator's 500 ms duration, then the code checks
        // whether a message with what 1001 is pending on the host's handler.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        print("pulse ended, replay queued: " + AnimationHost.getHandler(pulse).hasMessages(1001));
        pulse.stop();
        // Nothing idles right after these two enqueues; the idle after the recognition submit also
        // runs anything this handler posted to the main looper.
        LoopHandler loop = new LoopHandler(item -> print("loop took an item"), Looper.getMainLooper(), 0);
        loop.enqueue(new QueueItem());
        loop.enqueue(new QueueItem());
        RecognitionManager recognition = new RecognitionManager(new Processor() {
            public void init() { print("processor ready"); }
            // The processor answers synchronously with an empty RecognitionResult.
            public void onProcess(Frame frame, ResultListener<RecognitionResult> listener) { listener.onResult(new RecognitionResult()); }
        }, Looper.getMainLooper(), result -> print("recognised a frame"));
        recognition.submit(new Frame());
        shadowOf(Looper.getMainLooper()).idle();
        // Two models are placed on a 720 × 1280 layer: one with the numeric position "100,200" and
        // one with a free-text position. A zero 4 × 4 matrix is then fed as one frame before both
        // placements are read back.
        LayerContext layers = new LayerContext(720, 1280);
        layers.showModel(new ModelInfo("models/cup.obj", "100,200", "{}"));
        layers.showModel(new ModelInfo("models/lamp.obj", "near the door", "{}"));
        layers.onFrame(new float[16]);
        print("cup at " + Arrays.toString(ActivityLookup.getPlacement("models/cup.obj"))
                + ", lamp at " + Arrays.toString(ActivityLookup.getPlacement("models/lamp.obj")));
        // Builds a component from three strings and prints its type.
        print("component type " + ComponentFactory.createFromStrings("Volume", "80", "slider").getType());
        StateOwner marker = new StateOwner("marker");
        // Listeners are set for primary changes, secondary changes and events before the state
        // listener below is driven.
        marker.setListeners(flag -> print("primary " + flag.isEnabled()), flag -> print("secondary " + flag.isEnabled()),
                event -> print("event from " + event.getName()));
        // Drives the state listener directly, with one primary change and one event.
        marker.getStateListener().onPrimaryChanged(true);
        marker.getStateListener().onEvent(new EventData());
    }
}
