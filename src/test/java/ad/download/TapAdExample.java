/*
 * Runs the TapAd slice's pieces end to end on Robolectric's main Looper and prints each result.
 * First a reward countdown is sampled every virtual second. Next a notice popup is shown and left
 * to time out. Last, an APK is downloaded from the local ad server and handed to the package
 * installer. Timers are driven by idle, which advances the Looper's clock, while HTTP work on
 * other threads is awaited with waitFor. The static helpers (ad, api, idle, waitFor), the
 * Recorder, the Playback and the notice popup are shared with TapAdSliceTest.
 */
package ad.download;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.Popup;
import com.zaltavia.core.main.AppBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.sellano.core.AppContext;
import popup.base.PopupConfig;
import popup.base.PopupController;
import stubs.server.BackendServer;
import stubs.server.TapAdApi;

/**
 * The TapAd slice's example (README "TapAd slice"): does what the SDK's ad view does with it and no
 * more, against the backend stand-in's ad server (TapAdApi): a reward countdown with its label, a
 * popup shown and dismissed, an APK downloaded and handed to the package installer. Prints each
 * result.
 */
@RunWith(RobolectricTestRunner.class)
public class TapAdExample {
    /**
     * Serves as the ad's package name and also as the file name in the APK URL, so the two must
     * match.
     */
    static final String PKG = "com.example.tapgame";
    /**
     * Set by BACKEND before any test runs, and read by api and by the tests' assertions.
     */
    static BackendServer server;
    /**
     * The rule starts the backend once before the class's tests and stops it after all of them.
     */
    @ClassRule
    public static final ExternalResource BACKEND = new ExternalResource() {
        @Override
        protected void before() throws Throwable {
            server = AppBackend.start();
        }

        @Override
        protected void after() {
            AppBackend.stop(server);
        }
    };

    @Test
    public void run() throws Exception {
        // Set up before any controller is built.
        AppContext.init(RuntimeEnvironment.getApplication());
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AdInfo ad = ad("example-1", api("/apk/" + PKG + ".apk"));

        // 6000 is the countdown length in ms; TapAdSliceTest shows 30000 reading "28 秒" after 2 s.
        RewardAdController reward = new RewardAdController(activity, new Playback(), 6000, new AdRequest(), ad, new TapAdConfig());
        reward.onEvent(new RewardAdController.StartEvent());
        // Nine samples, from 0 to 8 s inclusive, so the output also covers the time after the 6 s
        // countdown has ended.
        for (int s = 0; s <= 8; s++) {
            Pair<String, String> label = reward.getCountdownLabel();
            System.out.println("reward countdown " + s + " s: [" + label.first + "] [" + label.second + "] " + reward.getState());
            idle(1000);
        }
        // The reward report travels over HTTP off the main thread, so the Looper is pumped until
        // the server has counted it.
        waitFor(() -> server.tapAd.count("reward:example-1") > 0);
        System.out.println("reward: " + server.tapAd.received("reward:example-1"));

        NoticeConfig config = new NoticeConfig(activity, "Tap Game: new season");
        config.setDuration(3000);
        config.createPopup();
        NoticePopup notice = config.popup;
        notice.show();
        // idle(0) runs whatever the show posted, without moving the clock.
        idle(0);
        System.out.println("popup shown: " + notice.isShown());
        // The popup's 3000 ms duration is up here, so it should print "dismissed".
        idle(3000);
        System.out.println("popup after 3 s: " + (notice.isShown() ? "shown" : "dismissed"));

        List<String> events = new ArrayList<>();
        AdDownloader downloader = new AdDownloader(activity, new Recorder(events));
        downloader.handleAction(new AdDownloader.StartAction(ad));
        // The download runs off the main thread; waitFor polls until the downloader reports
        // COMPLETE.
        waitFor(() -> downloader.getState() == AdDownloader.DownloadState.COMPLETE);
        File apk = DownloadTask.getApkFile(activity, ad);
        // Printing both MD5s lets the saved APK be compared with the bytes the server holds.
        System.out.println("download: " + events + " -> " + apk + ", " + apk.length() + " bytes, md5 "
                + TapAdApi.md5(Files.readAllBytes(apk.toPath())) + " (served: " + TapAdApi.md5(server.tapAd.apk(PKG)) + ")");
        // Without this permission granted in the shadow package manager, the install action would
        // not reach the installer.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        downloader.handleAction(new AdDownloader.InstallAction(ad));
        // Gives the intent the install action started, or null if it started none.
        Intent installer = shadowOf(activity).getNextStartedActivity();
        System.out.println("installer: " + installer.getAction() + " " + installer.getData() + " " + installer.getType()
                + "; installed " + downloader.isInstalled() + " " + events.subList(events.size() - 1, events.size()));
    }

    static String api(String path) {
        // A loopback URL on the port the backend picked, under the ad API's path.
        return "http://127.0.0.1:" + server.port() + TapAdApi.PATH + path;
    }

    /** An ad as the ad server's bid answer describes it: a 30 s video that rewards at 5 s, and an app. */
    static AdInfo ad(String trackId, String apkUrl) {
        // Gives a 30 s video with a 5 s incentive time, plus an app whose APK and details URLs
        // point at the local server.
        AdInfo ad = new AdInfo();
        ad.trackId = trackId;
        ad.spaceId = 1001;
        ad.incentiveTime = 5;
        // Each tracking URL carries trackId, so the server can tell which ad every hit belongs to.
        ad.viewMonitorUrls = Collections.singletonList(api("/track/view?track=" + trackId));
        ad.videoViewMonitorUrls = Collections.singletonList(api("/track/video?track=" + trackId));
        ad.downloadStartMonitorUrls = Collections.singletonList(api("/track/download?track=" + trackId));
        ad.renderStyles = new AdInfo.RenderStyles();
        ad.renderStyles.a_5 = 1;
        ad.materialInfo = new AdInfo.MaterialInfo();
        AdInfo.VideoInfo video = new AdInfo.VideoInfo();
        video.duration = 30;
        ad.materialInfo.videoInfoList = Collections.singletonList(video);
        ad.appInfo = new AdInfo.AppInfo();
        ad.appInfo.packageName = PKG;
        ad.appInfo.apkUrls = Collections.singletonList(apkUrl);
        ad.appInfo.getDownloadInfoUrl = api("/apk-info?package=" + PKG);
        return ad;
    }

    /** Runs the main Looper's clock ms forward. */
    static void idle(long ms) {
        // Advances the virtual clock and runs every task that falls due within the span, timers
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the main Looper run until cond holds (work on other threads, e.g. HTTP), at most 10 s. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s. On timeout it returns quietly, and the caller's
        // next assertion or print shows what happened.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Queued main-thread work, such as callbacks posted back from worker threads, runs
            // here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Prints what the reward countdown tells its ad view. */
    static class Playback implements RewardAdController.PlaybackCallback {
        @Override
        public void onCountdownTick(long millisUntilFinished) {
        }

        @Override
        public void onCountdownFinish() {
            System.out.println("reward countdown finished");
        }

        @Override
        public void onVideoFinish() {
            System.out.println("video finished");
        }

        @Override
        public void onEndCardTick(long millisUntilFinished) {
        }

        @Override
        public void onEndCardFinish() {
        }

        @Override
        public void onError(int code, String msg) {
        }

        @Override
        public void onClose() {
            System.out.println("close button offered");
        }
    }

    /** Notes each download-listener call. */
    static class Recorder implements AdDownloader.DownloadListener {
        final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        @Override
        public void onProgress(int progress) {
            // Only 100% is recorded, so the event list does not depend on how many progress steps
            // the download takes.
            if (progress == 100) events.add("100%");
        }

        @Override
        public void onInstalled() {
            events.add("installed");
        }

        @Override
        public void onInstallFailed() {
            events.add("install failed");
        }

        @Override
        public void onStarted() {
            events.add("started");
        }

        @Override
        public void onCompleted() {
            events.add("completed");
        }

        @Override
        public void onFailed() {
            events.add("failed");
        }
    }

    /** The ad view's popup config: a notice text, and whether it may be dismissed. */
    public static class NoticeConfig extends PopupConfig<NoticeConfig, NoticePopup> {
        final String text;
        /**
         * True unless a test clears it; canDismiss reads it.
         */
        boolean dismissible = true;
        NoticePopup popup;

        NoticeConfig(ComponentActivity activity, String text) {
            super(activity);
            this.text = text;
        }

        @Override
        public Popup createPopup() {
            // Kept so the caller can reach the popup, which means createPopup must run before
            // config.popup is used.
            popup = new NoticePopup(this);
            return new Popup<>(popup);
        }
    }

    /** The ad view's popup: a text on top of the activity's content while shown. */
    public static class NoticePopup extends PopupController<NoticeConfig, TextView> {
        private TextView view;
        boolean released;

        NoticePopup(NoticeConfig config) {
            super(config);
        }

        @Override
        public void initView() {
            // The view has to exist before onShown adds it and before isShown reads its parent.
            view = (TextView) createView();
        }

        @Override
        public View createView() {
            TextView text = new TextView(getConfig().getContext());
            text.setText(getConfig().text);
            return text;
        }

        @Override
        public void initEvents() {
        }

        @Override
        public void initData() {
        }

        @Override
        public void onShown() {
            ViewGroup content = ((ComponentActivity) getConfig().getContext()).findViewById(android.R.id.content);
            // Showing means adding the text to the activity's content view; isShown depends on
            // this.
            content.addView(view);
        }

        @Override
        public void onDismiss() {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        @Override
        public TextView getPopup() {
            return view;
        }

        @Override
        public boolean canDismiss() {
            // Refuses to dismiss when dismissible is cleared or when the view is not on screen.
            return getConfig().dismissible && isShown();
        }

        @Override
        public void onRelease() {
            // Flagged so a test can check that the lifecycle has released the popup.
            released = true;
        }

        boolean isShown() {
            // Shown means attached to a parent. This needs initView to have run, since view is
            // null before that.
            return view.getParent() != null;
        }
    }
}
