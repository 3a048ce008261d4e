/*
 * Robolectric tests of the wallpaper screens against a local BackendServer that is started once
 * per class through AppBackend. Before each test, NewProcess re-runs Application.onCreate with
 * ARouter reset, and the server's wallpaper config gets an extra channel. The tests check that
 * channels become tabs without duplicates across detach and attach, that the channel dialog jumps
 * to the tapped tab, that the list page pages by ten and a tap sets the wallpaper, and that the
 * selected page pages by fifteen. The await helper drives the main looper while background
 * requests finish.
 */
package com.welsavik.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.module.provider.ModuleFragmentProvider;
import app.wallpaper.channel.WallpaperListData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsavik.module_wallpaper.activity.NmsWallpaper2SelectedActivity;
import com.welsavik.module_wallpaper.activity.NmsWallpaperDetailActivity;
import com.welsavik.module_wallpaper.fragment.WallpaperFragment;
import com.zaltavia.core.main.AppBackend;
import com.zaltavia.core.main.NewProcess;
import com.zaltavia.module_wallpaper.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** The wallpaper screens against the backend stand-in's wallpaper API and pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    /**
     * One server serves every test in the class, so changes to its config carry over between
     * tests.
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

    @Before
    public void newProcess() throws Exception {
        // This must run before any view is built so that ARouter routes resolve for this test's
        // Application.
        NewProcess.start();
        JsonObject wallpaper = server.config().getAsJsonObject("wallpaper");
        JsonArray categories = wallpaper.getAsJsonArray("categories");
        // The config is shared by the whole class, so insertion happens only while there are three
        // entries; after the first test there are four and it is skipped. [A, B, C] becomes [A,
        // hidden, B, C].
        if (categories.size() == 3) {
            // a channel the app leaves out of its tabs, between the first two
            JsonObject hidden = categories.get(0).getAsJsonObject().deepCopy();
            // The hidden channel copies every other field from the first category.
            hidden.addProperty("id", "6");
            hidden.addProperty("name", "美女模特");
            JsonArray all = new JsonArray();
            all.add(categories.get(0));
            all.add(hidden);
            all.add(categories.get(1));
            all.add(categories.get(2));
            wallpaper.add("categories", all);
        }
    }

    /**
     * This runs up to 200 rounds, each moving the main looper 100 ms of fake time and sleeping 20
     * ms so that background threads can deliver. The final assert fails if the condition never
     * held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Collects the image URLs into a set, so its size falls below the data size whenever a picture
     * repeats.
     */
    private static Set<String> urls(BaseQuickAdapter<?, ?> adapter) {
        Set<String> urls = new HashSet<>();
        for (Object item : adapter.getData()) {
            urls.add(((WallpaperListData.BusData) item).imageUrl());
        }
        return urls;
    }

    @Test
    public void channelsBecomeTabsOnceAndTheChannelDialogJumpsToTheTappedOne() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is built through its ARouter route and provider, as an embedding host gets it.
        Fragment page = ((ModuleFragmentProvider) ARouter.getInstance().build("/moduleWallpaper/WallpaperFragment").navigation()).createFragment();
        FragmentManager fm = host.getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, page).commitNow();
        await(() -> ((ViewPager) host.findViewById(R.id.viewpager)).getAdapter() != null);
        // the host detaches and attaches the page: its view is made again and fetches the channels again
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        await(() -> ((ViewPager) host.findViewById(R.id.viewpager)).getAdapter() != null);
        ViewPager pager = host.findViewById(R.id.viewpager);
        SlidingTabLayout tabs = host.findViewById(R.id.tabs);
        // The server lists four channels, but three tabs are expected: the hidden one is dropped,
        // and refetching after reattach does not add them twice.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, tabs.getTabCount());
        assertEquals("风景", tabs.getTitleView(0).getText().toString());
        // Index 1 shows the server's second category, not the hidden channel inserted before it.
        assertEquals("动物", tabs.getTitleView(1).getText().toString());

        host.findViewById(R.id.btnMore).performClick();
        // Idling lets the dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv_channel);
        assertEquals(3, channels.getAdapter().getItemCount());
        // Position 2 is the third channel.
        View city = channels.findViewHolderForAdapterPosition(2).itemView;
        city.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's current page must carry the tapped row's title.
        assertEquals(((TextView) city).getText(), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void listPageLoadsTenThenTheNextTenAndATapSetsTheWallpaper() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, WallpaperFragment.newInstance()).commitNow();
        // Waits until the list exists and holds more than one item.
        await(() -> host.findViewById(R.id.mRecyclerView) != null
                && ((RecyclerView) host.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 1);
        RecyclerView list = host.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(10, adapter.getData().size());

        // Triggers load-more as scrolling to the end would.
        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() == 20);
        // Twenty distinct URLs mean the second page repeats nothing from the first.
        assertEquals(20, urls(adapter).size());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap only records the intent on the shadow application; the detail screen is built
        // from it below.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NmsWallpaperDetailActivity.class.getName(), open.getComponent().getClassName());
        String url = ((WallpaperListData.BusData) adapter.getData().get(0)).imageUrl();
        assertEquals(url, open.getStringExtra("obj"));
        // the app's first request (start=1) gets the channel's first picture, on the stand-in's address
        assertEquals("http://127.0.0.1:" + server.port() + "/wallpaper/36/1.png", url);

        Activity detail = Robolectric.buildActivity(NmsWallpaperDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.tv_setting_wallpaper).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(detail);
        // Setting the wallpaper finishes in the background; the success toast marks the end.
        await(() -> "壁纸设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // the picture the stand-in served: one colour taken from its path
        Bitmap set = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The expected pixel is opaque, with its RGB taken from the low 24 bits of the path's
        // hashCode, sampled at the centre.
        assertEquals(0xFF000000 | ("/wallpaper/36/1.png".hashCode() & 0xFFFFFF), set.getPixel(set.getWidth() / 2, set.getHeight() / 2));
    }

    @Test
    public void selectedPagePagesByItsOwnCountWithoutRepeats() throws Exception {
        // The extra "obj" carries "15", and the page size asserted below matches it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NmsWallpaper2SelectedActivity.class).putExtra("obj", "15");
        Activity selected = Robolectric.buildActivity(NmsWallpaper2SelectedActivity.class, intent).setup().get();
        await(() -> ((RecyclerView) selected.findViewById(R.id.recycler)).getAdapter().getItemCount() > 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) selected.findViewById(R.id.recycler)).getAdapter();
        assertEquals(15, adapter.getData().size());
        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() > 15);
        List<?> data = adapter.getData();
        // Exactly two pages of fifteen, with all 30 URLs distinct.
        assertEquals(30, data.size());
        assertEquals(30, urls(adapter).size());
    }
}
