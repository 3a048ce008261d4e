/*
 * Drives the Wi-Fi module's bottom-bar pages along the real start path: a Robolectric splash
 * activity, the MainActivity intent it starts, then clicks on the FreedomBottomLinearLayout items.
 * One backend server from AppBackend serves the whole class, and each test begins signed in: the
 * @Before hook stores consent, calls NewProcess.start and saves a token from loginByUnionId. The
 * main, tab and idle helpers mix real sleeps with advancing the main looper's clock, so answers
 * finishing on other threads can post back. The last two tests skip the bar, put a single
 * ScanResult into Wifi1InfoAdapter and check the connect dialog against Robolectric's WifiManager,
 * with this instance on EventBus collecting posted codes.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.frame.common.event.Event;
import app.login.api.UserApi;

import com.zaltavia.core.main.AppBackend;
import com.zaltavia.core.main.MainActivity;
import com.zaltavia.core.main.NewProcess;
import com.zaltavia.core.main.SplashActivity;
import com.zaltavia.core.main.view.FreedomBottomLinearLayout;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.dto.BindWechatCodeReq;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_findyr.adapter.Wifi1InfoAdapter;
import com.zaltavia.module_findyr.fragment.*;
import com.zaltavia.utils.coder.MD5Coder;
import com.zaltavia.utils.sp.SPUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** The Wi-Fi tab pages, reached as the start reaches them: splash, then the main screen's bar. */
@RunWith(RobolectricTestRunner.class)
public class WifiTabsTest {
    /**
     * Shared by every test of the class: started before the first test and stopped after the last.
     */
    private static BackendServer server;
    /**
     * Codes seen by onEvent; it only fills while this instance is registered on EventBus, which
     * only the last test does.
     */
    private final List<Integer> posted = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        AppBackend.stop(server);
    }

    /** Consent given and signed in, so the splash goes on to the main screen. */
    @Before
    public void signedIn() throws Exception {
        // A timestamp under privacy_yes is what the splash checks for consent; without it the
        // start would not reach MainActivity.
        SPUtils.getInstance().put("privacy_yes", System.currentTimeMillis());
        // Runs before the sign-in request below, which goes through RetrofitManager.
        NewProcess.start();
        // The envelope JSON for a fixed user built by getParams; it is both the body and, with its
        // length appended, the input of the sign hash.
        String json = RetrofitManager.getInstance().getParams(new BindWechatCodeReq("open-9", "小蓝", "", 1, "union-9", null, null));
        // The first argument is the MD5 of json followed by its length, e.g. a 120-character json
        // is hashed as json + "120"; blockingFirst waits for the server's answer so the token is
        // saved before the test starts.
        TokenManager.INSTANCE.saveToken(RetrofitManager.getInstance().create(UserApi.class)
                .loginByUnionId(MD5Coder.encode(json + json.length()), RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json))
                .blockingFirst().getData().getBusData().getToken());
    }

    @Subscribe
    public void onEvent(Event<Object> event) {
        // Only the code is kept, so a test can compare the whole history with a plain list such as
        // List.of(17021).
        posted.add(event.getCode());
    }

    private static void idle() {
        // Advances the paused main looper's clock by one second, running every task posted or
        // delayed within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The app from its splash to the main screen, on the stand-in's bar of that name (null: today's). */
    private static FragmentActivity main(String bar) throws Exception {
        // The server reads this property to pick which bar to answer with; null leaves it unset so
        // the server's default bar is used.
        if (bar != null) System.setProperty("server.bar", bar);
        // The finally clears the property so a bar chosen here cannot leak into later tests or the
        // server's other answers.
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent intent = null;
            // Polls until the splash starts an activity: at most 300 rounds of a 50 ms sleep plus
            // 500 ms of looper time, so about 15 s of wall clock and 150 s of looper time before
            // giving up.
            for (int i = 0; i < 300 && intent == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // A null intent here means the splash never moved on within the polling budget.
            assertNotNull(intent);
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            // Built from the splash's own intent so any extras it set reach MainActivity.
            FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // the update check's answer selects the first tab again: it comes before any tab is tapped
            for (int i = 0; i < 10; i++) {
                // Ten rounds of 50 ms sleep and one second of looper time, letting the
                // update-check answer land before the caller taps a tab.
                Thread.sleep(50);
                idle();
            }
            return main;
        } finally {
            System.clearProperty("server.bar");
        }
    }

    private static Fragment tab(FragmentActivity main, int position) {
        // The bar's id comes from the core.main R class, where the main screen's layout defines
        // it.
        FreedomBottomLinearLayout bar = main.findViewById(com.zaltavia.core.main.R.id.cp_navigation);
        // Child views are in the same order as getItems, so a position picks both the view and its
        // item.
        bar.getChildAt(position).performClick();
        idle();
        // Pages are tagged "fragment" plus their bar position, e.g. position 2 finds "fragment2";
        // null if that page was never added.
        return main.getSupportFragmentManager().findFragmentByTag("fragment" + position);
    }

    private static String today(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        // Yields year.month.day without zero padding and with the 0-based Calendar month shifted
        // by one, so the 5th day of the third month reads year + ".3.5".
        return c.get(Calendar.YEAR) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.DATE);
    }

    @Test
    public void everyWifiMasterIdShowsItsPage() throws Exception {
        // Expected page class for each master id this module handles; ids outside this map are
        // tapped but not checked.
        Map<Integer, Class<?>> pages = new HashMap<>();
        pages.put(165, Wifi1MainFragment.class);
        pages.put(166, Wifi1MineFragment.class);
        pages.put(167, Wifi1WlcsFragment.class);
        pages.put(168, Wifi1HdFragment.class);
        pages.put(169, Wifi1Mine2Fragment.class);
        pages.put(172, Wifi3MainFragment.class);
        pages.put(173, Wifi4MainFragment.class);
        pages.put(174, Wifi4ToolBoxFragment.class);
        pages.put(175, Wifi5MainFragment.class);
        pages.put(176, Wifi6MainFragment.class);
        Map<Integer, Class<?>> shown = new HashMap<>();
        // Each entry starts the app again on another bar: null for the server's default, the rest
        // through the server.bar property.
        for (String bar : new String[]{null, "wifi1", "wifi3", "wifi4", "wifi5"}) {
            FragmentActivity main = main(bar);
            FreedomBottomLinearLayout items = main.findViewById(com.zaltavia.core.main.R.id.cp_navigation);
            // Taps every item of the bar in turn, reading its master id from the item list at the
            // same index.
            for (int i = 0; i < items.getItems().size(); i++) {
                int masterId = items.getItems().get(i).getMaster_id();
                Fragment page = tab(main, i);
                // Only ids in the map are checked; a page for one of them must be visible right
                // after its tap.
                if (pages.containsKey(masterId)) {
                    assertTrue(page.isVisible());
                    shown.put(masterId, page.getClass());
                }
            }
        }
        // Map equality means every listed id was shown on some bar, with the last page seen for
        // each id having the expected class, and no extra id was recorded.
        assertEquals(pages, shown);
    }

    @Test
    public void aRecreatedMainScreenKeepsTheTabItShowed() throws Exception {
        FragmentActivity main = main(null);
        // Tab 1 is selected before saving, so the restored screen must not fall back to tab 0.
        assertTrue(tab(main, 1).isVisible());
        Bundle state = new Bundle();
        ((MainActivity) main).onSaveInstanceState(state);
        // Same intent plus the saved bundle, as a recreated activity would receive.
        FragmentActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(state).get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        FreedomBottomLinearLayout bar = again.findViewById(com.zaltavia.core.main.R.id.cp_navigation);
        // The item's second child is its label; the selected label must carry the colour
        // configured for that item.
        TextView name = (TextView) ((LinearLayout) bar.getChildAt(1)).getChildAt(1);
        assertEquals(Color.parseColor(bar.getItems().get(1).getColor()), name.getCurrentTextColor());
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("fragment1").isVisible());
        Fragment first = again.getSupportFragmentManager().findFragmentByTag("fragment0");
        // After the restore the first page may not exist at all or may exist hidden; either
        // passes.
        assertTrue(first == null || !first.isVisible());
    }

    @Test
    public void cardDoneStateFollowsTodayAndItsKeyAndANewDayResetsIt() throws Exception {
        FragmentActivity main = main(null);
        Fragment home = tab(main, 0);
        // The card is a child fragment of the home page held in fl_card1.
        View card = home.getChildFragmentManager().findFragmentById(R.id.fl_card1).requireView();
        // With fresh preferences the card starts in its not-done state.
        assertEquals(View.VISIBLE, card.findViewById(R.id.fl_uncomplete).getVisibility());

        // The done state needs both today's date under key_recharge_date and the key_wifi3_lljk
        // flag; event 17030 makes the card read them again.
        SPUtils.getInstance().put("key_recharge_date", today(0));
        SPUtils.getInstance().put("key_wifi3_lljk", true);
        EventBus.getDefault().post(new Event<>(17030));
        // Asserted without idling, so the card must update while the post is delivered.
        assertEquals(View.VISIBLE, card.findViewById(R.id.fl_complete).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.fl_uncomplete).getVisibility());

        // Yesterday's date with the flag still true returns the card to not-done: the flag only
        // counts on the day stored equal to today(0).
        SPUtils.getInstance().put("key_recharge_date", today(-1));
        EventBus.getDefault().post(new Event<>(17030));
        assertEquals(View.GONE, card.findViewById(R.id.fl_complete).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.fl_uncomplete).getVisibility());
    }

    @Test
    public void doneScreensEventsShowDoneOnTheHomePageRowAndItsCard() throws Exception {
        Fragment home = tab(main(null), 0);
        // The state label of the second row in ll_tools.
        TextView cwjc = ((LinearLayout) home.requireView().findViewById(R.id.ll_tools)).getChildAt(1).findViewById(R.id.tv_state);
        View card = home.getChildFragmentManager().findFragmentById(R.id.fl_card1).requireView();
        assertEquals("去使用", cwjc.getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.fl_uncomplete).getVisibility());

        // Each done screen is started and finished; the test posts nothing itself, so the row and
        // card changes must come from these activities.
        for (Class<? extends Activity> done : List.of(Wifi3FcwFinishActivity.class, Wifi3LljkFinishActivity.class)) {
            Robolectric.buildActivity(done).setup().get().finish();
            idle();
        }
        assertEquals("已完成", cwjc.getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.fl_complete).getVisibility());
    }

    @Test
    public void aToolScreensRefreshStateRereadsThePageAsItShowsAgain() throws Exception {
        FragmentActivity main = main("wifi3");
        Fragment home = tab(main, 0);
        // The state label of the first row in ll_tools on the wifi3 bar.
        TextView state = ((LinearLayout) home.requireView().findViewById(R.id.ll_tools)).getChildAt(0).findViewById(R.id.tv_state);
        assertEquals("去使用", state.getText().toString());

        // Stored flags alone do not change the label when the page is shown again.
        SPUtils.getInstance().put("key_recharge_date", today(0));
        SPUtils.getInstance().put("key_wifi3_cwjc", true);
        tab(main, 1);
        tab(main, 0);
        assertEquals("去使用", state.getText().toString());

        // Only after the Companion's result flag is set does showing the page again turn the label
        // to done.
        Wifi3MainFragment.Companion.setFcwResult(true);
        tab(main, 1);
        tab(main, 0);
        assertEquals("已完成", state.getText().toString());
    }

    @Test
    public void posting17022SelectsTheSpeedTestTab() throws Exception {
        FragmentActivity main = main(null);
        Fragment home = tab(main, 0);
        // Clicking ll_wlcs on the card; the test then expects the bar to have moved to position 1.
        home.getChildFragmentManager().findFragmentById(R.id.fl_card1).requireView().findViewById(R.id.ll_wlcs).performClick();
        idle();
        Fragment speed = main.getSupportFragmentManager().findFragmentByTag("fragment1");
        assertTrue(speed instanceof Wifi1WlcsFragment);
        assertTrue(speed.isVisible());
        // The home page must be hidden, not just covered.
        assertFalse(home.isVisible());
    }

    @Test
    public void userPageShowsTheSignedInUserAndChecksForUpdates() throws Exception {
        FragmentActivity main = main("wifi3");
        View page = tab(main, 2).requireView();
        TextView name = page.findViewById(R.id.tv_name);
        // Polls at most 40 rounds of a 50 ms sleep and one second of looper time until the
        // signed-in nickname appears.
        for (int i = 0; i < 40 && !"小蓝".contentEquals(name.getText()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("小蓝", name.getText().toString());

        page.findViewById(R.id.ll_update).performClick();
        // Same budget, waiting for any toast from the update check.
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** The nearby list's row of a network that is not the connected one opens the connect dialog. */
    private Dialog connectDialog() {
        // A WPA2 network named Home at -40 dBm on 2412 MHz, not the connected one.
        ScanResult home = ShadowScanResult.newInstance("Home", "aa:bb:cc:dd:ee:ff", "[WPA2-PSK-CCMP]", -40, 2412);
        List<Object> rows = new ArrayList<>();
        rows.add(home);
        // A bare FragmentActivity hosts the list, so no main screen is needed.
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Wifi1InfoAdapter(rows));
        activity.setContentView(list);
        // Measure and layout by hand make the RecyclerView create its row views; without them
        // getChildAt(0) would be null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The connect dialog is read as the most recent dialog Robolectric saw shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void connectDialogWithAnEmptyPasswordToastsAndConnectsNothing() {
        // Robolectric's WifiManager starts with no saved networks, which the assertions below rely
        // on.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        Dialog dialog = connectDialog();
        assertEquals("Home", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Still empty: the empty password stopped the dialog before anything was saved.
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        // The dialog stays open so the user can type a password.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void connectDialogWithAPasswordJoinsThroughWifiManagerAndPosts17021() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Registered only for this test so posted collects just this dialog's events.
        EventBus.getDefault().register(this);
        try {
            Dialog dialog = connectDialog();
            ((EditText) dialog.findViewById(R.id.et)).setText("secret-1");
            dialog.findViewById(R.id.tv_confirm).performClick();
            // The saved configuration holds the SSID and key in quotes, as WifiConfiguration
            // expects for text values.
            assertEquals("\"Home\"", wifi.getConfiguredNetworks().get(0).SSID);
            assertEquals("\"secret-1\"", wifi.getConfiguredNetworks().get(0).preSharedKey);
            // Robolectric's WifiManager joins the saved network it was asked to enable
            idle();
            assertEquals("\"Home\"", wifi.getConnectionInfo().getSSID());
            assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
            // Exactly one event, with code 17021, was posted by the successful join.
            assertEquals(List.of(17021), posted);
        } finally {
            // Unregistered in finally so a failed assertion does not leave this instance on the
            // default EventBus.
            EventBus.getDefault().unregister(this);
        }
    }
}
