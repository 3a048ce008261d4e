/*
 * Checks each TapAd job by asserting states, callback sequences and server records. The jobs are a
 * download that succeeds, one that recovers from an expired link, and one that fails; the reward
 * label; exposure tracking; popup timing and lifecycle release; mini-program launch; and the
 * splash countdown. Timers run on the main Looper's virtual clock through idle, and server-side
 * effects are awaited with waitFor. The backend rule, the server field and the helpers all come
 * from TapAdExample, so both classes share one server definition.
 */
package ad.download;

import static ad.download.TapAdExample.PKG;
import static ad.download.TapAdExample.api;
import static ad.download.TapAdExample.idle;
import static ad.download.TapAdExample.server;
import static ad.download.TapAdExample.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.util.Pair;

import androidx.activity.ComponentActivity;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.model.entities.AdInfo;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.download.AdDownloader.DownloadState;
import app.sellano.core.AppContext;
import app.sellano.core.SplashCountdown;

/** The TapAd slice's jobs on the main Looper, against the backend stand-in's ad server. */
@RunWith(RobolectricTestRunner.class)
public class TapAdSliceTest {
    /**
     * Reuses TapAdExample's rule object, which sets the same static server that the assertions
     * read.
     */
    @ClassRule
    public static final ExternalResource BACKEND = TapAdExample.BACKEND;
    /**
     * JUnit creates a new instance for each test, so each test begins with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private ComponentActivity activity;

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /**
     * Checks DEFAULT before the action and STARTED right after it, then waits until the state
     * moves on to COMPLETE or ERROR.
     */
    private AdDownloader download(AdInfo ad) throws InterruptedException {
        AdDownloader downloader = new AdDownloader(activity, new TapAdExample.Recorder(events));
        assertEquals(DownloadState.DEFAULT, downloader.getState());
        downloader.handleAction(new AdDownloader.StartAction(ad));
        assertEquals(DownloadState.STARTED, downloader.getState());
        waitFor(() -> downloader.getState() != DownloadState.STARTED);
        return downloader;
    }

    @Test
    public void downloadStoresTheServedApk() throws Exception {
        AdInfo ad = TapAdExample.ad("dl-1", api("/apk/" + PKG + ".apk"));
        AdDownloader downloader = download(ad);
        assertEquals(DownloadState.COMPLETE, downloader.getState());
        // Only these three events, in this order; Recorder drops progress below 100.
        assertEquals(Arrays.asList("started", "100%", "completed"), events);
        assertArrayEquals(server.tapAd.apk(PKG), Files.readAllBytes(DownloadTask.getApkFile(activity, ad).toPath()));
    }

    @Test
    public void expiredLinkDownloadsFromTheFetchedDetails() throws Exception {
        AdInfo ad = TapAdExample.ad("dl-2", api("/apk/gone.apk"));
        // The APK URL points at a missing file and there is no package name. Success then depends
        // on fetching the details URL, which also fills in packageName.
        ad.appInfo.packageName = null;
        AdDownloader downloader = download(ad);
        assertEquals(DownloadState.COMPLETE, downloader.getState());
        assertEquals(PKG, ad.appInfo.packageName);
        assertArrayEquals(server.tapAd.apk(PKG), Files.readAllBytes(DownloadTask.getApkFile(activity, ad).toPath()));
    }

    @Test
    public void unreachableUrlEndsInErrorAndIsReported() throws Exception {
        int closed;
        // Port 0 binds a free port. Closing the socket leaves a port with nothing listening, so
        // the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        AdDownloader downloader = download(TapAdExample.ad("dl-3", "http://127.0.0.1:" + closed + "/a.apk"));
        assertEquals(DownloadState.ERROR, downloader.getState());
        // A failed download gives only started then failed: no progress, no completion.
        assertEquals(Arrays.asList("started", "failed"), events);
        // The failure report reaches the server asynchronously, so the test waits for it before
        // checking its code and track id.
        waitFor(() -> server.tapAd.count("event:268435470") > 0);
        String params = server.tapAd.received("event:268435470").get(0);
        assertTrue(params, params.contains("\"code\":\"5052\"") && params.contains("\"track_id\":\"dl-3\""));
    }

    @Test
    public void rewardLabelCountsWholeSecondsAndHoldsOnPause() {
        RewardAdController reward = new RewardAdController(activity, new TapAdExample.Playback(), 30000,
                new AdRequest(), TapAdExample.ad("rw-1", ""), new TapAdConfig());
        // With 30000 ms, 2 s later the label reads "28 秒" along with "跳过".
        reward.onEvent(new RewardAdController.StartEvent());
        idle(2000);
        assertEquals(Pair.create("28 秒", "跳过"), reward.getCountdownLabel());
        // While paused, 3 s of virtual time leave the label at 28.
        reward.onEvent(new RewardAdController.PauseEvent());
        idle(3000);
        assertEquals("28 秒", reward.getCountdownLabel().first);
        reward.onEvent(new RewardAdController.StartEvent());
        // After resuming, one more second gives 27, so the paused time was not counted.
        idle(1000);
        assertEquals("27 秒", reward.getCountdownLabel().first);
    }

    @Test
    public void exposureTracksItsUrlsOnceAfterHalfItsTime() throws Exception {
        List<Long> ticks = new ArrayList<>();
        ExposureCountdown exposure = new ExposureCountdown(new ExposureCountdown.ExposureCallback() {
            @Override
            public void onCountdownTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onCountdownFinish() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        AdInfo ad = TapAdExample.ad("ex-1", "");
        exposure.onEvent(new ExposureCountdown.ExposureEvent(ad));
        // At 2 s the view track must not have been sent; the short sleep gives any stray HTTP
        // request time to arrive.
        idle(2000);
        Thread.sleep(300);
        assertEquals(0, server.tapAd.count("track:view"));
        idle(1000);
        // Within the next second the track is sent.
        waitFor(() -> server.tapAd.count("track:view") > 0);
        idle(5000);
        // Releasing and then sending the same ad again, followed by 6 s, must add no second track.
        exposure.onEvent(new ReleaseEvent());
        exposure.onEvent(new ExposureCountdown.ExposureEvent(ad));
        idle(6000);
        Thread.sleep(300);
        // Exactly one view track, carrying this ad's track id and duration=2500.
        assertEquals(Arrays.asList("track=ex-1&duration=2500"), server.tapAd.received("track:view"));
    }

    @Test
    public void popupDismissesAfterItsDurationUnlessItMayNotAndReleasesWithTheLifecycle() {
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        TapAdExample.NoticeConfig config = new TapAdExample.NoticeConfig(screen.get(), "a").setDuration(2000);
        config.createPopup();
        config.popup.show();
        // Still shown 1 ms before the 2000 ms duration ends, and gone exactly at 2000.
        idle(1999);
        assertTrue(config.popup.isShown());
        idle(1);
        assertFalse(config.popup.isShown());

        TapAdExample.NoticeConfig kept = new TapAdExample.NoticeConfig(screen.get(), "b").setDuration(2000)
                .bindLifecycle(screen.get().getLifecycle(), false);
        // Not dismissible, so it outlasts its 2000 ms duration and stays up through 5 s.
        kept.dismissible = false;
        kept.createPopup();
        kept.popup.show();
        idle(5000);
        assertTrue(kept.popup.isShown());
        assertFalse(kept.popup.released);
        // Release happens only once the activity has been paused, stopped and destroyed.
        screen.pause().stop().destroy();
        assertTrue(kept.popup.released);
    }

    @Test
    public void miniProgramOpensOnlyWhenWeChatIsInstalled() {
        // Returns false while the target package is absent from the package manager.
        assertFalse(MiniProgramLauncher.launchMiniProgram(activity, "wx0000000000000000", "gh_0001", "pages/index", 1));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The package and its launcher activity are registered in the shadow package manager so
        // the launcher can find them.
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        ComponentName main = new ComponentName("com.tencent.mm", "com.tencent.mm.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, filter);
        assertTrue(MiniProgramLauncher.launchMiniProgram(activity, "wx0000000000000000", "gh_0001", "pages/index", 1));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // The third argument becomes the userName extra and the last becomes miniprogramType.
        assertEquals("gh_0001", sent.getStringExtra("userName"));
        assertEquals(1, sent.getIntExtra("miniprogramType", -1));
    }

    @Test
    public void splashCountdownTicksOncePerSecond() {
        List<Long> ticks = new ArrayList<>();
        SplashCountdown splash = new SplashCountdown(activity, new SplashCountdown.Callback() {
            @Override
            public void onCountdownTick(long millis) {
                ticks.add(millis);
            }

            @Override
            public void onTimerStart() {
            }

            @Override
            public void onTimerStop() {
            }

            @Override
            public void onRemainingChanged(long remaining) {
            }

            @Override
            public void onError(int code, String message) {
            }
        }, 5000, TapAdExample.ad("sp-1", ""));
        splash.onAdEvent(new RewardAdController.StartEvent());
        idle(2000);
        // A 5000 ms splash ticks at 0, 1 and 2 s of virtual time, giving 5000, 4000 and 3000, and
        // the skip label reads "3 秒".
        assertEquals(Arrays.asList(5000L, 4000L, 3000L), ticks);
        assertEquals("3 秒", splash.getSkipLabel().first);
    }
}
