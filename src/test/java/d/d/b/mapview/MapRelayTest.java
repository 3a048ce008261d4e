/*
 * Exercises the map module's relays from downloads, engine events, POI results, resource requests
 * and performance sampling to their callbacks. Recorder turns every callback into a string and
 * releases its latch only on completion or error, so a test can wait for a load and then check the
 * order of what was reported. A local HttpServer on a system-chosen port serves the download. The
 * other tests drive MapViewImpl, RequestManager and PerfMonitor directly and compare recorded
 * strings, applied values and Analytics events with exact expected lists.
 */
package d.d.b.mapview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.model.LatLng;
import com.sun.net.httpserver.HttpServer;

import app.CaseInfo;
import app.DownloadListener;
import app.FileUtils;
import app.RecognitionMode;
import app.RequestManager;
import app.ErrorType;
import app.SetupInfo;
import app.analytics.Analytics;
import app.device.ArResource;
import app.sdk.core.device.DeviceInfo;
import app.sdk.core.mapview.route.PoiResult;
import app.sdk.core.mapview.route.RouteResult;
import app.version.info.AppInfoBean;
import d.d.b.mr.perf.PerfMonitor;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapRelayTest {

    /** Records what a load reports and ends on completion or error. */
    private static class Recorder implements MapCallback {
        /**
         * In arrival order; progress and cancel entries are recorded but never waited for.
         */
        final List<String> heard = new ArrayList<>();
        /**
         * Count of one: the first error or completion opens it, and later ones change nothing.
         */
        final CountDownLatch end = new CountDownLatch(1);

        @Override
        public void onError(int code, String message) {
            heard.add("error " + code + " " + message);
            end.countDown();
        }

        @Override
        public void onComplete(boolean succeed) {
            heard.add("complete " + succeed);
            end.countDown();
        }

        @Override
        public void onCancelled(boolean cancelled) {
            heard.add("cancelled");
        }

        @Override
        public void onProgress(int progress) {
            heard.add("progress " + progress);
        }
    }

    @Test
    public void resourceLoadReportsProgressErrorAndCompletion() throws Exception {
        // Port 0 lets the system pick a free port, read back into base below; backlog 0 uses the
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/case.zip", exchange -> {
            // A fixed length of 40000 bytes, so the finished file's size can be checked exactly.
            exchange.sendResponseHeaders(200, 40000);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[40000]);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // A fresh temp file that the failing load below reuses.
            File file = File.createTempFile("case", ".zip");
            Recorder loaded = new Recorder();
            new PlaylistEntry(base + "/case.zip", file).start(loaded);
            assertTrue(loaded.end.await(10, TimeUnit.SECONDS));
            // The last two reports must be full progress, then successful completion.
            assertEquals("complete true", loaded.heard.get(loaded.heard.size() - 1));
            assertEquals("progress 100", loaded.heard.get(loaded.heard.size() - 2));
            assertEquals(40000, file.length());

            Recorder missing = new Recorder();
            // No context is registered for /none.zip, so the server answers 404; the load must
            // report one error with that status and no progress.
            new PlaylistEntry(base + "/none.zip", file).start(missing);
            assertTrue(missing.end.await(10, TimeUnit.SECONDS));
            assertEquals(1, missing.heard.size());
            assertTrue(missing.heard.get(0), missing.heard.get(0).startsWith("error 5032 ") && missing.heard.get(0).contains("404"));
        } finally {
            // A stop delay of 0 closes at once; it runs even when an assertion fails.
            server.stop(0);
        }
        Recorder direct = new Recorder();
        // Called directly with no entry: 0 of 20 is reported as a cancellation, and 5 of 20 as 25,
        // i.e. 5 * 100 / 20.
        new LoadProgressListener(null, direct).onProgress(0, 20);
        new LoadProgressListener(null, direct).onProgress(5, 20);
        assertEquals(List.of("cancelled", "progress 25"), direct.heard);
    }

    @Test
    public void engineEventsReachTheListeners() {
        MapViewImpl view = new MapViewImpl();
        List<String> heard = new ArrayList<>();
        view.setListener(new ExtendedMapListener() {
            @Override
            public void onStart() {
                heard.add("start");
            }

            @Override
            public void onPlanResult(boolean success, String info, String playId) {
                heard.add("plan " + success + " info=" + info + " id=" + playId);
            }

            @Override
            public void onReady() {
            }

            @Override
            public void onFailed(int code, String message) {
            }

            @Override
            public void onRouteResult(boolean success, String routeId, String from, int mode, String message) {
            }
        });
        view.setCaseListener(new MapViewImpl.CaseListener() {
            @Override
            public void onCaseResult(boolean succeed, CaseInfo caseInfo, SetupInfo setupInfo) {
                heard.add("case " + succeed);
            }

            @Override
            public void onError() {
                heard.add("case error");
            }

            @Override
            public void onReleased(boolean released) {
                heard.add("released");
            }
        });
        // Plan data for route-7 is set before the plan starts, and that route is later read back
        // as the applied route.
        view.setPlanData(new MapViewImpl.PlanData(new RouteResult("route-7")));
        ((MapController) view).startPlan(new CaseInfo("route-7"), new SetupInfo(), null);
        // One engine callback reaches both listeners, case listener first; the exact list below
        // also shows onStart is not called by these steps.
        view.getEngineCallback().onCaseCreated(true, "planned", "route-7");
        view.getEngineCallback().onCaseError(ErrorType.LoadCaseError, "broken", "case");
        view.getEngineCallback().onRelease();
        assertEquals(List.of("case true", "plan true info=planned id=route-7", "case error", "released"), heard);
        assertEquals("route-7", view.getAppliedRoute());

        List<String> found = new ArrayList<>();
        // Each poiListener wraps its own callback; a failure with a null result leaves no applied
        // POI, and a success applies the returned one.
        view.poiListener((ok, error, poi) -> found.add(ok + " " + error)).onPoiResult(false, "no network", null);
        assertNull(view.getAppliedPoi());
        PoiResult poi = new PoiResult("Museum", new LatLng(39.9, 116.4));
        view.poiListener((ok, error, p) -> found.add(ok + " " + p.getName())).onPoiResult(true, null, poi);
        assertEquals(List.of("false no network", "true Museum"), found);
        assertEquals(poi, view.getAppliedPoi());

        RequestManager requests = new RequestManager();
        // The request listener also passes each loaded AppInfoBean to this consumer, whose entries
        // follow the two POI entries in found.
        requests.setListener(view.requestListener(info -> found.add("loaded " + info.getPackageName())));
        List<Integer> events = new ArrayList<>();
        requests.setSource(new DownloadListener((id, message) -> events.add(id), null));
        // A new directory name per run, so it does not exist at the first answer.
        File dir = new File(System.getProperty("java.io.tmpdir"), "case-" + System.nanoTime());
        AppInfoBean info = new AppInfoBean();
        info.packageName = "case.pkg";
        // The recognition mode is carried as its ordinal and read back as CLOUD_IR in the loaded
        // case.
        info.versionNumber = RecognitionMode.CLOUD_IR.ordinal();
        info.file = new ArResource();
        info.file.name = new File(dir, "case.apk").getPath();
        // First answer, before the directory exists: the view's latest message is only the package
        // name.
        requests.request("http://127.0.0.1/case.zip").onResponse(info);
        assertEquals("case.pkg", view.getMessages().get(view.getMessages().size() - 1));
        // Creates the directory and its success marker, so the second, installed answer loads the
        // case from it.
        assertTrue(dir.mkdirs() && FileUtils.createSucceedMarker(dir));
        info.installed = true;
        requests.request("http://127.0.0.1/case.zip").onResponse(info);
        assertEquals("CLOUD_IR " + dir.getPath() + " case.pkg", view.getLoadedCase());
        assertEquals(List.of("loaded case.pkg", "loaded case.pkg"), found.subList(2, 4));
        // Over both answers, the download source's listener heard exactly these two ids, in this
        // order.
        assertEquals(List.of(30001, 9004), events);
    }

    @Test
    public void performanceSummaryReportsThreeSamples() throws Exception {
        Analytics.events().clear();
        PerfMonitor monitor = new PerfMonitor();
        // Repeats sample cycles until the first Analytics event appears, giving up after 5000.
        for (int i = 0; i < 5000 && Analytics.events().isEmpty(); i++) {
            monitor.start();
            monitor.recordEvent("render", "frame", i, 1);
            monitor.stop();
        }
        // The cycle that ended the loop emitted exactly one event, the summary.
        assertEquals(1, Analytics.events().size());
        String event = Analytics.events().get(0);
        assertTrue(event.startsWith("performance_summary: "));
        JSONObject summary = new JSONObject(event.substring("performance_summary: ".length()));
        assertEquals(3, summary.getJSONArray("samples").length());
        // The third sample carries id 3, and the summary's session is the device id.
        assertEquals(3, summary.getJSONArray("samples").getJSONObject(2).getInt("id"));
        assertEquals(DeviceInfo.getId(), summary.getString("session"));
    }
}
