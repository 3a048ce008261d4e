/*
 * Walks through module_findyr's Wi-Fi tool screens under Robolectric. Each test opens a screen by
 * class name, clicks through it and follows the intents the app starts, checking shown text,
 * preference keys written through SPUtils and which screen comes next. Before each test the
 * process is reset, the ad SDK is started, ad slot configs for types 3, 4 and 5 are saved, and
 * RxJava's computation scheduler is replaced with a TestScheduler. As a result, countdowns only
 * advance when tickUntilNext moves that clock, and tearDown restores the default. Video ads that
 * show as dialogs are closed through VideoAds between ticks.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltavia.core.main.AppBackend;
import com.zaltavia.core.main.NewProcess;
import com.zaltavia.core.main.VideoAds;
import com.zaltavia.module_findyr.fragment.Wifi1HdFragment;
import com.zaltavia.utils.bean.AdGromoreConfigData;
import com.zaltavia.utils.sp.SPUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.gromore.RewardVideoLoader;
import app.ads.AdConfig;
import app.ads.config.AdConfigSaver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** The Wi-Fi tool screens as a person goes through them, with the ad stand-ins and Rx timers on a test clock. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    /**
     * Package prefix that open(String) and the expected-screen assertions put in front of short
     * class names.
     */
    private static final String P = "com.zaltavia.module_findyr.";
    /**
     * As a class rule, its before and after steps run once around all tests, so every test shares
     * one backend.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppBackend.rule();
    /**
     * JUnit creates a new instance for each test, so each test gets its own TestScheduler, with
     * virtual time starting at zero.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        NewProcess.start();
        // The SDK is started and its queued main-looper work drained before the slot configs are
        // saved.
        AdConfig.INSTANCE.initAdSdk();
        idle();
        // Pairs types 3, 4 and 5 with slot ids. The no-ads test later overwrites the stored
        // "ad_gromore" value with an empty string.
        AdConfigSaver.saveGromoreConfig(Arrays.asList(new AdGromoreConfigData.BusData(3, "feed-slot"),
                new AdGromoreConfigData.BusData(4, "full-slot"), new AdGromoreConfigData.BusData(5, "reward-slot")));
        // Every Rx timer on the computation scheduler now waits for clock.advanceTimeBy. tearDown
        // clears the handler so other test classes get the default scheduler back.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the unpadded date the screens store in "key_recharge_date". Calendar.MONTH counts
     * from zero, hence the +1, so January 1 of year 2000 gives "2000.1.1", the old date the tests
     * write.
     */
    private static String today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.DATE);
    }

    /**
     * Returns the next intent the application started, or null; each call consumes the intent it
     * returns.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets the screen's clock run a second at a time until it starts another screen. */
    private Intent tickUntilNext(int maxSeconds) throws InterruptedException {
        // Each pass sleeps 20 ms of real time, then moves the Rx clock and the main looper one
        // second each, closes any finished video ads and checks for a started screen. It returns
        // null after maxSeconds passes.
        for (int i = 0; i < maxSeconds; i++) {
            Thread.sleep(20); // the timers subscribe on Rx's io threads
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Closing ads inside the loop lets screens that wait for an ad to end reach their next
            // step before the loop runs out.
            VideoAds.closeShown();
            Intent next = nextStarted();
            if (next != null) return next;
        }
        return null;
    }

    private static Activity open(Intent intent) throws Exception {
        // The class is resolved from the intent's component, so the same helper opens screens by
        // name and intents captured from nextStarted. The looper is drained afterwards so that
        // work posted during startup has run.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static Activity open(String name) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(P + name)));
    }

    /**
     * The id has to belong to a TextView on that activity; if findViewById finds nothing, the call
     * throws a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScanCountsToFullThenOpensItsResult() throws Exception {
        // Each pair is a scan screen and the screen it must open once its progress reaches 100%;
        // the last scan leads straight to a finish screen.
        String[][] scans = {{"Wifi3CwjcActivity", "Wifi3CwjcResultActivity"}, {"Wifi3FpjActivity", "Wifi3FpjResultActivity"},
                {"Wifi3LljkActivity", "Wifi3LljkResultActivity"}, {"Wifi3WljsActivity", "Wifi3WljsResultActivity"},
                {"Wifi3ZfaqActivity", "Wifi3ZfaqResultActivity"}, {"Wifi3SjjsActivity", "Wifi3SjjsFinishActivity"}};
        for (String[] scan : scans) {
            Activity screen = open(scan[0]);
            // Each scan gets up to 20 simulated seconds.
            Intent next = tickUntilNext(20);
            assertNotNull(scan[0], next);
            assertEquals(scan[0], "100%", text(screen, R.id.tv_progress));
            assertEquals(P + scan[1], next.getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void resultOptimiseTapReachesDoneScreenWithTheNumberShown() throws Exception {
        // {result, done screen, view showing the number, done screen's text}
        Object[][] results = {{"Wifi3CwjcResultActivity", "Wifi3FcwFinishActivity", R.id.tv_num, "已成功清理%d台蹭网设备"},
                {"Wifi3LljkResultActivity", "Wifi3LljkFinishActivity", R.id.tv2, "成功降低消耗%d%%"},
                {"Wifi3WljsResultActivity", "Wifi3WljsFinishActivity", R.id.tv_num, "本次加速预计提升%d%%"}};
        for (Object[] r : results) {
            Activity result = open((String) r[0]);
            // Keeps only the digits of the shown text, so "12台" becomes 12. That number must match
            // the "obj" extra and appear in the done screen's formatted text.
            int shown = Integer.parseInt(text(result, (Integer) r[2]).replaceAll("\\D", ""));
            result.findViewById(R.id.tv_optimize).performClick();
            // The optimise tap shows R.id.ll_dialog before the timer moves on.
            assertEquals(View.VISIBLE, result.findViewById(R.id.ll_dialog).getVisibility());
            Intent next = tickUntilNext(10);
            assertNotNull((String) r[0], next);
            assertEquals(P + r[1], next.getComponent().getClassName());
            assertEquals(shown, next.getIntExtra("obj", -1));
            // In the format strings %% prints a literal percent sign, so a shown 30 formats as the
            // text ending in "30%".
            assertEquals(String.format((String) r[3], shown), text(open(next), R.id.tv_num));
        }
    }

    @Test
    public void withoutAdsEachWaitingScreenTakesItsErrorBranchAndMovesOn() throws Exception {
        // An empty "ad_gromore" value leaves no ad slots configured, yet each screen in the list
        // must still reach the listed next screen.
        SPUtils.getInstance().put("ad_gromore", "");
        String[][] steps = {{"Wifi3CwjcActivity", "Wifi3CwjcResultActivity"}, {"Wifi3SjjsActivity", "Wifi3SjjsFinishActivity"},
                {"Wifi3WlhdJwActivity", "Wifi3WlhdFinishActivity"}, {"Wifi3LljkResultActivity", "Wifi3LljkFinishActivity"},
                {"Wifi3WljsResultActivity", "Wifi3WljsFinishActivity"}, {"Wifi3ZfaqResultActivity", "Wifi3ZfaqFinishActivity"}};
        for (String[] step : steps) {
            Activity screen = open(step[0]);
            View optimize = screen.findViewById(R.id.tv_optimize);
            // Only screens that have R.id.tv_optimize need a tap; scanning screens start on their
            // own.
            if (optimize != null) optimize.performClick();
            Intent next = tickUntilNext(20);
            assertNotNull(step[0], next);
            assertEquals(P + step[1], next.getComponent().getClassName());
        }
    }

    @Test
    public void doneScreensMarkTodaysKey() throws Exception {
        String[][] done = {{"Wifi3FcwFinishActivity", "key_wifi3_cwjc"}, {"Wifi3FpjFinishActivity", "key_wifi3_fpj"},
                {"Wifi3LljkFinishActivity", "key_wifi3_lljk"}, {"Wifi3WljsFinishActivity", "key_wifi_wljs"},
                {"Wifi3ZfaqFinishActivity", "key_wifi3_zhaq"}, {"Wifi3SjjsFinishActivity", "key_wifi3_sjjs"},
                {"Wifi3WlhdFinishActivity", "key_wifi3_wlhd"}};
        for (String[] d : done) {
            // Each pass writes an old date, sets the screen's own key to false and key_wifi1_xhzq
            // to true. Opening the done screen must then write today's date, set its key and clear
            // key_wifi1_xhzq.
            SPUtils.getInstance().put("key_recharge_date", "2000.1.1");
            SPUtils.getInstance().put(d[1], false);
            SPUtils.getInstance().put("key_wifi1_xhzq", true);
            open(d[0]);
            assertEquals(d[0], today(), SPUtils.getInstance().get("key_recharge_date", ""));
            assertTrue(d[0], SPUtils.getInstance().get(d[1], false));
            assertFalse(d[0], SPUtils.getInstance().get("key_wifi1_xhzq", false));
        }
    }

    @Test
    public void powerSavingRowOneEndsWithOnlyRowOneDone() throws Exception {
        SPUtils.getInstance().put("key_recharge_date", "2000.1.1");
        SPUtils.getInstance().put("key_recharge_ly", true);
        SPUtils.getInstance().put("key_wifi1_aqjc", true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be clicked on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, Wifi1HdFragment.newInstance()).commitNow();
        host.findViewById(R.id.ll_optimize1).performClick();
        idle();
        Intent optimize = nextStarted();
        assertEquals(P + "RechargeOptimizeActivity", optimize.getComponent().getClassName());
        // RechargeOptimizeActivity finishes right after opening, having cleared key_wifi1_aqjc and
        // started the finish screen that is opened next.
        assertTrue(open(optimize).isFinishing());
        assertFalse(SPUtils.getInstance().get("key_wifi1_aqjc", false));
        Activity finish = open(nextStarted());
        assertEquals("屏幕耗电优化成功", text(finish, R.id.tv1));

        // A second host with a new fragment reads the stored state: row one shows its finished
        // view, while rows two to five still show their optimise buttons.
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, Wifi1HdFragment.newInstance()).commitNow();
        assertEquals(View.VISIBLE, again.findViewById(R.id.fl_optimize_finish1).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ll_optimize1).getVisibility());
        int[] others = {R.id.ll_optimize2, R.id.ll_optimize3, R.id.ll_optimize4, R.id.ll_optimize5};
        for (int id : others) assertEquals(View.VISIBLE, again.findViewById(id).getVisibility());
    }

    @Test
    public void nearbyWifiWithWifiOffTurnsItOnAndScansNothing() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi off and location granted, the screen opens the system Wi-Fi panel and the
        // list stays empty.
        wifi.setWifiEnabled(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity nearby = open("Wifi3NearbyWifiActivity");
        assertEquals(Settings.Panel.ACTION_WIFI, nextStarted().getAction());
        assertEquals(0, ((RecyclerView) nearby.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void nearbyWifiListsTheConnectedNetworkFirstAndAnAdAtRowThree() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        List<ScanResult> results = new ArrayList<>();
        // Five networks, one of them with an empty SSID. Each BSSID ends in the list size at the
        // time it is added, so the endings run from 0 to 4.
        for (String ssid : new String[]{"cafe", "", "office", "home", "lab"}) {
            ScanResult r = new ScanResult();
            r.SSID = ssid;
            r.BSSID = "02:00:00:00:00:0" + results.size();
            r.capabilities = "[WPA2-PSK-CCMP]";
            results.add(r);
        }
        // WPA3 personal: no PSK in the capabilities, yet a password is needed
        results.get(4).capabilities = "[RSN-SAE-CCMP]";
        shadowOf(wifi).setScanResults(results);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connected SSID is given in quotes, the way WifiInfo reports it, while row 0 must
        // show "home" without quotes.
        shadowOf(info).setSSID("\"home\"");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity nearby = open("Wifi3NearbyWifiActivity");
        // the system reports the scan it was asked for
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) nearby.findViewById(R.id.recycler)).getAdapter()).getData();
        // Five scan results yield five rows, one of which is an ad, so one of the results does not
        // appear as a row.
        assertEquals(5, rows.size());
        assertEquals("home", ((ScanResult) rows.get(0)).SSID);
        assertTrue(rows.get(3) instanceof TTFeedAd);
        // a row that held the ad and then shows a network lets go of it, so the ad can show in another row
        RecyclerView list = nearby.findViewById(R.id.recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // first is the holder laid out for the ad row, and second is a fresh holder of the same
        // view type.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(3);
        RecyclerView.ViewHolder second = adapter.createViewHolder(list, adapter.getItemViewType(3));
        // Finds the row index of "lab" by scanning the rows, skipping the ad.
        int lab = 0;
        while (!(rows.get(lab) instanceof ScanResult && ((ScanResult) rows.get(lab)).SSID.equals("lab"))) lab++;
        // Rebinding the ad row's holder to the "lab" network must show the encrypted label in
        // R.id.tv2.
        adapter.bindViewHolder(first, lab);
        assertEquals("加密", ((TextView) first.itemView.findViewById(R.id.tv2)).getText().toString());
        // Binding the new holder to the ad position must succeed now that the first holder has let
        // go of the ad.
        adapter.bindViewHolder(second, 3);
    }

    @Test
    public void securityCheckNotPassedIsMadeSafeThenGoesStraightToDone() throws Exception {
        // With key_wifi1_aqjc false, the check screen leads to the not-passed screen. After the
        // optimise tap, the ad and a 2 s wait, it opens the finish screen, and a second open goes
        // straight there.
        SPUtils.getInstance().put("key_wifi1_aqjc", false);
        open("Wifi1AqjcActivity");
        Activity unPass = open(nextStarted());
        assertEquals(P + "Wifi1AqjcUnPassActivity", unPass.getClass().getName());
        unPass.findViewById(R.id.ll_optimize).performClick();
        idle();
        // The optimise tap shows a video ad; watch lets it end and closes it, which hides
        // R.id.ll_optimize and shows R.id.svg.
        VideoAds.watch();
        assertEquals(View.GONE, unPass.findViewById(R.id.ll_optimize).getVisibility());
        assertEquals(View.VISIBLE, unPass.findViewById(R.id.svg).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(P + "Wifi1AqjcFinishActivity", nextStarted().getComponent().getClassName());
        assertTrue(SPUtils.getInstance().get("key_wifi1_aqjc", false));
        assertEquals(today(), SPUtils.getInstance().get("key_recharge_date", ""));

        open("Wifi1AqjcActivity");
        assertEquals(P + "Wifi1AqjcFinishActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void signalBoostMarksTodayThenShowsItsDoneScreen() throws Exception {
        // The starting values are chosen so that opening the boost screen must change each one:
        // xhzq to true, aqjc and pm to false, and the date to today.
        SPUtils.getInstance().put("key_recharge_date", "2000.1.1");
        SPUtils.getInstance().put("key_wifi1_xhzq", false);
        SPUtils.getInstance().put("key_wifi1_aqjc", true);
        SPUtils.getInstance().put("key_recharge_pm", true);
        open("Wifi1XhzqActivity");
        assertEquals(P + "Wifi1XhzqFinishActivity", nextStarted().getComponent().getClassName());
        assertTrue(SPUtils.getInstance().get("key_wifi1_xhzq", false));
        assertFalse(SPUtils.getInstance().get("key_wifi1_aqjc", false));
        assertFalse(SPUtils.getInstance().get("key_recharge_pm", false));
        assertEquals(today(), SPUtils.getInstance().get("key_recharge_date", ""));
    }

    @Test
    public void appScanListsUserAppsThenMovesOnAndARefusalCloses() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Seven launcher entries: indices 0 to 4 are user apps, and 5 and 6 carry FLAG_SYSTEM.
        for (int i = 0; i < 7; i++) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = info.activityInfo.name = "app.n" + i;
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = "app.n" + i;
            info.activityInfo.applicationInfo.flags = i < 5 ? 0 : ApplicationInfo.FLAG_SYSTEM;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        // Without READ_PHONE_STATE the screen finishes at once.
        assertTrue(open("Wifi3WlhdActivity").isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity scan = open("Wifi3WlhdActivity");
        Intent next = tickUntilNext(10);
        // the five user apps and this app's own launcher; the two system apps are left out
        assertEquals("6", text(scan, R.id.tv_num));
        assertEquals(6, ((RecyclerView) scan.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(P + "Wifi3WlhdJwActivity", next.getComponent().getClassName());
    }

    @Test
    public void protectionUnrewardedCloseToastsAndChangesNothing() throws Exception {
        SPUtils.getInstance().put("key_wifi1_baobiao", false);
        Activity protect = open("Wifi1BaobiaoActivity");
        assertEquals("开启保护", text(protect, R.id.tv1));
        TTRewardVideoAd before = RewardVideoLoader.INSTANCE.getRewardVideoAd();
        protect.findViewById(R.id.ll_open_protect).performClick();
        // the ad loads, then its showing waits on the main looper: the person skips it instead
        while (RewardVideoLoader.INSTANCE.getRewardVideoAd() == before) shadowOf(Looper.getMainLooper()).runOneTask();
        TTRewardVideoAd ad = RewardVideoLoader.INSTANCE.getRewardVideoAd();
        // Reads by reflection the listener the app set on the ad, then unhooks it, so the test can
        // call the listener directly with a skip sequence.
        Field f = TTRewardVideoAd.class.getDeclaredField("listener");
        f.setAccessible(true);
        TTRewardVideoAd.RewardAdInteractionListener person = (TTRewardVideoAd.RewardAdInteractionListener) f.get(ad);
        ad.setRewardAdInteractionListener(null);
        idle();
        person.onAdShow();
        person.onSkippedVideo();
        // The calls are show, skip, close, so no reward is earned. The only outcome is a toast
        // asking the person to finish the video; the key is unchanged, no screen starts and the
        // activity stays open.
        person.onAdClose();
        assertEquals("请看完视频", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance().get("key_wifi1_baobiao", false));
        assertNull(nextStarted());
        assertFalse(protect.isFinishing());

        // watched to the end it turns protection on
        protect.findViewById(R.id.ll_open_protect).performClick();
        idle();
        VideoAds.watch();
        Activity on = open(nextStarted());
        assertEquals(P + "Wifi1BaobiaoFinishActivity", on.getClass().getName());
        assertTrue(SPUtils.getInstance().get("key_wifi1_baobiao", false));
    }
}
