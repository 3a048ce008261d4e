/*
 * Drives the ad layer the way screens do, under Robolectric with the main looper paused, so each
 * test calls idle() or idleFor() to let posted callbacks run. setUp initialises Utils, starts the
 * ad SDK, builds an activity and saves slot configs for types 1 and 5. The splash and reward
 * loaders then report through callbacks that append to the shared events list. The expected order
 * of that list is what each test checks. Other tests cover how AdConfigSaver spreads configs over
 * SPUtils keys, and the two ways AwardDialog can be closed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.zaltavia.core.main.VideoAds;
import com.zaltavia.module_ad.R;
import com.zaltavia.utils.Utils;
import com.zaltavia.utils.bean.AdConfig2Data;
import com.zaltavia.utils.bean.AdGromoreConfigData;
import com.zaltavia.utils.sp.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.gromore.RewardVideoLoader;
import ad.gromore.SplashAdLoader;
import app.ad.dialog.AwardDialog;
import app.ads.config.AdConfigSaver;
import app.ads.config.JsonParser;

/**
 * The ad layer as the screens call it, over the stand-in ad SDKs under stubs/java. Kept out of
 * src/test/java until com.zaltavia.utils (Utils.init, SPUtils, ResUtils, DoubleClick, ...) and the
 * frame.api strings ConfigManager reads are in the build; it passed against local copies of those.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    private AppCompatActivity activity;
    /**
     * Each test gets a fresh instance, so this list starts empty per test; callbacks append short
     * tags such as "ready" or "close 0.0" in the order they fire.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Utils must hold the application before the SDK init and the config saves below, which go
        // through SPUtils.
        Utils.init(RuntimeEnvironment.getApplication());
        AdConfig.INSTANCE.initAdSdk();
        // Runs whatever the SDK init posted to the main looper before any test starts loading ads.
        idle();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Type 1 is the splash slot and type 5 the reward slot, the same type ids KEYS maps to
        // splash and video keys; tests that blank "ad_gromore" undo this save.
        AdConfigSaver.saveGromoreConfig(Arrays.asList(
                new AdGromoreConfigData.BusData(1, "splash-slot"), new AdGromoreConfigData.BusData(5, "reward-slot")));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SplashAdLoader.SplashCallback splashCallback(FrameLayout container) {
        return new SplashAdLoader.SplashCallback() {
            @Override
            public void onSplashAdReady(CSJSplashAd ad) {
                events.add("ready");
                // Adding the splash view here is what lets the test count one child in the
                // container.
                container.addView(ad.getSplashView());
            }

            @Override
            public void onCloseAd() { events.add("close"); }

            @Override
            public void onFail() { events.add("fail"); }
        };
    }

    @Test
    public void splashAdLandsInContainerAndItsCloseLetsTheCallerMoveOn() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        new SplashAdLoader().loadSplashAd(activity, AdConfig.INSTANCE.getSplashMediaId(), new ImageView(activity), splashCallback(container));
        // The ready callback is posted, so nothing is in events until the looper runs.
        idle();
        assertEquals(Arrays.asList("ready"), events);
        assertEquals(1, container.getChildCount());
        // The splash closes itself after a delay. Advancing the paused clock 5 seconds fires that
        // close without any user action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("ready", "close"), events);
    }

    @Test
    public void splashWithoutConfigFails() {
        // An empty "ad_gromore" value leaves the loader with no slot, so it must report fail and
        // add no view.
        SPUtils.getInstance().put("ad_gromore", "");
        FrameLayout container = new FrameLayout(activity);
        new SplashAdLoader().loadSplashAd(activity, "", new ImageView(activity), splashCallback(container));
        idle();
        assertEquals(Arrays.asList("fail"), events);
        assertEquals(0, container.getChildCount());
    }

    private RewardVideoLoader.RewardVideoCallback rewardCallback() {
        return new RewardVideoLoader.RewardVideoCallback() {
            @Override
            public void onReward(boolean isReward) { events.add("reward " + isReward); }

            @Override
            public void onAdSkip() { events.add("skip"); }

            @Override
            public void onAdComplete() { events.add("complete"); }

            // Double.parseDouble makes the test throw if the reported ecpm is not numeric; an ecpm
            // of "0" is recorded as "close 0.0".
            @Override
            public void onAdClose(String ecpm) { events.add("close " + Double.parseDouble(ecpm)); }

            @Override
            public void onAdShow() { events.add("show"); }

            @Override
            public void onError() { events.add("error"); }

            @Override
            public void onAdVideoBarClick() { events.add("click"); }
        };
    }

    @Test
    public void rewardVideoRewardsThenClosesWithNumericEcpm() {
        RewardVideoLoader.INSTANCE.load(activity, AdConfig.rewardMediaId, rewardCallback());
        idle();
        // Only "show" is recorded until the video is watched; complete, reward and close come
        // after.
        assertEquals(Arrays.asList("show"), events);
        // the video runs to its end, then its "×" closes it
        VideoAds.watch();
        assertEquals(Arrays.asList("show", "complete", "reward true", "close 0.0"), events);
    }

    @Test
    public void rewardVideoWithEmptyConfigCallsError() {
        SPUtils.getInstance().put("ad_gromore", "");
        RewardVideoLoader.INSTANCE.load(activity, AdConfig.rewardMediaId, rewardCallback());
        idle();
        assertEquals(Arrays.asList("error"), events);
    }

    /**
     * Row layout: element 0 is the ad type id and each later element is an SPUtils key that stores
     * the config of that type. For example, type "2" fills seven banner keys.
     */
    private static final String[][] KEYS = {
            {"1", "ad_splash_new"},
            {"2", "ad_banner_detail_new", "ad_banner_detail_comment_new", "ad_banner_mine_new", "ad_banner_game_new",
                    "ad_banner_search_new", "short_video_banner", "news_detail_banner"},
            {"3", "ad_express_home_page_new", "ad_express_dialog_new", "ad_express_home_page_vertical_new",
                    "short_video_express", "news_list_express", "news_detail_express", "news_detail_recommend_express"},
            {"4", "short_video_interaction"}, {"5", "ad_video_dialog_new"}, {"6", "ad_express_draw_new"},
            {"7", "short_video_full_screen"}};

    @Test
    public void adConfigSaverStoresEachTypeUnderItsKeysAndBlanksThemOnEmptyList() {
        ArrayList<AdConfig2Data.BusData> list = new ArrayList<>();
        // One BusData per type, with "1" and an empty list for the other arguments; only the type
        // id is checked afterwards.
        for (String[] k : KEYS) list.add(new AdConfig2Data.BusData(k[0], "1", new ArrayList<>()));
        AdConfigSaver.saveAdConfig(list);
        for (String[] k : KEYS) {
            for (int i = 1; i < k.length; i++) {
                String json = SPUtils.getInstance().get(k[i], "");
                // The key is the assertion message, so a failure names the key whose stored JSON
                // carries the wrong type_id.
                assertEquals(k[i], k[0], JsonParser.INSTANCE.fromJson(json, AdConfig2Data.BusData.class).getType_id());
            }
        }
        // Saving an empty list must overwrite every key with "". The default "x" in the check
        // tells an empty value apart from a key that was never written.
        AdConfigSaver.saveAdConfig(new ArrayList<>());
        for (String[] k : KEYS) {
            for (int i = 1; i < k.length; i++) assertEquals(k[i], "", SPUtils.getInstance().get(k[i], "x"));
        }
    }

    private Dialog showAward() {
        // The callback adds "complete", so an empty events list later shows the dialog was closed
        // without completing.
        AwardDialog.show(activity, "100", false, () -> events.add("complete"));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void awardDialogConfirmCompletes() {
        Dialog dialog = showAward();
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(Arrays.asList("complete"), events);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void awardDialogBackDoesNotComplete() {
        Dialog dialog = showAward();
        // Back dismisses the dialog but, unlike confirm, must not run the completion callback.
        dialog.onBackPressed();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(events.isEmpty());
    }
}
