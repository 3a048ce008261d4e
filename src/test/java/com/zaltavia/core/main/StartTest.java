/*
 * Drives the app's launch under Robolectric against a backend server that is started once for the
 * class and stopped after all tests, with NewProcess.start resetting process state before each
 * test. Tests build SplashActivity or MainActivity, click through the consent dialog, then poll
 * the main looper and the application's queue of started activities to see which screen follows.
 * secondLaunch stores consent, restarts the process and signs in over the same Retrofit client, so
 * tests that call it begin with a saved token. The update test edits the server's shared config
 * and restores it in a finally block, because the server outlives each test.
 */
package com.zaltavia.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.login.api.UserApi;

import androidx.fragment.app.FragmentActivity;

import com.zaltavia.core.main.view.FreedomBottomLinearLayout;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.frame.api.enum_.SystemEnum;
import com.zaltavia.frame.api.dto.BindWechatCodeReq;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_login.activivty.LoginActivity2;
import com.zaltavia.module_findyr.fragment.Wifi1HdFragment;
import com.zaltavia.module_mine.activity.WebViewNewActivity;
import com.zaltavia.utils.coder.MD5Coder;
import com.zaltavia.utils.sp.SPUtils;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** The app's start, from the Application and the launcher activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Shared by every test in the class, so a test that changes its config has to put it back, as
     * updateAvailableShowsTheUpdateDialog does.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        AppBackend.stop(server);
    }

    /**
     * Runs before every test, so each one starts from a fresh process state; secondLaunch calls it
     * again after writing consent so that the restart sees the stored value.
     */
    @Before
    public void newProcess() throws Exception {
        NewProcess.start();
    }

    /**
     * Each pass sleeps 50 ms of real time so background threads can post their results, then moves
     * the main looper's clock one simulated second. run(2) therefore advances the clock 2 s and
     * takes about 100 ms of wall time.
     */
    private static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * Polls up to 300 times, each pass 50 ms of real time plus 500 ms of looper time (at most
     * about 15 s of wall time and 150 s of looper time), until the application reports a started
     * activity. It then checks the class and builds that activity from the captured intent, so the
     * next screen's own startup code runs.
     */
    private static Activity next(Class<? extends Activity> expected) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = null;
        // The splash's skip countdown runs on real time (an Rx interval), its ad on the main looper.
        for (int i = 0; i < 300 && intent == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // getNextStartedActivity consumes the intent, so a later call only sees activities
            // started after this one.
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no screen started after the splash", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Consent stored, then the process starts again and the user has signed in. */
    private static void secondLaunch() throws Exception {
        // The stored value is a timestamp; the first test only checks that it is above zero.
        SPUtils.getInstance().put("privacy_yes", System.currentTimeMillis());
        NewProcess.start();
        // getParams builds the JSON body, and the sign passed with it is the MD5 of that JSON with
        // its length appended. For example, a 40-character body is hashed as the body followed by
        // "40".
        String json = RetrofitManager.getInstance().getParams(new BindWechatCodeReq("open-2", "小红", "", 2, "union-2", null, null));
        // blockingFirst waits for the response, so the token is saved before the caller builds any
        // activity.
        TokenManager.INSTANCE.saveToken(RetrofitManager.getInstance().create(UserApi.class)
                .loginByUnionId(MD5Coder.encode(json + json.length()), RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json))
                .blockingFirst().getData().getBusData().getToken());
    }

    @Test
    public void firstLaunchAsksConsentThenStartsSdksAndMovesOnToSignIn() throws Exception {
        // setup takes the splash through create, start and resume, which puts up the consent
        // dialog fetched next.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The privacy link opens WebViewNewActivity with the policy address in the "url" extra and
        // leaves the dialog open.
        dialog.findViewById(R.id.tv_privacy).performClick();
        Intent policy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewNewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("http://user.app.example/privacyPolicy", policy.getStringExtra("url"));

        // Agreeing before the checkbox is ticked only raises a toast, and the dialog stays up.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertEquals("请先阅读并同意隐私协议与用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Ticking R.id.cb and then agreeing stores consent and installs a global Rx error handler
        // before the app moves on to sign-in.
        dialog.findViewById(R.id.cb).performClick();
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(SPUtils.getInstance().get("privacy_yes", 0L) > 0);
        assertNotNull(RxJavaPlugins.getErrorHandler());
        next(LoginActivity2.class);
    }

    @Test
    public void appRunsWithItsPackagesAppIdAndTheNextLaunchShowsTheSplashAd() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cb).performClick();
        dialog.findViewById(R.id.tv_agree).performClick();
        assertEquals(SystemEnum.ZQK.getId(), ConfigManager.INSTANCE.getAppId());
        next(LoginActivity2.class);

        // the ad slots fetched on the first launch are there now; the SDK starts with the app id's credentials
        NewProcess.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup ad = splash.findViewById(R.id.fl_layout);
        // Polls up to 100 simulated seconds for the ad view to be added to R.id.fl_layout.
        for (int i = 0; i < 100 && ad.getChildCount() == 0; i++) {
            run(1);
        }
        assertEquals(1, ad.getChildCount());
    }

    @Test
    public void otherChannelAsksItsOwnConsentAndDisagreeExits() {
        // The channel is set as a JVM system property and cleared in finally, so it cannot leak
        // into later tests running in the same JVM.
        System.setProperty("app.channel", "oppo");
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // This channel's dialog contains R.id.ll_agree, and declining finishes the splash.
            assertNotNull(dialog.findViewById(R.id.ll_agree));
            dialog.findViewById(R.id.tv_disagree).performClick();
            assertTrue(splash.isFinishing());
        } finally {
            System.clearProperty("app.channel");
        }
    }

    @Test
    public void secondLaunchWithTokenOpensMainWithTheServersBar() throws Exception {
        secondLaunch();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With a saved token the splash leads to MainActivity rather than LoginActivity2. run(2)
        // then gives the navigation request time to return and fill the bar.
        Activity main = next(MainActivity.class);
        run(2);
        FreedomBottomLinearLayout bar = main.findViewById(R.id.cp_navigation);
        assertEquals(4, bar.getItems().size());
        assertEquals("首页", bar.getItems().get(0).getName());

        // A tap on 省电 shows its module's page, through the route provider ARouter injected.
        bar.getChildAt(2).performClick();
        run(1);
        // The third child (index 2) shows Wifi1HdFragment under the tag "fragment2".
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("fragment2") instanceof Wifi1HdFragment);
    }

    @Test
    public void updateAvailableShowsTheUpdateDialog() throws Exception {
        // Raising version_number from 1 to 2 on the server makes the update check find a newer
        // version. MainActivity is built directly, without the splash.
        server.config().getAsJsonObject("update").getAsJsonObject("version_info").addProperty("version_number", 2);
        try {
            secondLaunch();
            Robolectric.buildActivity(MainActivity.class).setup();
            run(2);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
        } finally {
            // Restored to 1 even when an assertion fails, because the server is shared by the
            // whole class.
            server.config().getAsJsonObject("update").getAsJsonObject("version_info").addProperty("version_number", 1);
        }
    }
}
