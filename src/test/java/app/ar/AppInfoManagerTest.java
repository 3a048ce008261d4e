/*
 * Runs AppInfoManager's info, list and event queries against a local backend started on a free
 * port for each test. The manager finds the backend through the "ar.server" system property.
 * Results and failures arrive asynchronously and land in the shared heard list, which the tests
 * poll with ArServerTest.waitFor. The tests cover successful answers and the local cache they
 * fill, 404 and no-connection failures, and a TaskChain step added after the chain has finished.
 */
package app.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.InfoResultListener;
import app.QueryLoader;
import app.RecognitionMode;
import app.ResponseWrapper;
import app.TaskRunner;
import app.device.TrackingSource;
import app.task.TaskChain;
import app.version.info.AppInfo2;
import app.version.info.AppInfoCache;
import app.version.info.AppInfoManager;
import app.version.info.ResponseCallback;
import stubs.server.BackendServer;

/**
 * The app-info query chains of AppInfoManager against the AR server stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInfoManagerTest {
    private BackendServer server;
    private AppInfoManager manager;
    /**
     * Callbacks may come from another thread while the test thread polls the size, hence a
     * thread-safe list.
     */
    private final List<Object> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; the property must be set before the manager
        // is built so it points at this server.
        server = BackendServer.start(0);
        System.setProperty("ar.server", "http://127.0.0.1:" + server.port());
        manager = new AppInfoManager(RuntimeEnvironment.getApplication(), "write-key", "read-key");
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps the port of a stopped server from reaching the next test.
        System.clearProperty("ar.server");
    }

    /** Keeps each response, and each failure as "code message". */
    private <T> ResponseCallback<T> keep() {
        return new ResponseCallback<T>() {
            @Override
            public void onFail(int statusCode, String message) {
                heard.add(statusCode + " " + message);
            }

            @Override
            public void onResponse(T data) {
                heard.add(data);
            }
        };
    }

    @Test
    public void fetchInfoAnswersTheServersInfoAndCachesIt() throws Exception {
        // The progress listener fires before the response, so heard holds "1/1" first and the
        // AppInfo2 second.
        manager.fetchInfo("com.example.arcase", keep(), (current, total) -> heard.add(current + "/" + total));
        ArServerTest.waitFor(() -> heard.size() == 2);
        assertEquals("1/1", heard.get(0));
        AppInfo2 info = (AppInfo2) heard.get(1);
        assertEquals("com.example.arcase", info.getPackageName());
        assertEquals("1.2.0", info.getVersionName());
        assertTrue(info.getAbis()[0].endsWith("/ar/res/cloud_ir.zip"));
        assertEquals(Boolean.TRUE, info.getFeatures().get(TrackingSource.IMU));
        // A successful fetch also writes the info to the local cache as JSON, which getLocalInfo
        // returns.
        assertTrue(manager.getLocalInfo("com.example.arcase").contains("\"versionName\":\"1.2.0\""));
    }

    @Test
    public void fetchListAnswersThePackagesOfTheResourceId() throws Exception {
        manager.fetchList("city_guide", keep());
        ArServerTest.waitFor(() -> heard.size() == 1);
        List<?> infos = (List<?>) heard.get(0);
        assertEquals(2, infos.size());
        assertEquals("com.example.armap", ((AppInfo2) infos.get(1)).getPackageName());
        assertTrue(((AppInfo2) infos.get(1)).isForceUpdate());
    }

    @Test
    public void reportEventResolvesThePackageForTheResourceCallback() throws Exception {
        manager.reportEvent("com.example.arcase", (pkg, failed, type) -> heard.add(pkg + " " + failed + " " + type));
        ArServerTest.waitFor(() -> heard.size() == 1);
        // The third value prints as 0.0, so the type arrives as a floating-point number; failed is
        // false for a known package.
        assertEquals("com.example.arcase false 0.0", heard.get(0));
        assertTrue(manager.getLocalInfo("com.example.arcase").contains("\"versionNumber\":" + RecognitionMode.CLOUD_IR.ordinal()));
    }

    @Test
    public void aFailedQueryStopsTheChainAndReachesOnFail() throws Exception {
        manager.fetchInfo("com.example.none", keep(), (current, total) -> heard.add(current + "/" + total));
        manager.fetchList("no_such_list", keep());
        // The two queries run concurrently, so the checks use contains rather than positions.
        ArServerTest.waitFor(() -> heard.size() == 2);
        assertTrue(heard.contains("404 not found: /ar/app/info com.example.none"));
        assertTrue(heard.contains("404 not found: /ar/app/list no_such_list"));
        // A failed query must not write anything to the cache.
        assertNull(manager.getLocalInfo("com.example.none"));

        // no server on that port: the request fails before any answer
        heard.clear();
        server.stop();
        manager.fetchInfo("com.example.arcase", keep(), null);
        ArServerTest.waitFor(() -> heard.size() == 1);
        // With the server stopped there is no HTTP status, and the failure is reported with code
        // -1; a null progress listener is accepted.
        assertTrue(((String) heard.get(0)).startsWith("-1 "));
        // A new server is started so that tearDown has a running server to stop.
        server = BackendServer.start(0);
    }

    @Test
    public void aStepAppendedAfterTheChainFinishedStillRunsOnItsOutput() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TaskChain chain = TaskRunner.execute(new QueryLoader(app, null), "com.example.armap", null)
                .then(new InfoResultListener(new AppInfoCache(app), (current, total) -> heard.add("stored")));
        // "stored" shows the cache step has run. The sleep gives the chain time to finish before
        // another step is added.
        ArServerTest.waitFor(() -> heard.size() == 1);
        Thread.sleep(100);
        // A step added to a finished chain still receives the last output; "2.0.1" is the version
        // of com.example.armap.
        chain.then(new ResponseWrapper<AppInfo2>(keep()));
        ArServerTest.waitFor(() -> heard.size() == 2);
        assertEquals("2.0.1", ((AppInfo2) heard.get(1)).getVersionName());
    }
}
