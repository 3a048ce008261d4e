package com.zaltavia.core.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import core.frame.base.common.util.IntentUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
                signIn(current);
            }
        }
        wallpaperAndWithdraw();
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
            seen.add(pager.getAdapter().getPageTitle(i));
            save(home, home.getClass().getSimpleName() + "-" + pager.getAdapter().getPageTitle(i));
        }
        pager.setCurrentItem(0);
        idle(1);
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView().findViewById(R.id.mRecyclerView);
        for (int position : new int[]{0, 1}) {
            if (list.findViewHolderForAdapterPosition(position) != null) {
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
                openNext(app);
            }
        }
        IntentUtils.startActivity("/moduleWithdraw/WithdrawActivity");
        openNext(app);
    }

    private void openNext(Application app) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle(3);
            show(screen);
        }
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

    private void show(Object screen) throws Exception {
        if (seen.contains(screen)) {
            return;
        }
        seen.add(screen);
        save(screen, screen.getClass().getSimpleName());
    }

    /** Prints the screen's visible texts and saves a PNG of it, numbered in the order seen. */
    private void save(Object screen, String label) throws Exception {
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : ((Dialog) screen).getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        String name = String.format("%02d-%s", seen.size(), label);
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
