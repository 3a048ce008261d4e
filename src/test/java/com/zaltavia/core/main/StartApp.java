package com.zaltavia.core.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltavia.core.main.view.FreedomBottomLinearLayout;
import com.zaltavia.module_mine.activity.IncomeDetailActivity;
import com.zaltavia.module_mine.activity.MineActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.module.provider.ModuleFragmentProvider;
import core.frame.base.common.util.IntentUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/**
 * The start command (README "Start"): does the host's part and no more. It starts the backend
 * stand-in on a free loopback port, lets Robolectric build the Application named in the manifest
 * and the launcher activity, then lets the app move on by itself, printing each screen and dialog
 * it reaches with its visible texts and saving a PNG of each under target/screens/. Where the app
 * waits for a person (the consent dialog, the sign-in screen), it ticks the box and goes on, as a
 * person would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static BackendServer server;
    private final List<Object> seen = new ArrayList<>();
    private int saved;
    private final Map<String, Activity> mains = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        AppBackend.stop(server);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int second = 0; second < 60; second++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(current);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    show(dialog);
                    agree(dialog);
                }
            }
            VideoAds.closeShown();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
                signIn(current);
            }
        }
        tabs(current);
        launch(app, true);
        otherBars(app);
        tools(current);
        declaredScreens();
        wallpaperAndWithdraw();
    }

    /** Opens by name the declared screens that nothing in the app opens, as Android opens a declared activity. */
    private void declaredScreens() throws Exception {
        for (Class<? extends Activity> cls : List.of(MineActivity.class, IncomeDetailActivity.class)) {
            Activity screen = Robolectric.buildActivity(cls).setup().get();
            for (int second = 0; second < 3; second++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            show(screen);
        }
    }

    /** Taps every tab of the main screen's bar, as a person would, and shows the page each opens. */
    private void tabs(Activity main) throws Exception {
        FreedomBottomLinearLayout bar = main.findViewById(R.id.cp_navigation);
        for (int i = 0; bar != null && i < bar.getItems().size(); i++) {
            bar.getChildAt(i).performClick();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Fragment page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("fragment" + i);
            if (page != null) {
                show(page);
            }
        }
    }

    /**
     * Starts the app again from its launcher activity and lets it move on to the main screen, showing
     * each screen on the way if asked (the next launch's splash shows its ad: the slots came with the
     * first launch's config).
     */
    private Activity launch(Application app, boolean print) throws Exception {
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int second = 0; second < 100 && !(current instanceof MainActivity); second++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (print) {
                show(current);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        return current;
    }

    /**
     * The backend stand-in's other bars (system property server.bar, see the README): the app starts
     * again on each, as after the server changed its bar, and every tab of it is shown.
     */
    private void otherBars(Application app) throws Exception {
        for (String name : server.config().getAsJsonObject("bars").keySet()) {
            System.setProperty("server.bar", name);
            try {
                Activity current = launch(app, false);
                tabs(current);
                mains.put(name, current);
            } finally {
                System.clearProperty("server.bar");
            }
        }
    }

    /**
     * The Wi-Fi tools, each from its tab entry as a person taps it: the 省电 tab's first row, then the
     * entries on the 首页 of the bars wifi1 (Wifi1MainFragment) and wifi3 (Wifi3MainFragment). The device
     * is on Wi-Fi, sees three networks and allows what the tools ask; a result screen's optimise button
     * is tapped. The tools' one-second Rx timers run on a clock that moves with the looper's.
     */
    private void tools(Activity main) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        List<ScanResult> networks = new ArrayList<>();
        for (String ssid : new String[]{"home", "cafe", "office"}) {
            ScanResult network = new ScanResult();
            network.SSID = ssid;
            network.capabilities = "[WPA2-PSK-CCMP]";
            networks.add(network);
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(networks);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            FreedomBottomLinearLayout bar = main.findViewById(R.id.cp_navigation);
            for (int i = 0; i < bar.getItems().size(); i++) {
                if ("省电".equals(bar.getItems().get(i).getName())) {
                    bar.getChildAt(i).performClick();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(main);
            walk(() -> main.findViewById(R.id.ll_optimize1).performClick(), clock);
            for (int name : new int[]{R.string.h9_tool_aqjc, R.string.h9_tool_xhzq, R.string.h9_tool_baobiao, R.string.h9_tool_cwjc}) {
                entry(mains.get("wifi1"), name, clock);
            }
            for (int name : new int[]{R.string.h9_tool_fpj, R.string.h9_tool_lljk, R.string.h9_tool_wljs, R.string.h9_tool_zfaq,
                    R.string.h9_tool_sjjs, R.string.h9_tool_wlhd}) {
                entry(mains.get("wifi3"), name, clock);
            }
            entry(mains.get("wifi1"), R.string.h9_tool_nearby, clock);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        System.out.println("== the backend stand-in counted " + server.count("/count/countGromoreComplete") + " rewarded-video reports");
    }

    /** Taps the main screen's first tab, then the tool entry of that name on its page, and follows the tool. */
    private void entry(Activity main, int name, TestScheduler clock) throws Exception {
        ((FreedomBottomLinearLayout) main.findViewById(R.id.cp_navigation)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("fragment0");
        ViewGroup rows = page.requireView().findViewById(R.id.ll_tools);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (main.getString(name).contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                walk(row::performClick, clock);
            }
        }
    }

    /**
     * From an entry, follows the screens a tool opens, showing each, until none opens for 25 seconds
     * (a scan waits out the video ad that comes up over it).
     */
    private void walk(Runnable entry, TestScheduler clock) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        entry.run();
        for (int quiet = 0; quiet < 25; quiet++) {
            Thread.sleep(20); // the timers subscribe on Rx's io threads
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    show(dialog);
                }
            }
            VideoAds.closeShown();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                quiet = 0;
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity screen = Robolectric.buildActivity(cls, next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
                shadowOf(Looper.getMainLooper()).idle();
                show(screen);
                for (int id : new int[]{R.id.tv_optimize, R.id.ll_optimize, R.id.ll_open_protect}) {
                    View button = screen.findViewById(id);
                    if (button != null && button.isShown()) {
                        button.performClick();
                    }
                }
            }
        }
    }

    /**
     * The wallpaper module's entry screen, which nothing in the app opens: opened by name as Android
     * opens a declared activity; its pages are walked (each tab, the selected page from the first
     * tab's header, a picture's detail), then the withdraw screen is opened by its route.
     */
    private void wallpaperAndWithdraw() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, "com.welsavik.module_wallpaper.activity.NmsWallpaperActivity");
        Activity home = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ViewPager pager = home.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            idle(3);
            save(home, home.getClass().getSimpleName() + "-" + pager.getAdapter().getPageTitle(i));
        }
        pager.setCurrentItem(0);
        idle(1);
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView().findViewById(R.id.mRecyclerView);
        for (int position : new int[]{0, 1}) {
            if (list.findViewHolderForAdapterPosition(position) != null) {
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
                Activity screen = openNext(app);
                if (screen != null && screen.findViewById(R.id.tv_setting_wallpaper) != null) {
                    // the picture's detail: 设为壁纸
                    screen.findViewById(R.id.tv_setting_wallpaper).performClick();
                    idle(3);
                    System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
                }
            }
        }
        wallpaperFragment();
        IntentUtils.startActivity("/moduleWithdraw/WithdrawActivity");
        openNext(app);
    }

    /**
     * The wallpaper module's channel page, which a host app embeds: its provider by its route through
     * ARouter, createFragment() in a bare FragmentActivity; then 更多, another channel in the dialog,
     * and the page it jumps to.
     */
    private void wallpaperFragment() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = ((ModuleFragmentProvider) ARouter.getInstance().build("/moduleWallpaper/WallpaperFragment").navigation()).createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle(3);
        save(host, "WallpaperFragment");
        host.findViewById(R.id.btnMore).performClick();
        idle(1);
        Dialog channels = ShadowDialog.getLatestDialog();
        save(channels, "WallpaperChannelDialog");
        RecyclerView list = channels.findViewById(R.id.rv_channel);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        idle(3);
        ViewPager pager = host.findViewById(R.id.viewpager);
        save(host, "WallpaperFragment-" + pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    private Activity openNext(Application app) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle(3);
            show(screen);
            return screen;
        }
        return null;
    }

    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 5; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** On the sign-in screen, ticks the agreement and taps WeChat sign-in, as a person would. */
    private void signIn(Activity activity) {
        View tick = activity.findViewById(R.id.cb);
        View signIn = activity.findViewById(R.id.iv_login_btn);
        if (tick != null && signIn != null) {
            tick.performClick();
            signIn.performClick();
        }
    }

    private void agree(Dialog dialog) {
        View tick = dialog.findViewById(R.id.cb);
        if (tick != null) {
            tick.performClick();
            dialog.findViewById(R.id.tv_agree).performClick();
        } else if (dialog.findViewById(R.id.ll_agree) != null) {
            dialog.findViewById(R.id.iv_wty).performClick();
            dialog.findViewById(R.id.ll_agree).performClick();
        }
    }

    /** Shows a screen once, and once more when an ad ("Ad") has come up in it. */
    private void show(Object screen) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(root(screen), texts);
        List<Object> key = List.of(screen, texts.contains("Ad"));
        if (seen.contains(key)) {
            return;
        }
        seen.add(key);
        save(screen, screen.getClass().getSimpleName() + (texts.contains("Ad") ? "-ad" : ""));
    }

    private static View root(Object screen) {
        return screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : screen instanceof Fragment ? ((Fragment) screen).requireActivity().getWindow().getDecorView()
                : ((Dialog) screen).getWindow().getDecorView();
    }

    /** Prints the screen's visible texts and saves a PNG of it, numbered in the order seen. */
    private void save(Object screen, String label) throws Exception {
        View root = root(screen);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        String name = String.format("%02d-%s", ++saved, label);
        System.out.println("== " + name + ": " + texts);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
