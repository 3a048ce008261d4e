/*
 * Checks several small AR SDK pieces, each in its own Robolectric test on a bare Application. The
 * pieces are size-string parsing, animation argument checks, a 64-bit hash compared with
 * lz4-java's xxHash64, a cloud image-search presenter reporting through a listener on the main
 * Looper, a rotation-vector IMU controller, a vibration helper with listeners, a resource load
 * task that resolves and caches a package, and a file copy. The tests share no fields. The
 * vibration test restores the helper's static enabled flag and listener list in a finally block,
 * so a failed assertion cannot carry them into other tests.
 */
package app.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import net.jpountz.xxhash.XXHashFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import android.os.Vibrator;

import java.util.concurrent.atomic.AtomicInteger;

import app.FileUtils;
import app.ResourceLoadTask;
import app.version.info.AppInfo2;
import app.version.info.AppInfoBean;
import app.version.info.AppInfoCache;

import app.BaseModule;
import app.haptics.VibrationHelper;
import app.haptics.VibrationListener;
import app.sellano.core.AppContext;
import app.ImuConfig;
import app.ImuController;
import app.ImuMode;
import app.ImuResult;
import app.ImageSearchEngine;
import app.WeakDelegate;
import app.imagesearch.CloudSearchPresenter;
import app.imagesearch.SearchResult;
import app.imagesearch.SearchState;
import app.animation.AlphaAnimation;
import app.animation.PathAnimation;
import app.animation.RotateAnimation;
import app.animation.ScaleAnimation;
import app.device.Size;
import app.hash.XxHash64;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArResourceTest {

    @Test
    public void sizeParsesBothSeparators() {
        // Both '*' and 'x' are accepted between width and height, so "1280*720" gives width 1280
        // and height 720.
        Size star = Size.parse("1280*720");
        assertEquals(1280, star.getWidth());
        assertEquals(720, star.getHeight());
        Size ex = Size.parse("640x480");
        assertEquals(640, ex.getWidth());
        assertEquals(480, ex.getHeight());
        // A missing height ("3x") and an unknown separator ("640-480") both give null rather than
        // an exception.
        assertNull(Size.parse("3x"));
        assertNull(Size.parse("640-480"));
    }

    @Test
    public void animationsRefuseEmptyInput() {
        // Each constructor must throw NullPointerException with the SDK-prefixed message. The
        // no-argument alpha and scale constructors count as empty input, as do zero-length LatLng
        // and Point arrays.
        assertEquals("BDMapSDKException: the alphas is null",
                assertThrows(NullPointerException.class, AlphaAnimation::new).getMessage());
        assertEquals("BDMapSDKException: the scales is null",
                assertThrows(NullPointerException.class, ScaleAnimation::new).getMessage());
        assertEquals("BDMapSDKException: the latlngs is null",
                assertThrows(NullPointerException.class, () -> new PathAnimation(new LatLng[0])).getMessage());
        assertEquals("BDMapSDKException: the points is null",
                assertThrows(NullPointerException.class, () -> new PathAnimation(new Point[0])).getMessage());
        // A negative start degree is rejected with the same exception type and its own message.
        assertEquals("BDMapSDKException: the degrees can't less than zero",
                assertThrows(NullPointerException.class, () -> new RotateAnimation(-1f, 90f)).getMessage());
    }

    @Test
    public void xxHash64SameForArrayAndBufferAndMatchesLz4() {
        // After skipping 3 bytes the slice is still longer than 32 bytes, so xxHash64's 32-byte
        // stripe loop runs as well as the tail handling.
        byte[] data = "The AR SDK hashes its case packages with xxHash64, 64-bit, seeded.".getBytes(StandardCharsets.UTF_8);
        // A nonzero seed, so a result that ignored the seed would not match.
        long seed = 0x9747b28cL;
        // lz4-java's safe instance gives the reference value. Offset 3 starts the slice off any
        // 8-byte alignment.
        long reference = XXHashFactory.safeInstance().hash64().hash(data, 3, data.length - 3, seed);
        assertEquals(reference, XxHash64.instance.hash(data, 3, data.length - 3, seed));
        // A direct buffer set to big-endian, while xxHash64 reads little-endian words, so the
        // result must not depend on the buffer's byte order. The position left at the end by put
        // shows that the hash uses absolute offsets.
        ByteBuffer direct = ByteBuffer.allocateDirect(data.length).order(ByteOrder.BIG_ENDIAN);
        direct.put(data);
        assertEquals(reference, XxHash64.instance.hash(direct, 3, data.length - 3, seed));
        // A wrapped heap buffer must give the same value as the array and the direct buffer.
        assertEquals(reference, XxHash64.instance.hash(ByteBuffer.wrap(data), 3, data.length - 3, seed));
        // Thirteen bytes with seed 0 stay below the stripe size, so only the tail is compared: one
        // 8-byte word, one 4-byte word and one single byte.
        long shortRef = XXHashFactory.safeInstance().hash64().hash(data, 0, 13, 0);
        assertEquals(shortRef, XxHash64.instance.hash(ByteBuffer.wrap(data), 0, 13, 0));
    }

    @Test
    public void cloudSearchSuccessCarriesCasePathAndCodeFailureItsError() {
        // The presenter gets the application context through its extras map, and search mode 3
        // later appears in the case path.
        CloudSearchPresenter presenter = new CloudSearchPresenter();
        HashMap<String, Object> extras = new HashMap<>();
        extras.put(BaseModule.EXTRA_CONTEXT, RuntimeEnvironment.getApplication());
        presenter.onCreate(extras);
        presenter.setSearchMode(3);
        List<SearchState> states = new ArrayList<>();
        List<SearchResult> results = new ArrayList<>();
        WeakDelegate delegate = new WeakDelegate();
        // Every state and result is recorded in arrival order. Indexes 0 and 1 belong to the first
        // search and 2 and 3 to the second.
        delegate.setListener((state, result) -> {
            states.add(state);
            results.add(result);
        });
        // Attaching routes the presenter's callbacks to the listener; pause later stops that
        // routing.
        delegate.attach(presenter);
        ImageSearchEngine engine = presenter.getComponent(ImageSearchEngine.class);

        // A blue poster with one red pixel has something for the engine to find. The untouched
        // bitmap used below has nothing.
        Bitmap poster = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        poster.eraseColor(Color.BLUE);
        poster.setPixel(5, 7, Color.RED);
        engine.search(poster);
        // Callbacks are posted to the main Looper, so it is idled before the lists are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(SearchState.START, SearchState.SUCCESS), states);
        SearchResult found = results.get(1);
        assertTrue(found.isSuccess());
        // For a success the path ends in the mode directory and a name built from the result code,
        // as in .../mode3/case_<code>.
        assertTrue(found.getCasePath().endsWith("/mode3/case_" + found.getCode()));

        Bitmap blank = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        engine.search(blank);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SearchState.ERROR, states.get(3));
        assertFalse(results.get(3).isSuccess());
        // The featureless bitmap yields ERROR after START, with the message no_feature.
        assertEquals("no_feature", results.get(3).getMessage());

        // While paused, nothing reaches the listener, so the state count stays at four.
        delegate.pause();
        engine.search(poster);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, states.size());
        // onDestroy drops the engine component, so a later lookup returns null.
        presenter.onDestroy();
        assertEquals(null, presenter.getComponent(ImageSearchEngine.class));
    }

    /**
     * Sends one synthetic event from the default sensor of the given type to all registered
     * listeners. For a rotation vector the values are x, y, z and then w.
     */
    private static void feed(SensorManager sensors, int type, float... quaternion) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type)).setValues(quaternion).build());
    }

    @Test
    public void imuReportsAPosePerSample() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's sensor manager starts with no sensors, so the rotation-vector sensor is
        // added before start.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        List<ImuResult> results = new ArrayList<>();
        ImuController imu = new ImuController();
        // start returns true here. The coordinate type 2 checked below matches the config's last
        // argument.
        assertTrue(imu.start(sensors, new ImuConfig(ImuMode.ABSOLUTE, false, true, true, true, 2), results::add));
        feed(sensors, Sensor.TYPE_ROTATION_VECTOR, 0.7071f, 0f, 0f, 0.7071f);
        feed(sensors, Sensor.TYPE_ROTATION_VECTOR, 0.6830f, 0.1830f, 0.1830f, 0.6830f);
        assertEquals(2, results.size());
        // The two quaternions must differ in heading by 30 degrees, within 0.1.
        assertEquals(30f, results.get(1).getHeading() - results.get(0).getHeading(), 0.1f);
        assertEquals(2, results.get(0).getCoordinateType());
        // After stop, a further sample adds no result, so the count stays at 2.
        imu.stop();
        feed(sensors, Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0f, 1f);
        assertEquals(2, results.size());

        // without a view matrix the sensor's own rotation comes back: identity for the identity quaternion
        assertTrue(imu.start(sensors, new ImuConfig(ImuMode.ABSOLUTE, false, true, false, false, 0), results::add));
        feed(sensors, Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0f, 1f);
        // The results list is reused, so this start's first pose is at index 2. Entries 0 and 5
        // are the first two diagonal elements of a 4x4 matrix in either row or column order, and
        // both are 1 for identity.
        assertEquals(1f, results.get(2).getMatrix()[0], 1e-6f);
        assertEquals(1f, results.get(2).getMatrix()[5], 1e-6f);
    }

    @Test
    public void vibrateNotifiesListenersUnlessDisabled() {
        // The helper reaches the Vibrator through AppContext, so AppContext is initialised first.
        AppContext.init(RuntimeEnvironment.getApplication());
        Vibrator vibrator = (Vibrator) AppContext.get().getSystemService(Context.VIBRATOR_SERVICE);
        AtomicInteger heard = new AtomicInteger();
        VibrationListener listener = heard::incrementAndGet;
        VibrationHelper.addCallback(listener);
        try {
            VibrationHelper.vibrate();
            assertEquals(1, heard.get());
            // Robolectric's vibrator shadow records the requested duration, which is 500 ms here.
            assertEquals(500, shadowOf(vibrator).getMilliseconds());
            VibrationHelper.disable();
            // While disabled, vibrate does not notify the listener, so the count stays at 1.
            VibrationHelper.vibrate();
            assertEquals(1, heard.get());
        } finally {
            VibrationHelper.enable();
            VibrationHelper.removeCallback(listener);
        }
    }

    @Test
    public void resourceLoadTaskResolvesThePackageFileOrReports104() {
        AppInfoCache cache = new AppInfoCache(RuntimeEnvironment.getApplication());
        List<String> told = new ArrayList<>();
        List<AppInfo2> loaded = new ArrayList<>();
        // The first callback reports the package, a failure flag and a type. The error callback
        // gets a code, a message and an exception.
        ResourceLoadTask task = new ResourceLoadTask(cache, (pkg, failed, type) -> told.add(pkg + " " + failed + " " + type));
        AppInfoBean info = new AppInfoBean();
        info.packageName = "com.example.arcase";
        // The first abis entry serves as the resource URL, and a zip URL followed by a query
        // string is still treated as a zip.
        info.abis = new String[]{"https://cdn.example/cases/arcase.zip?sign=1"};
        task.execute(info, loaded::add, (code, message, e) -> told.add(code + " " + message));
        // Success arrives as failed=false with type 0.0.
        assertEquals(List.of("com.example.arcase false 0.0"), told);
        // The file is stored under apps/<package>/<package>.zip, named after the package rather
        // than the URL.
        assertTrue(loaded.get(0).getFile().name.endsWith("/apps/com.example.arcase/com.example.arcase.zip"));
        assertTrue(new File(loaded.get(0).getFileDir()).isDirectory());
        // The cache keeps the bean as JSON under its package name.
        assertTrue(cache.get("com.example.arcase").contains("\"packageName\":\"com.example.arcase\""));

        info.abis = new String[]{"https://cdn.example/cases/arcase.txt"};
        task.execute(info, loaded::add, (code, message, e) -> told.add(code + " " + message));
        info.abis = new String[0];
        task.execute(info, loaded::add, (code, message, e) -> told.add(code + " " + message));
        // A .txt URL fails with 104 and the URL in the message. An empty abis array also fails
        // with 104. Neither adds to the loaded list, which keeps its single entry.
        assertEquals(List.of("com.example.arcase false 0.0", "104 unknown resource type: https://cdn.example/cases/arcase.txt",
                "104 resource url is not exists"), told);
        assertEquals(1, loaded.size());
    }

    @Test
    public void copyFileReportsACopyThatFails() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File source = new File(dir, "source.txt");
        java.nio.file.Files.write(source.toPath(), "case".getBytes(StandardCharsets.UTF_8));
        // The copy directory does not exist beforehand, so a true result here means missing parent
        // directories are created.
        assertTrue(FileUtils.copyFile(source, new File(dir, "copy/source.txt"), true));
        assertEquals("case", FileUtils.readText(new File(dir, "copy/source.txt")));
        // A regular file cannot serve as a parent directory, and copyFile reports that failure as
        // false rather than throwing.
        assertFalse(FileUtils.copyFile(source, new File(source, "source.txt"), true));
    }
}
