/*
 * Hosts the app's main screen: a bottom bar whose items, read from the bar itself, are mapped to
 * page fragments supplied by separately routed modules. initView turns each injected provider into
 * a fragment and builds fragmentList so that entry i is the page for bar position i. initData then
 * picks the opening tab and starts an update check, whose result reaches handleVersionData through
 * observeViewModel. Bar clicks go through onBottomItemClick to switchFragment, which hides and
 * shows tagged fragments in one container and keeps currentPosition, the value saved and restored
 * across recreation.
 */
package com.zaltavia.core.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.UMShareAPI;
import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.core.main.mvvm.factory.MainViewModelFactory;
import com.zaltavia.core.main.mvvm.viewmodel.MainViewModel;
import com.zaltavia.core.main.view.FreedomBottomLinearLayout;
import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;
import com.zaltavia.utils.AppInfoUtils;
import com.zaltavia.utils.DeviceIdUtils;
import com.zaltavia.utils.StatusBarUtils;
import com.zaltavia.utils.back.BackHandlerHelper;
import com.zaltavia.utils.sp.SPUtils;
import com.zaltavia.view.dialog.UpdateDialog;

import app.skin.SkinPage;
import app.lib.frame.common.event.Event;
import frame.common.util.AppHolder;
import report.ReportService;
import app.ads.ContactUsNavigator;
import app.module.provider.ModuleFragmentProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 主界面（导航页面）
 */
@Route(path = "/zaltavia/MainActivity")
public class MainActivity extends BaseMvvmActivity<ViewDataBinding, MainViewModel> {

    /**
     * Bar position of the page on screen; starts at 0, set at the end of switchFragment and in
     * onRestoreInstanceState.
     */
    private int currentPosition;
    /**
     * Items of the bottom bar as read in initView; their order defines the positions used by
     * fragmentList and by the fragment tags.
     */
    private List<NavigationData.Item> navigationItems;
    /**
     * Parallel to navigationItems: entry i is the fragment for bar position i, or null when no
     * page matches that item.
     */
    private List<Fragment> fragmentList;
    /**
     * Working values of switchFragment: the fragment for the target position and the one tagged
     * with the old position.
     */
    private Fragment taggedFragment;
    private Fragment previousFragment;

    /**
     * Source of the navigation items and of click callbacks; looked up in initView.
     */
    private FreedomBottomLinearLayout bottomNavigation;

    @Autowired(name = "/moduleMine/AnswerSkinMain1Fragment")
    public ModuleFragmentProvider answerSkinMain1Fragment;
    private Fragment answerSkinMain1View;

    @Autowired(name = "/moduleGameGuessIdiom/GuessIdiomSkinFragment")
    public ModuleFragmentProvider guessIdiomSkinFragment;
    private Fragment guessIdiomSkinView;

    @Autowired(name = "/moduleCoreBells/Skin4BellsMainFragment")
    public ModuleFragmentProvider skin4BellsMainFragment;
    private Fragment skin4BellsMainView;

    @Autowired(name = "/moduleCoreBells/Skin4BellsChallengeFragment")
    public ModuleFragmentProvider skin4BellsChallengeFragment;
    private Fragment skin4BellsChallengeView;

    @Autowired(name = "/moduleMine/AnswerSkin4AnswerFragment")
    public ModuleFragmentProvider answerSkin4AnswerFragment;
    private Fragment answerSkin4AnswerView;

    @Autowired(name = "/moduleGameGuessIdiom/GuessIdiomSkin4Fragment")
    public ModuleFragmentProvider guessIdiomSkin4Fragment;
    private Fragment guessIdiomSkin4View;

    @Autowired(name = "/moduleMine/MineFragmentNew2")
    public ModuleFragmentProvider mineFragmentNew2;
    private Fragment mineFragmentNew2View;

    @Autowired(name = "/moduleMine/MineFragmentNew3")
    public ModuleFragmentProvider mineFragmentNew3;
    private Fragment mineFragmentNew3View;

    @Autowired(name = "/moduleMine/MineFragmentNew4")
    public ModuleFragmentProvider mineFragmentNew4;
    private Fragment mineFragmentNew4View;

    @Autowired(name = "/moduleMine/HistoryDayFragment")
    public ModuleFragmentProvider historyDayFragment;
    private Fragment historyDayView;

    @Autowired(name = "/moduleCoreFindyr/Wifi1MainFragment")
    public ModuleFragmentProvider wifi1MainFragment;
    private Fragment wifi1MainView;

    @Autowired(name = "/moduleCoreFindyr/Wifi1WlcsFragment")
    public ModuleFragmentProvider wifi1WlcsFragment;
    private Fragment wifi1WlcsView;

    @Autowired(name = "/moduleCoreFindyr/Wifi1HdFragment")
    public ModuleFragmentProvider wifi1HdFragment;
    private Fragment wifi1HdView;

    @Autowired(name = "/moduleCoreFindyr/Wifi1MineFragment")
    public ModuleFragmentProvider wifi1MineFragment;
    private Fragment wifi1MineView;

    @Autowired(name = "/moduleCoreFindyr/Wifi1Mine2Fragment")
    public ModuleFragmentProvider wifi1Mine2Fragment;
    private Fragment wifi1Mine2View;

    @Autowired(name = "/moduleCoreFindyr/Wifi3MainFragment")
    public ModuleFragmentProvider wifi3MainFragment;
    private Fragment wifi3MainView;

    @Autowired(name = "/moduleCoreFindyr/Wifi4MainFragment")
    public ModuleFragmentProvider wifi4MainFragment;
    private Fragment wifi4MainView;

    @Autowired(name = "/moduleCoreFindyr/Wifi4ToolBoxFragment")
    public ModuleFragmentProvider wifi4ToolBoxFragment;
    private Fragment wifi4ToolBoxView;

    @Autowired(name = "/moduleCoreFindyr/Wifi5MainFragment")
    public ModuleFragmentProvider wifi5MainFragment;
    private Fragment wifi5MainView;


    @Autowired(name = "/moduleCoreFindyr/Wifi6MainFragment")
    public ModuleFragmentProvider wifi6MainFragment;
    private Fragment wifi6MainView;


    /**
     * The Bundle passed to onCreate: null on a fresh start, non-null when the activity is
     * recreated, and checked to decide whether to pick the opening tab.
     */
    private Bundle savedState;

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which calls initData.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared AppHolder, the same holder used for the update
        // dialog's parent and for leaving the app on back.
        AppHolder.getInstance().addActivity(this);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isLoadingDialogEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_cp;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void observeViewModel() {
        // Observed with this activity as lifecycle owner, so values arrive only while it is active
        // and stop after it is destroyed; each emitted value goes to handleVersionData.
        viewModel.getUpdateData().observe(this, busData -> {
            handleVersionData(busData);
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // On a fresh start the first tab is shown at once, so a failed update check still leaves a
        // page on screen. A recreated activity keeps its saved tab.
        if (savedState == null) {
            selectFirstOpenTab();
        }
        // The result arrives later through getUpdateData, not as a return value, so the tab choice
        // above never waits on it.
        viewModel.checkUpdate();

    }

    /**
     * Selects the bar item whose id equals the stored key, using 0 when the key is absent. The
     * loop does not stop at a match, so with several equal ids the last one is selected, and with
     * no match nothing is selected. It reads navigationItems and bottomNavigation, so initView
     * must have run first.
     */
    private void selectFirstOpenTab() {
        int key_config_navigation_first_open = SPUtils.getInstance().get("key_config_navigation_first_open", 0);
        for (int i = 0; i < navigationItems.size(); i++) {
            if (navigationItems.get(i).getId() == key_config_navigation_first_open) {
                bottomNavigation.setSelectorPosition(i);
            }
        }
    }

    /**
     * 处理更新信息
     */
    private void handleVersionData(UpdateVersionData.BusData busData) {
        // Three outcomes: an empty version number, a remote number above the installed version
        // code, or anything else. In each one the opening tab is picked again on a fresh start,
        // with the same loop as selectFirstOpenTab.
        if (String.valueOf(busData.getVersion_number()).isEmpty()) {
            if (savedState == null) {
                int key_config_navigation_first_open = SPUtils.getInstance().get("key_config_navigation_first_open", 0);
                //此处本地没有这个key的时候，指定默认选中的位置
                for (int i = 0; i < navigationItems.size(); i++) {
                    if (navigationItems.get(i).getId() == key_config_navigation_first_open) {
                        bottomNavigation.setSelectorPosition(i);
                    }
                }
            }
        } else if (busData.getVersion_number() > AppInfoUtils.getVersionCode()) {
            if (savedState == null) {
                int key_config_navigation_first_open = SPUtils.getInstance().get("key_config_navigation_first_open", 0);
                //此处本地没有这个key的时候，指定默认选中的位置
                for (int i = 0; i < navigationItems.size(); i++) {
                    if (navigationItems.get(i).getId() == key_config_navigation_first_open) {
                        bottomNavigation.setSelectorPosition(i);
                    }
                }
            }

            // The dialog is attached to whatever activity AppHolder reports as current; the
            // download address is a fixed base with the apk path appended, and update_type is
            // passed through as is.
            UpdateDialog.show(AppHolder.getInstance().getCurrentActivity(),
                    "发现新版本",
                    busData.getVersion(),
                    busData.getVersion_number(),
                    busData.getContent(),
                    "https://apk.example/" + busData.getApk_url(),
                    busData.getUpdate_type());
        } else {
            // Covers a remote number equal to or below the installed one; only the tab selection
            // happens here.
            if (savedState == null) {
                int key_config_navigation_first_open = SPUtils.getInstance().get("key_config_navigation_first_open", 0);
                //此处本地没有这个key的时候，指定默认选中的位置
                for (int i = 0; i < navigationItems.size(); i++) {
                    if (navigationItems.get(i).getId() == key_config_navigation_first_open) {
                        bottomNavigation.setSelectorPosition(i);
                    }
                }
            }
        }
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void initView() {
        // Applies the transparent status bar; onBottomItemClick applies it again on each click.
        StatusBarUtils.INSTANCE.transparencyBar(this, true);

        bottomNavigation = findViewById(R.id.cp_navigation);
        // A null provider leaves its fragment field null, which later becomes a null entry in
        // fragmentList and a page that switchFragment never adds.
        if (answerSkinMain1Fragment != null) {
            answerSkinMain1View = answerSkinMain1Fragment.getSkinFragment();
        }
        if (guessIdiomSkinFragment != null) {
            guessIdiomSkinView = guessIdiomSkinFragment.getIdiomFragment();
        }

        if (skin4BellsMainFragment != null) {
            skin4BellsMainView = skin4BellsMainFragment.getBellsFragment();
        }
        if (skin4BellsChallengeFragment != null) {
            skin4BellsChallengeView = skin4BellsChallengeFragment.getBellsFragment();
        }
        if (answerSkin4AnswerFragment != null) {
            answerSkin4AnswerView = answerSkin4AnswerFragment.getSkinFragment();
        }
        if (guessIdiomSkin4Fragment != null) {
            guessIdiomSkin4View = guessIdiomSkin4Fragment.getIdiomFragment();
        }
        if (mineFragmentNew2 != null) {
            mineFragmentNew2View = mineFragmentNew2.getSkinFragment();
        }

        if (mineFragmentNew3 != null) {
            mineFragmentNew3View = mineFragmentNew3.getSkinFragment();
        }

        if (mineFragmentNew4 != null) {
            mineFragmentNew4View = mineFragmentNew4.getSkinFragment();
        }

        if (historyDayFragment != null) {
            historyDayView = historyDayFragment.getSkinFragment();
        }

        if (wifi1MainFragment != null) {
            wifi1MainView = wifi1MainFragment.getModuleFragment();
        }

        if (wifi1WlcsFragment != null) {
            wifi1WlcsView = wifi1WlcsFragment.getModuleFragment();
        }

        if (wifi1HdFragment != null) {
            wifi1HdView = wifi1HdFragment.getModuleFragment();
        }

        if (wifi1MineFragment != null) {
            wifi1MineView = wifi1MineFragment.getModuleFragment();
        }
        if (wifi1Mine2Fragment != null) {
            wifi1Mine2View =  wifi1Mine2Fragment.getModuleFragment();
        }

        if (wifi3MainFragment != null){
            wifi3MainView = wifi3MainFragment.getModuleFragment();
        }

        if (wifi4MainFragment != null){
            wifi4MainView = wifi4MainFragment.getModuleFragment();
        }
        if (wifi4ToolBoxFragment != null){
            wifi4ToolBoxView = wifi4ToolBoxFragment.getModuleFragment();
        }
        if (wifi5MainFragment != null){
            wifi5MainView = wifi5MainFragment.getModuleFragment();
        }

        if (wifi6MainFragment != null){
            wifi6MainView = wifi6MainFragment.getModuleFragment();
        }


        // Rebuilt on each initView call, so positions follow the bar's current items.
        fragmentList = new ArrayList<>();
        navigationItems = bottomNavigation.getItems();

        // Maps each navigation item to a fragment by master id. Every item has to add exactly one
        // entry so that list positions stay equal to bar positions. A master id outside these
        // cases adds a null entry.
        for (int i = 0; i < navigationItems.size(); i++) {
            if (navigationItems.get(i).getMaster_id() == SkinPage.ANSWER_SKIN_MAIN1.id) {
                fragmentList.add(answerSkinMain1View);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.GUESS_IDIOM_SKIN.id) {
                fragmentList.add(guessIdiomSkinView);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.SKIN4_BELLS_MAIN.id) {
                fragmentList.add(skin4BellsMainView);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.SKIN4_BELLS_CHALLENGE.id) {
                fragmentList.add(skin4BellsChallengeView);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.SKIN4_ANSWER_MAIN.id) {
                fragmentList.add(answerSkin4AnswerView);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.SKIN4_ANSWER_IDIOM.id) {
                fragmentList.add(guessIdiomSkin4View);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.NO_WITHDRAW_PERSON_CENTER1.id) {
                fragmentList.add(mineFragmentNew2View);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.NO_WITHDRAW_PERSON_CENTER2.id) {
                fragmentList.add(mineFragmentNew3View);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.NO_WITHDRAW_PERSON_CENTER3.id) {
                fragmentList.add(mineFragmentNew4View);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.HISTORY_DAY.id) {
                fragmentList.add(historyDayView);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI1_MAIN.id) {
                fragmentList.add(wifi1MainView);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI1_WLCS.id) {
                fragmentList.add(wifi1WlcsView);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI1_HD.id) {
                fragmentList.add(wifi1HdView);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI1_MINE.id) {
                fragmentList.add(wifi1MineView);
            } else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI1_MINE2.id) {
                fragmentList.add(wifi1Mine2View);
            }
            else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI3_MAIN.id) {
                fragmentList.add(wifi3MainView);
            }else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI4_MAIN.id) {
                fragmentList.add(wifi4MainView);
            }else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI4_TOOL_BOX.id) {
                fragmentList.add(wifi4ToolBoxView);
            }else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI5_MAIN.id) {
                fragmentList.add(wifi5MainView);
            }else if (navigationItems.get(i).getMaster_id() == SkinPage.WIFI6_MAIN.id) {
                fragmentList.add(wifi6MainView);
            } else {
                fragmentList.add(null);
            }
        }

        // Registered after fragmentList is filled; each click passes the view and bar position to
        // onBottomItemClick.
        bottomNavigation.setOnClickBottomListener((view, position) -> onBottomItemClick(view, position));

        // Reports the value from DeviceIdUtils.getDeviceId1 once per initView call.
        ReportService.reportOaid(DeviceIdUtils.getDeviceId1(this));

    }

    /**
     * Delivered on the main thread, as the subscription asks, so the bar can be changed directly.
     * Each code looks up its target page by master id and selects the first matching position; a
     * code with no matching item, or any other code, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        // Example: with items whose master ids are HISTORY_DAY then WIFI1_MAIN, code 17024 stops
        // at position 1 and selects it.
        if (event.getCode() == 17024) {
            for (int i = 0; i < bottomNavigation.getItems().size(); i++) {
                if (bottomNavigation.getItems().get(i).getMaster_id() == SkinPage.WIFI1_MAIN.id) {
                    bottomNavigation.setSelectorPosition(i);
                    break;
                }
            }
        }

        if (event.getCode() == 17022) {
            for (int i = 0; i < bottomNavigation.getItems().size(); i++) {
                if (bottomNavigation.getItems().get(i).getMaster_id() == SkinPage.WIFI1_WLCS.id) {
                    bottomNavigation.setSelectorPosition(i);
                    break;
                }
            }
        }

        if (event.getCode() == 17023) {
            for (int i = 0; i < bottomNavigation.getItems().size(); i++) {
                if (bottomNavigation.getItems().get(i).getMaster_id() == SkinPage.WIFI1_HD.id) {
                    bottomNavigation.setSelectorPosition(i);
                    break;
                }
            }
        }

        if (event.getCode() == 16001) {
            for (int i = 0; i < bottomNavigation.getItems().size(); i++) {
                if (bottomNavigation.getItems().get(i).getMaster_id() == SkinPage.SKIN4_BELLS_MAIN.id) {
                    bottomNavigation.setSelectorPosition(i);
                    break;
                }
            }
        }


        if (event.getCode() == 16002) {
            for (int i = 0; i < bottomNavigation.getItems().size(); i++) {
                if (bottomNavigation.getItems().get(i).getMaster_id() == SkinPage.SKIN4_BELLS_CHALLENGE.id) {
                    bottomNavigation.setSelectorPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Status 2 marks an item that does not switch pages: its salve_id is handed to
     * ContactUsNavigator, and currentPosition and the fragment on screen stay as they were.
     */
    private void onBottomItemClick(View view, int position) {
        StatusBarUtils.INSTANCE.transparencyBar(this, true);
        if (bottomNavigation.getItems().get(position).getStatus() == 2) {
            ContactUsNavigator.INSTANCE.jump(bottomNavigation.getItems().get(position).getSalve_id());
        } else {
            switchFragment(position);
        }
    }


    @Override
    public void onBackPressed() {
        // Only when handleBackPress returns false does the app exit through AppHolder.
        if (!BackHandlerHelper.handleBackPress(this)) {
            AppHolder.getInstance().exitApp(this);
        }
    }

    /**
     * Fragments are found by the tag "fragment" + position, so a page added once is shown again
     * rather than added twice. Example: on position 0, clicking position 2 hides "fragment0", then
     * shows "fragment2" if it is already added, else adds fragmentList.get(2) under that tag.
     */
    private void switchFragment(int position) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        taggedFragment = fragmentManager.findFragmentByTag("fragment" + position);
        // Looked up before currentPosition changes, so this is the fragment on screen now.
        previousFragment = fragmentManager.findFragmentByTag("fragment" + currentPosition);

        if (position != currentPosition) {
            if (previousFragment != null) {
                transaction.hide(previousFragment);
            }

            if (null != taggedFragment && taggedFragment.isAdded()) {
                transaction.show(taggedFragment);
            } else {
                taggedFragment = fragmentList.get(position);
                // A page whose module is not in the app has no fragment: nothing to add.
                if (taggedFragment != null) {
                    transaction.add(R.id.frame_content, taggedFragment, "fragment" + position);
                }
            }
        }

        // Same position: covers the first display, since currentPosition starts at 0 and nothing
        // has been added yet, and adds again a page whose fragment is no longer attached.
        if (position == currentPosition) {
            if (null == taggedFragment || !taggedFragment.isAdded()) {
                taggedFragment = fragmentList.get(position);
                // A page whose module is not in the app has no fragment: nothing to add.
                if (taggedFragment != null) {
                    transaction.add(R.id.frame_content, taggedFragment, "fragment" + position);
                }
            }
        }

        // commitAllowingStateLoss lets the switch go through even after the state was saved, at
        // the cost that such a change may be lost on restore.
        transaction.commitAllowingStateLoss();
        // Updated only after the commit call, so the next switch hides this position's fragment.
        currentPosition = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI as well, so flows it started from this activity
        // receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onRestoreInstanceState.
        outState.putInt("last_position", currentPosition);
    }

    @Override
    public void onRestoreInstanceState(@NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key yields 0, the first tab. Selecting it marks it on the bar, and
        // switchFragment then shows the restored fragment or adds it again.
        currentPosition = savedInstanceState.getInt("last_position");
        bottomNavigation.setSelectorPosition(currentPosition);
    }
}
