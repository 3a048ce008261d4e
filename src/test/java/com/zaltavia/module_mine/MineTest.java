/*
 * Exercises the user-centre pages of the main screen and the activities they open, against the
 * class's backend server. The class sets server.bar to "mine" for all its tests; @Before signs in,
 * fetches the navigation answer directly, stores its view list in ConfigManager and its first_open
 * value in SPUtils, then builds MainActivity. tab finds a bar item by master id, run and await
 * advance the main looper, and text, shows, dialogShows and next read views, dialogs and started
 * activities. Some tests read or temporarily replace parts of server.config(), such as the quiz
 * questions and the history list.
 */
package com.zaltavia.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.login.api.UserApi;

import com.google.gson.Gson;
import com.umeng.socialize.PlatformConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltavia.core.main.AppBackend;
import com.zaltavia.core.main.MainActivity;
import com.zaltavia.core.main.NewProcess;
import com.zaltavia.frame.api.bean.NavigationData;
import com.zaltavia.core.main.view.FreedomBottomLinearLayout;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.bean.UserBaseInfoRsp;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.frame.api.dto.BindWechatCodeReq;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_login.activivty.LoginActivity2;
import com.zaltavia.module_mine.activity.ContactUsSkinActivity1;
import com.zaltavia.module_mine.activity.ExchangeCoinsActivity;
import com.zaltavia.module_mine.activity.IncomeDetailActivity;
import com.zaltavia.module_mine.activity.LogoutActivity;
import com.zaltavia.module_mine.activity.MineSettingActivity;
import com.zaltavia.module_mine.activity.RealNameActivity;
import com.zaltavia.module_mine.data.IncomeRecordListData;
import com.zaltavia.module_mine.fragment.RecordListFragment;
import com.zaltavia.utils.coder.MD5Coder;
import com.zaltavia.utils.sp.SPUtils;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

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

/** The user centre's pages as the main screen's bar shows them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Shared by every test of the class; its config() object can be read and changed by tests.
     */
    private static BackendServer server;
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppBackend.start();
        // Set once before any test, so every navigation answer in this class comes from the "mine"
        // bar.
        System.setProperty("server.bar", "mine");
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops so the property does not reach other test classes.
        System.clearProperty("server.bar");
        AppBackend.stop(server);
    }

    /** Signed in as 小明, with the bar the backend answers at sign-in, then the main screen. */
    @Before
    public void setUp() throws Exception {
        NewProcess.start();
        // The token of the signed-in user is saved before the navigation request so that request
        // is made as this user.
        TokenManager.INSTANCE.saveToken(signIn(RetrofitManager.getInstance().getParams(new BindWechatCodeReq("open-m", "小明", "", 1, "union-m", null, null))));
        String json = RetrofitManager.getInstance().getParams(null);
        NavigationData nav = RetrofitManager.getInstance().create(UserApi.class).getNavigation(MD5Coder.encode(json + json.length()), body(json))
                .blockingFirst().getData().getBusData();
        // The view list is stored as JSON text, which is the form setConfig_navigation takes.
        ConfigManager.INSTANCE.setConfig_navigation(new Gson().toJson(nav.getView()));
        SPUtils.getInstance().put("key_config_navigation_first_open", nav.getFirst_open());
        // Built without an intent, after the navigation is stored, so its bar comes from what was
        // saved above.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets the screen's first requests finish before a test starts.
        run(1);
    }

    private static RequestBody body(String json) {
        return RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json);
    }

    /**
     * Sends an already-built envelope; the sign is the MD5 of json plus its length, e.g. a
     * 200-character json is hashed as json + "200".
     */
    private static String signIn(String json) {
        return RetrofitManager.getInstance().create(UserApi.class).loginByUnionId(MD5Coder.encode(json + json.length()), body(json))
                .blockingFirst().getData().getBusData().getToken();
    }

    /** Signs in from another device (its own DeviceNo in the envelope). */
    private static String signInOn(String device, BindWechatCodeReq req) {
        // Parses the normal envelope and replaces its DeviceNo, so the server sees the sign-in
        // come from that device.
        JsonObject json = JsonParser.parseString(RetrofitManager.getInstance().getParams(req)).getAsJsonObject();
        json.addProperty("DeviceNo", device);
        return signIn(json.toString());
    }

    /**
     * Blocks until the server answers with the user behind the currently saved token.
     */
    private static UserBaseInfoRsp.BusData user() {
        String json = RetrofitManager.getInstance().getParams(null);
        return RetrofitManager.getInstance().getCommonService().getUserBaseInfo(MD5Coder.encode(json + json.length()), body(json))
                .blockingFirst().getData().getBusData();
    }

    /**
     * seconds * 4 rounds of a 30 ms sleep and 250 ms of looper time, so run(1) advances one second
     * of looper time in about 120 ms of wall clock.
     */
    private static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Idles the main looper until the condition holds (requests run on Rx's io threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 100 ms of looper time and a 20 ms sleep.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the bar item showing this page (SkinPage master id) and returns the page. */
    private Fragment tab(int masterId) throws InterruptedException {
        FreedomBottomLinearLayout bar = main.findViewById(R.id.cp_navigation);
        // The first item with a matching master id wins; its index also gives the page's
        // "fragment" tag.
        for (int i = 0; i < bar.getItems().size(); i++) {
            if (bar.getItems().get(i).getMaster_id() == masterId) {
                bar.getChildAt(i).performClick();
                run(1);
                return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("fragment" + i);
            }
        }
        // Fails when the current bar has no item for that id.
        throw new AssertionError("no tab for " + masterId);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog counts, and only while it is showing.
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private static Activity next(Class<? extends Activity> expected) {
        // Consumes the next started intent, so calling next twice reads two different starts.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the captured intent so extras set by the caller reach the new activity.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void bothUserPagesShowTheSignedInUser() throws Exception {
        // The id comes from the server so the pages can be checked against it.
        long id = user().getId();
        // Pages 146 and 144 must both show the nickname and "ID：" followed by the id.
        View mine4 = tab(146).requireView();
        await(() -> text(mine4, R.id.tv_name).equals("小明"));
        assertEquals("ID：" + id, text(mine4, R.id.tv_id));
        View mine2 = tab(144).requireView();
        await(() -> text(mine2, R.id.tv_name).equals("小明"));
        assertEquals("ID：" + id, text(mine2, R.id.tv_id));
    }

    @Test
    public void invitationCodeBindsOnlyAKnownCode() throws Exception {
        // This user's token is kept, another user is signed in on another device to read its
        // invite code, then the first token is saved again.
        String mine = TokenManager.INSTANCE.getToken();
        TokenManager.INSTANCE.saveToken(signInOn("inviter-device", new BindWechatCodeReq("open-r", "小红", "", 2, "union-r", null, null)));
        String code = user().getInvite_code();
        TokenManager.INSTANCE.saveToken(mine);

        View page = tab(144).requireView();
        // The empty code runs first and the real code second, each through a new dialog.
        for (String typed : new String[]{"", code}) {
            page.findViewById(R.id.iv_icon1).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et)).setText(typed);
            dialog.findViewById(R.id.fl_btn).performClick();
            run(1);
            // After an empty code no reward dialog shows and the user still has no parent.
            if (typed.isEmpty()) {
                assertFalse(dialogShows("0.50"));
                assertEquals("", user().getParent_id());
            }
        }
        // The real code must bring the dialog with 0.50 and make the inviter the parent.
        await(() -> dialogShows("0.50"));
        assertEquals("小红", user().getParent_name());
    }

    @Test
    public void rightAnswerCountsUpAndWrongAnswerShowsTheErrorDialog() throws Exception {
        View quiz = tab(119).requireView();
        await(() -> !text(quiz, R.id.tv_question).isEmpty());
        // The stored answer count before the first answer.
        int before = SPUtils.getInstance().get("key_answer_skin_num", 0);
        for (boolean right : new boolean[]{true, false}) {
            String question = text(quiz, R.id.tv_question);
            int answer = 0;
            // Finds the shown question in the server's config to learn its answer; answer stays 0
            // if the text is not found.
            for (JsonElement q : server.config().getAsJsonObject("answer").getAsJsonArray("questions")) {
                if (q.getAsJsonObject().get("txt").getAsString().equals(question)) answer = q.getAsJsonObject().get("answer").getAsInt();
            }
            // right == (answer == 1) picks the button: answer 1 with right true taps fl_answer1,
            // answer 2 with right true taps fl_answer2, and right false taps the other one.
            quiz.findViewById(right == (answer == 1) ? R.id.fl_answer1 : R.id.fl_answer2).performClick();
            assertTrue(dialogShows(right ? "回答正确" : "回答错误"));
            // The same before + 1 must hold after the wrong answer, so only the right one raises
            // the count.
            assertEquals(before + 1, (int) SPUtils.getInstance().get("key_answer_skin_num", 0));
            // the dialog closes by itself and the next question comes
            await(() -> !text(quiz, R.id.tv_question).equals(question));
            assertEquals(String.valueOf(before + 1), text(quiz, R.id.tv_current_num));
        }
    }

    @Test
    public void historyOfTodayShowsTheFirstEventOnTopAndTheRestInTheList() throws Exception {
        // Month and day are zero-padded below, e.g. month 3 becomes "03".
        LocalDate today = LocalDate.now();
        // today's events only, so that a stored event for this day does not come first
        JsonArray saved = server.config().getAsJsonArray("history");
        JsonArray history = new JsonArray();
        server.config().add("history", history);
        try {
            for (String title : new String[]{"今日第一件事", "今日第二件事"}) {
                JsonObject event = new JsonObject();
                event.addProperty("month", String.format("%02d", today.getMonthValue()));
                event.addProperty("day", String.format("%02d", today.getDayOfMonth()));
                event.addProperty("year", "2000");
                event.addProperty("title", title);
                event.addProperty("details", title + "的经过");
                event.addProperty("picUrl", "");
                history.add(event);
            }
            // Page 147 shows the day's events.
            View page = tab(147).requireView();
            await(() -> text(page, R.id.tv_title).equals("今日第一件事"));
            assertEquals("今日第一件事的经过", text(page, R.id.tv_content));
            RecyclerView list = page.findViewById(R.id.recycle);
            // One row left, the second event, since the first event is shown on top.
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            server.config().add("history", saved);
        }
    }

    @Test
    public void updateButtonAsksTheServerForTheVersion() throws Exception {
        // Tapping btn_updata on page 146 must end in the already-latest toast.
        tab(146).requireView().findViewById(R.id.btn_updata).performClick();
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void turningRecommendationsOffWaitsForTheConfirmDialog() throws Exception {
        // The settings button on page 144 opens MineSettingActivity.
        tab(144).requireView().findViewById(R.id.btn_recommend_setting).performClick();
        Activity settings = next(MineSettingActivity.class);
        SwitchCompat recommend = settings.findViewById(R.id.sw_recommend);
        recommend.performClick();
        // After the tap the switch still shows on; only the dialog's confirm turns it off.
        assertTrue(recommend.isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertFalse(recommend.isChecked());
        // Confirming also stores false under key_recommend_open, whose default here is true.
        assertFalse(SPUtils.getInstance().get("key_recommend_open", true));
    }

    @Test
    public void bindingWeChatShowsTheBoundAccount() throws Exception {
        // a user signed in without a WeChat openid (on a device of its own, as binding changes its union id)
        TokenManager.INSTANCE.saveToken(signInOn("bind-device", new BindWechatCodeReq("", "小李", "", 1, "union-l", null, null)));
        // The Weixin platform must be configured before the page's bind flow runs.
        PlatformConfig.setWeixin("wx0000000000000000", "local-secret");
        View page = tab(146).requireView();
        // tv_login shows for a user with no WeChat openid.
        await(() -> page.findViewById(R.id.tv_login).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tv_login).performClick();
        // After binding, the info block shows and the server now holds an openid.
        await(() -> page.findViewById(R.id.ll_info).getVisibility() == View.VISIBLE);
        assertFalse(user().getOpenid().isEmpty());
    }

    @Test
    public void contactUsShowsTheServersContacts() throws Exception {
        tab(146).requireView().findViewById(R.id.btn_contact_us).performClick();
        // The contact screen must show the QQ line from the server's contacts.
        Activity contact = next(ContactUsSkinActivity1.class);
        await(() -> text(contact.getWindow().getDecorView(), R.id.tv_qq).equals("客服 QQ：10000"));
    }

    @Test
    public void writeOffLogsOutOnTheServerAndLeaves() throws Exception {
        // Write-off goes through LogoutActivity, its agree button and a confirm dialog.
        tab(146).requireView().findViewById(R.id.btn_write_off).performClick();
        Activity logout = next(LogoutActivity.class);
        logout.findViewById(R.id.tv_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // Waits for the token to be cleared, then both the logout screen and the main screen must
        // be finishing.
        await(() -> TokenManager.INSTANCE.getToken().isEmpty());
        assertTrue(logout.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void signOutDropsTheSessionAndOpensSignIn() throws Exception {
        tab(146).requireView().findViewById(R.id.tv_logout).performClick();
        // Checked without idling, so sign-out clears the token at the tap.
        assertTrue(TokenManager.INSTANCE.getToken().isEmpty());
        // The next started activity must be the sign-in screen.
        next(LoginActivity2.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void realNameFormRefusesBadIdAndShortPhoneWithoutARequest() throws Exception {
        // Built on its own, outside the main screen.
        Activity form = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        // Each row holds an ID number, a phone number and the expected toast; the second row's ID
        // differs from the first only in its last digit and pairs it with a seven-digit phone.
        String[][] cases = {{"110105199003071230", "13800000000", "身份证号码有误，请重新输入"}, {"110105199003071239", "1380000", "手机号码有误，请重新输入"}};
        for (String[] c : cases) {
            ((EditText) form.findViewById(R.id.et_identify_num)).setText(c[0]);
            ((EditText) form.findViewById(R.id.et_phone_num)).setText(c[1]);
            form.findViewById(R.id.tv_acquire_code).performClick();
            run(1);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // The button keeps its text, so no countdown started for a refused pair.
            assertEquals("获取验证码", text(form.getWindow().getDecorView(), R.id.tv_acquire_code));
        }
        // a valid pair sends the SMS and starts the countdown
        ((EditText) form.findViewById(R.id.et_phone_num)).setText("13800000000");
        form.findViewById(R.id.tv_acquire_code).performClick();
        await(() -> text(form.getWindow().getDecorView(), R.id.tv_acquire_code).startsWith("重发"));
    }

    @Test
    public void exchangingCoinsMovesThemToTheBalanceAndTheRecords() throws Exception {
        // getWifiVideo is called twice before the balances are read; the coin balance read next
        // must allow exchanging 200.
        for (int i = 0; i < 2; i++) {
            String json = RetrofitManager.getInstance().getParams(null);
            RetrofitManager.getInstance().getCommonService().getWifiVideo(MD5Coder.encode(json + json.length()), body(json)).blockingFirst();
        }
        UserBaseInfoRsp.BusData before = user();
        // rest is the coin balance after exchanging 200, e.g. "500" leaves "300".
        String coins = before.getCoin_balance(), rest = String.valueOf(Integer.parseInt(coins) - 200);
        // BigDecimal keeps the balance's scale, so adding 0.02 prints as the screen does, e.g.
        // 1.50 becomes "1.52".
        BigDecimal balance = new BigDecimal(before.getBalance());
        Activity income = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        View root = income.getWindow().getDecorView();
        await(() -> text(root, R.id.tv_coins).equals(coins));
        assertEquals(balance.toPlainString(), text(root, R.id.tv_balance));

        income.findViewById(R.id.tv_go_coins).performClick();
        Activity exchange = next(ExchangeCoinsActivity.class);
        await(() -> text(exchange.getWindow().getDecorView(), R.id.tv_coins).equals(coins));
        ((EditText) exchange.findViewById(R.id.et_coins)).setText("200");
        exchange.findViewById(R.id.tv_exchange).performClick();
        // 200 coins must show a +0.02 reward in the dialog.
        await(() -> dialogShows("+0.02元"));
        await(() -> text(exchange.getWindow().getDecorView(), R.id.tv_coins).equals(rest));

        Activity after = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        // A new income screen must show the old balance plus 0.02.
        await(() -> text(after.getWindow().getDecorView(), R.id.tv_balance).equals(balance.add(new BigDecimal("0.02")).toPlainString()));
        // Waits until both record pages have loaded at least one row.
        await(() -> firstRow(after, "1") != null && firstRow(after, "2") != null);
        // The newest balance row is the coin exchange and the newest coin row takes 200 away.
        assertEquals("金币兑换", firstRow(after, "1").getReason());
        assertEquals("-200", firstRow(after, "2").getAmount());
    }

    /** The newest row of the record page of this type ("1" balance, "2" coins), once loaded. */
    private static IncomeRecordListData.Data firstRow(Activity income, String type) {
        for (Fragment f : ((FragmentActivity) income).getSupportFragmentManager().getFragments()) {
            // Only record pages whose cid argument matches the type and whose view already exists
            // are read.
            if (f instanceof RecordListFragment && type.equals(f.requireArguments().getString("cid")) && f.getView() != null) {
                RecyclerView list = f.requireView().findViewById(R.id.recycle);
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    // The list's adapter is a BaseQuickAdapter, so its first item is the newest
                    // row.
                    return (IncomeRecordListData.Data) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
                }
            }
        }
        // Null while neither page of that type has rows yet, which keeps the caller's await
        // polling.
        return null;
    }
}
