/*
 * Runs the AR SDK's download and report jobs against a local HTTP backend, started on a free
 * loopback port for each test. The SDK finds the backend through the ar.server system property.
 * Each test starts asynchronous work, then polls with waitFor, which idles the main Looper between
 * short sleeps. The assertions use the backend's per-resource download counts and the report
 * bodies it received.
 */
package app.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.DefaultResCase;
import app.DownloadRetrier;
import app.DownloadState;
import app.FileUtils;
import app.InfoReporter;
import app.LogEntry;
import app.RecognitionMode;
import app.res.loader.ResManager;
import app.res.loader.SoDownloader;
import stubs.server.BackendServer;

/**
 * The AR SDK's resource and report jobs against the server stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArServerTest {
    private BackendServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through port().
        server = BackendServer.start(0);
        base = "http://127.0.0.1:" + server.port();
        // Set before any SDK object is built. tearDown clears the property again so it cannot
        // reach other test classes.
        System.setProperty("ar.server", base);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("ar.server");
    }

    /** Lets the SDK's background executor and the main Looper run until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. The final assert then fails the test
        // instead of hanging it.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void caseLoadsOnceAndAVersionChangeWipesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger ready = new AtomicInteger();
        ResManager manager = new ResManager(app);
        // The first load downloads and unpacks the case, and each completed load increments ready.
        manager.loadCase(RecognitionMode.CLOUD_IR, null, ready::incrementAndGet);
        waitFor(() -> ready.get() == 1);
        assertTrue(new File(manager.getResDirPath(), "cloud_ir/libcloud_ir.so").isFile());
        // A repeat on the same manager and a load on a fresh manager both finish from the files on
        // disk, so the backend still counts one download.
        manager.loadCase(RecognitionMode.CLOUD_IR, null, ready::incrementAndGet);
        new ResManager(app).loadCase(RecognitionMode.CLOUD_IR, null, ready::incrementAndGet);
        waitFor(() -> ready.get() == 3);
        assertEquals(1, server.ar.downloads("cloud_ir"));

        File stale = new File(manager.getDirPath(), "stale.txt");
        assertTrue(stale.createNewFile());
        // A stored version different from the SDK's makes the next manager's constructor wipe the
        // resource directory, and the stale file goes with it.
        app.getSharedPreferences("ar_res_version", 0).edit().putInt("sdk_version", 1000).commit();
        ResManager upgraded = new ResManager(app);
        assertFalse(stale.exists());
        assertFalse(upgraded.isCaseReady(RecognitionMode.CLOUD_IR));
        upgraded.loadCase(RecognitionMode.CLOUD_IR, null, ready::incrementAndGet);
        waitFor(() -> ready.get() == 4);
        assertEquals(2, server.ar.downloads("cloud_ir"));
    }

    @Test
    public void currentEngineLibraryIsNotDownloadedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> progress = new ArrayList<>();
        AtomicInteger loaded = new AtomicInteger();
        // The first progress report is 0/0, and the library is downloaded once.
        new SoDownloader(app, "dumix_default").load(new DefaultResCase(), loaded::incrementAndGet,
                (current, total) -> progress.add(current + "/" + total));
        waitFor(() -> loaded.get() == 1);
        assertEquals(1, server.ar.downloads("dumix_default"));
        assertEquals("0/0", progress.get(0));

        // A second downloader with the same name finds the current library and skips the download.
        // A null progress listener is accepted.
        new SoDownloader(app, "dumix_default").load(new DefaultResCase(), loaded::incrementAndGet, null);
        waitFor(() -> loaded.get() == 2);
        assertEquals(1, server.ar.downloads("dumix_default"));
    }

    @Test
    public void failedDownloadIsMarkedFailedAndRetried() {
        List<String> marks = new ArrayList<>();
        // Each failure mark is recorded before delegating, so the number of marks shows the
        // attempts made.
        DownloadState state = new DownloadState() {
            @Override
            public synchronized void markFailed(String url) {
                marks.add("failed");
                super.markFailed(url);
            }
        };
        String missing = base + "/ar/res/none";
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.zip");
        // With 2 retries the missing resource is tried three times. The state ends at GAVE_UP, and
        // no partial file is left behind.
        new DownloadRetrier(2).download(missing, target.getPath(), state);
        assertEquals(List.of("failed", "failed", "failed"), marks);
        assertEquals(DownloadState.GAVE_UP, state.get(missing));
        assertFalse(target.exists());

        String present = base + "/ar/res/face.zip";
        // The same state object and target path are reused. A present resource ends at DONE with a
        // non-empty file.
        new DownloadRetrier(2).download(present, target.getPath(), state);
        assertEquals(DownloadState.DONE, state.get(present));
        assertTrue(target.length() > 0);
    }

    @Test
    public void infoReportPostsItsJson() throws Exception {
        // Non-ASCII letters and an ampersand must survive the JSON body unchanged.
        assertTrue(new InfoReporter().report(List.of(new LogEntry("case", "opened ünïcode & more"))));
        List<String> infos = server.ar.infos();
        assertEquals(1, infos.size());
        JSONObject posted = new JSONObject(infos.get(0));
        assertEquals("opened ünïcode & more", posted.getJSONArray("logs").getJSONObject(0).getString("message"));
        // Nothing listens on loopback port 1, and a new reporter reads the changed property, so
        // report returns false.
        System.setProperty("ar.server", "http://127.0.0.1:1");
        assertFalse(new InfoReporter().report(List.of(new LogEntry("case", "lost"))));
    }
}
