/*
 * Drives the withdraw screen end to end under Robolectric: a local backend server is started once
 * for the class, each test signs in through the login screen, then opens WithdrawActivity by its
 * route. Robolectric's WebView runs no page, so openWithdrawPage fetches the loaded HTML itself
 * and runs its first inline script in Rhino. The script gets the screen's JavaScript interface, a
 * minimal document and a synchronous XMLHttpRequest, and tap then runs a button's onclick.
 * Outcomes are read from page text, dialogs, toasts, started activities, the server's request
 * counts and the balance records fetched through IncomeRecordApi. The Rhino context entered by
 * openWithdrawPage is exited by closeScript after each test.
 */
package com.zaltavia.module_withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import app.ads.config.AdConfigSaver;

import com.umeng.socialize.PlatformConfig;
import com.zaltavia.core.main.AppBackend;
import com.zaltavia.core.main.NewProcess;
import com.zaltavia.core.main.VideoAds;
import com.zaltavia.utils.bean.AdGromoreConfigData;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_login.R;
import com.zaltavia.module_login.activivty.LoginActivity2;
import com.zaltavia.module_mine.data.IncomeRecordListData;
import com.zaltavia.module_withdraw.activity.RestartLoginActivity;
import com.zaltavia.module_withdraw.activity.WithdrawActivity;
import com.zaltavia.utils.coder.MD5Coder;
import com.zaltavia.utils.sp.SPUtils;

import core.frame.base.common.util.IntentUtils;
import mine.api.IncomeRecordApi;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** The withdraw page in WithdrawActivity, its script calling the bridge, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Shared by all tests of the class; its port is part of the page URL and the script's origin,
     * and tests read its config and request counts.
     */
    private static BackendServer server;
    /**
     * Rhino context entered on the test thread by openWithdrawPage; it stays null when a test
     * never opens the page, which closeScript relies on.
     */
    private Context js;
    /**
     * Global scope shared by the page script and every later run or tap, so variables and element
     * objects persist between calls.
     */
    private Scriptable scope;
    /**
     * The fetched page HTML, which tap searches for buttons.
     */
    private String html;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        AppBackend.stop(server);
    }

    @Before
    public void signIn() throws Exception {
        // consent given, so the Application starts the ad SDKs for the app id of its package
        SPUtils.getInstance().put("privacy_yes", System.currentTimeMillis());
        NewProcess.start();
        // Each test starts with an empty token, the value later tests read as signed out, so the
        // login below must replace it.
        TokenManager.INSTANCE.saveToken("");
        PlatformConfig.setWeixin("wx0000000000000000", "local-secret");
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        // The cb checkbox is ticked before the login button is pressed; the login screen finishing
        // itself is taken as sign-in done.
        login.findViewById(R.id.cb).performClick();
        login.findViewById(R.id.iv_login_btn).performClick();
        await(login::isFinishing);
    }

    @After
    public void closeScript() {
        // JUnit creates a fresh instance per test, so js is set only when openWithdrawPage ran;
        // Context.exit must pair with that Context.enter on the same thread.
        if (js != null) {
            Context.exit();
        }
    }

    /**
     * Each round advances the main looper by 100 ms of virtual time, then sleeps 20 ms so
     * background network threads can progress. After at most 200 rounds, about 4 s real and 20 s
     * of looper time, the final assertion fails if done is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Opens the withdraw screen by its route and does the web engine's part that Robolectric's
     * WebView leaves out: fetches the page it loaded and runs its script (Rhino), with the objects
     * the screen added as JavaScript interfaces and a document of plain element objects.
     */
    private WebView openWithdrawPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes each intent it returns, so this drains what sign-in
        // started and leaves the route's intent as the next one.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the sign-in opened
        }
        IntentUtils.startActivity("/moduleWithdraw/WithdrawActivity");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, where it loads the page URL
        // asserted below.
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        WebView web = activity.findViewById(com.zaltavia.view.R.id.web_withdraw);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + server.port() + "/WithdrawNew8", url);
        // Fetched over java.net from the local server, because the WebView shadow only records the
        // URL.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        js = Context.enter();
        // Level -1 makes Rhino interpret the script instead of compiling it to classes.
        js.setOptimizationLevel(-1);
        scope = js.initStandardObjects();
        // Exposes the same object the activity registered under JS_NAME, so the page's calls reach
        // the activity's Java code.
        ScriptableObject.putProperty(scope, WithdrawActivity.JS_NAME,
                Context.javaToJS(shadowOf(web).getJavascriptInterface(WithdrawActivity.JS_NAME), scope));
        // getElementById creates a plain object for an unknown id and caches it, so text the
        // script writes can be read back by the same id. send writes the body, reads the whole
        // answer and calls onload before returning, so after run or tap the request and its
        // handler are done.
        run("var location = {origin: 'http://127.0.0.1:" + server.port() + "'}; var elements = {};"
                + " var document = {getElementById: function (id) { return elements[id] || (elements[id] = {}); }};"
                // the web engine's XMLHttpRequest, over java.net (answers at once)
                + " function XMLHttpRequest() {}"
                + " XMLHttpRequest.prototype.open = function (method, url) {"
                + " this.connection = new java.net.URL(url).openConnection(); this.connection.setRequestMethod(method); };"
                + " XMLHttpRequest.prototype.setRequestHeader = function (name, value) { this.connection.setRequestProperty(name, value); };"
                + " XMLHttpRequest.prototype.send = function (body) { this.connection.setDoOutput(true);"
                + " var out = this.connection.getOutputStream(); out.write(new java.lang.String(body).getBytes('UTF-8')); out.close();"
                + " this.responseText = String(new java.lang.String(this.connection.getInputStream().readAllBytes(), 'UTF-8'));"
                + " this.onload(); };");
        // Non-greedy and DOTALL: only the first bare script block is run, even when it spans
        // lines; script tags with attributes do not match.
        Matcher script = Pattern.compile("<script>(.*?)</script>", Pattern.DOTALL).matcher(html);
        assertTrue(script.find());
        run(script.group(1));
        return web;
    }

    private Object run(String code) {
        return js.evaluateString(scope, code, "page", 1, null);
    }

    /** A tap on the page's button: runs its onclick. */
    private void tap(String id) {
        // Matches only when onclick directly follows the id attribute, both in double quotes; the
        // handler runs in the shared global scope.
        Matcher button = Pattern.compile("id=\"" + id + "\" onclick=\"([^\"]*)\"").matcher(html);
        assertTrue(button.find());
        run(button.group(1));
    }

    /** The signed-in user's balance records, newest first, as the app's income list fetches them. */
    private static List<IncomeRecordListData.Data> records() {
        // Requests are signed with the MD5 of the JSON followed by its length; a 20-character body
        // is signed as MD5(json + "20"). blockingFirst waits for the answer on this thread.
        String json = RetrofitManager.getInstance().getParams(null);
        return RetrofitManager.getInstance().create(IncomeRecordApi.class)
                .fetchBalanceDetail(MD5Coder.encode(json + json.length()), RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json))
                .blockingFirst().getData().getBusData();
    }

    @Test
    public void pageScriptGetsTheSignedInUser() throws Exception {
        // The sign-in in signIn must have replaced the empty token.
        assertFalse(TokenManager.INSTANCE.getToken().isEmpty());
        openWithdrawPage();
        // Both texts were written into the cached element objects while the page script ran.
        assertEquals("hello world !", Context.toString(run("document.getElementById('greeting').textContent")));
        assertEquals("用户 " + TokenManager.INSTANCE.getUseID() + " · 应用 " + TokenManager.INSTANCE.getAppId(),
                Context.toString(run("document.getElementById('account').textContent")));
        assertTrue(TokenManager.INSTANCE.getUseID() > 0);
    }

    @Test
    public void withdrawalBeyondTheBalanceIsRefusedAndChangesNothing() throws Exception {
        openWithdrawPage();
        // Read before the tap, so the records after the refused withdrawal can be compared element
        // by element.
        List<IncomeRecordListData.Data> before = records();
        tap("withdraw");
        // The message is already set when tap returns, since the script's request and its onload
        // complete inside send.
        assertEquals("余额不足，满0.30元可提现", Context.toString(run("document.getElementById('message').textContent")));
        assertEquals(before, records());
    }

    @Test
    public void withdrawalWithinTheBalanceShowsTheResultAddsTheRecordAndReloadsOnClose() throws Exception {
        // a video's reward worth the withdrawal amount
        server.config().getAsJsonObject("wifiVideo").addProperty("balance", "0.30");
        String json = RetrofitManager.getInstance().getParams(null);
        RetrofitManager.getInstance().getCommonService()
                .getWifiVideo(MD5Coder.encode(json + json.length()), RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json))
                .blockingFirst();
        WebView web = openWithdrawPage();
        tap("withdraw");
        // The result dialog appears asynchronously, so this waits for a dialog that has a tv_title
        // view.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.zaltavia.view.R.id.tv_title) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        // no real-name verification yet: under review
        assertEquals("提现申请已提交，请等待审核", ((TextView) result.findViewById(com.zaltavia.view.R.id.tv_title)).getText().toString());
        // records() lists newest first, so index 0 is the withdrawal just made.
        IncomeRecordListData.Data row = records().get(0);
        assertEquals("-0.30", row.getAmount());
        assertTrue(row.is_withdrawal());

        // Confirming the dialog must make the activity load javascript:init() into the WebView.
        result.findViewById(com.zaltavia.view.R.id.tv_confirm).performClick();
        await(() -> "javascript:init()".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void rewardedVideoFromThePageReportsTheAdAndReloadsThePage() throws Exception {
        // what the app saves from the backend's /config/gromoreAd answer
        AdConfigSaver.saveGromoreConfig(Collections.singletonList(new AdGromoreConfigData.BusData(5, "102000005")));
        WebView web = openWithdrawPage();
        // Counted before the tap so only the report caused by this video is measured.
        int before = server.count("/count/adComplete");
        tap("video");
        // Completes the video the tap started; the ad-complete report and the page reload follow
        // asynchronously.
        VideoAds.watch();
        await(() -> server.count("/count/adComplete") == before + 1);
        await(() -> "javascript:init()".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void wechatBindFromThePageBindsTheSignedInUserAndReloadsThePage() throws Exception {
        WebView web = openWithdrawPage();
        tap("wechat");
        // A successful bind is recognised by the toast's prefix alone.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("恭喜绑定成功"));
        await(() -> "javascript:init()".equals(shadowOf(web).getLastLoadedUrl()));
        // A successful bind keeps the session token.
        assertFalse(TokenManager.INSTANCE.getToken().isEmpty());
    }

    @Test
    public void wechatBindAfterTheSessionEndedDropsTheTokenAndLeadsBackToSignIn() throws Exception {
        WebView web = openWithdrawPage();
        // the account is closed elsewhere (the user centre's log-out) while the page is open
        String json = RetrofitManager.getInstance().getParams(null);
        RetrofitManager.getInstance().getCommonService()
                .logout(MD5Coder.encode(json + json.length()), RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json))
                .blockingFirst();
        tap("wechat");
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent queued for getNextStartedActivity below to read and remove.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RestartLoginActivity.class.getName(), next.getComponent().getClassName());
        // The app has already dropped its token by the time it opens RestartLoginActivity.
        assertTrue(TokenManager.INSTANCE.getToken().isEmpty());

        RestartLoginActivity restart = Robolectric.buildActivity(RestartLoginActivity.class, next).setup().get();
        // tv_restart_login must start LoginActivity2 and finish both the restart screen and the
        // withdraw screen that hosts the WebView.
        restart.findViewById(com.zaltavia.view.R.id.tv_restart_login).performClick();
        assertEquals(LoginActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(restart.isFinishing());
        assertTrue(((android.app.Activity) web.getContext()).isFinishing());
    }
}
