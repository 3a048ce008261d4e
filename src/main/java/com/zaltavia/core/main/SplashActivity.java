/*
 * Runs the launch screen. It records the first launch time and asks for privacy consent once for
 * each channel type, then has SplashViewModel request remote config, whose LiveData results are
 * stored into SPUtils and ConfigManager. Whichever of the version or share-config results arrives
 * first loads a splash ad. Closing the ad, a failed load or a skip tap leads to navigateToMain;
 * non-"all" channels first get one extra ad load. Two RxJava countdowns drive the shared views and
 * are held in d and ld, which onSplashDone disposes, also from onDestroy.
 */
package com.zaltavia.core.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.umeng.socialize.PlatformConfig;
import com.zaltavia.core.main.data.WechatSecretData;
import com.zaltavia.core.main.mvvm.factory.MainViewModelFactory;
import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;
import com.zaltavia.utils.StatusBarUtils;
import com.zaltavia.utils.Utils;
import com.zaltavia.utils.sp.SPUtils;

import app.privacy.dialog.PrivacyDialog;
import app.privacy.dialog.WifiPrivacyDialog;
import core.frame.base.common.util.IntentUtils;
import ad.gromore.SplashAdLoader;
import app.ads.AdConfig;
import app.ads.LoadingScreenHelper;
import app.ads.config.AdConfigSaver;
import app.init.AppInitializer;

import lib.channel.reader.helper.ChannelHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

@Route(path = "/zaltavia/SplashActivity")
public class SplashActivity extends BaseMvvmActivity<ViewDataBinding, SplashViewModel> {

    private static final long SKIP_SECONDS = 4;       // 跳过倒计时秒数
    private static final long LOADING_SECONDS = 7;    // 加载进度条倒计时秒数

    private FrameLayout flSkip;
    private TextView tvSkip;
    private FrameLayout flLayout;
    private ImageView ivSplash;
    private ImageView ivIcon;
    /**
     * Holds the running skip countdown so restartSkipCountdown and onSplashDone can dispose it; it
     * stays null until the first countdown starts.
     */
    private Disposable d = null;
    private ConstraintLayout clSplash;
    private ConstraintLayout clSplash2;
    private FrameLayout flLoading;
    private ImageView ivLoadingBg;
    private TextView tvLoading;
    private ProgressBar progressBar;
    /**
     * Consent timestamp read in initData, where 0 means the privacy dialog for this channel type
     * has not yet been accepted.
     */
    private Long privacy_time;

    private Disposable ld = null;              // 加载引导页倒计时Disposable

    private String wechat_app_id = "";
    private String wechat_secret = "";
    private TextView tvTip;
    /**
     * Counts how non-"all" channel ads end (close, failure or skip tap): the first end makes it 1
     * and reloads the ad, and any later end leaves the screen.
     */
    private int linchFlag = 0;
    /**
     * Guards loadFirstSplashAd so the first of the two config results loads the ad and the later
     * one does nothing.
     */
    private boolean splashAdRequested = false;
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, // 存储权限
            Manifest.permission.READ_PHONE_STATE        // 读取手机状态权限
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initObservers() {
        mViewModel.wechatSecretData.observe(this, this::onWechatDataReceived);
        mViewModel.adConfigData.observe(this, AdConfigSaver::saveAdConfig);
        // Copies each contact field of the result into the ConfigManager singleton.
        mViewModel.qqConfigData.observe(this, busData -> {
            ConfigManager.INSTANCE.setQq_number(busData.getAbout_qq());
            ConfigManager.INSTANCE.setQq_number_group(busData.getAbout_qq_group());
            ConfigManager.INSTANCE.setFirst_qq(busData.getFirst_qq());
            ConfigManager.INSTANCE.setWechat_account(busData.getWechat_account());
            ConfigManager.INSTANCE.setWechat_qr_code(busData.getWechat_qr_code());
            ConfigManager.INSTANCE.setLogin_wechat_qr_code(busData.getLogin_wechat_qr_code());
            ConfigManager.INSTANCE.setQq_img(busData.getQq_img());
        });
        mViewModel.otherConfigData.observe(this, data -> {
            // 保存视频教程路径
            SPUtils.getInstance().put("key_video_path", data.getVideo_path());
            // 处理浏览金币状态
            if (data.getBrowse_coin_status() != null) {
                // A null status leaves the browse state as it was; 0 turns it off and any other
                // value turns it on.
                if (data.getBrowse_coin_status() == 0) {
                    ConfigManager.INSTANCE.setBrowse_state(false);
                } else {
                    ConfigManager.INSTANCE.setBrowse_state(true);
                }
            }
        });
        // Both this observer and wechatSecretData start the splash ad; whichever arrives first
        // loads it, once.
        mViewModel.updateVersionData.observe(this, this::handleUpdateVersion);
    }
    /**
     * Shows both splash containers, stores is_skin from the result's ip_limit flag and starts the
     * first splash ad; when ip_limit is true the ad SDK init call is skipped. Because initData
     * reads is_skin before calling requestData, the stored value only decides the loading theme on
     * a later launch.
     */
    private void handleUpdateVersion(UpdateVersion2Data data) {
        clSplash.setVisibility(View.VISIBLE);
        clSplash2.setVisibility(View.VISIBLE);
        if (data.getIp_limit()) {
            SPUtils.getInstance().put("is_skin", true);
        } else {
            SPUtils.getInstance().put("is_skin", false);
            AdConfig.INSTANCE.initSigmobSdk();
        }
        loadFirstSplashAd();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back-key event, both down and up, so the user cannot back out of the
        // splash.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {

        // 记录首次启动时间
        if (SPUtils.getInstance().get("isFirstTime", (Long) 0l) == 0) {
            SPUtils.getInstance().put("isFirstTime", System.currentTimeMillis());
        }

        // The channel lookup defaults to "all". That channel uses the privacy_yes key and
        // PrivacyDialog, and every other channel uses privacy_wifi_yes and WifiPrivacyDialog.
        if (ChannelHelper.getChannel(Utils.getAppContext(), "all").equals("all")) {
            privacy_time = SPUtils.getInstance().get("privacy_yes", (Long) 0l);
            if (privacy_time == 0) {
                // The accept callback runs AppInitializer and stores the consent time before
                // requestData, so no config is requested until the user accepts.
                PrivacyDialog.INSTANCE.show(this, () -> {
                    AppInitializer.INSTANCE.init();
                    SPUtils.getInstance().put("privacy_yes", System.currentTimeMillis());
                    // In this branch is_skin defaults to false, so the themed loading overlay and
                    // its seven-second countdown appear only after is_skin has been stored as
                    // true.
                    if (SPUtils.getInstance().get("is_skin", false)) {
                        LoadingScreenHelper.instance.applyLoadingTheme(SplashActivity.this, ConfigManager.INSTANCE.getAppId(),
                                flLoading, ivLoadingBg, tvLoading, progressBar);
                        restartLoadingCountdown();
                    } else {
                        flLoading.setVisibility(View.GONE);
                    }
                    mViewModel.requestData();
                });
            } else {
                if (SPUtils.getInstance().get("is_skin", false)) {
                    // 应用加载页主题
                    LoadingScreenHelper.instance.applyLoadingTheme(SplashActivity.this, ConfigManager.INSTANCE.getAppId(),
                            flLoading, ivLoadingBg, tvLoading, progressBar);
                    restartLoadingCountdown();
                } else {
                    flLoading.setVisibility(View.GONE);
                }

                // requestData feeds the LiveData observers registered in initObservers, which in
                // turn start the splash ad.
                mViewModel.requestData();
            }
        } else {
            privacy_time = SPUtils.getInstance().get("privacy_wifi_yes", (Long) 0l);
            if (privacy_time == 0) {
                WifiPrivacyDialog.INSTANCE.show(this, () -> {
                    AppInitializer.INSTANCE.init();
                    SPUtils.getInstance().put("privacy_wifi_yes", System.currentTimeMillis());
                    // Here is_skin defaults to true, so before any value is stored this channel
                    // shows the themed loading overlay.
                    if (SPUtils.getInstance().get("is_skin", true)) {
                        LoadingScreenHelper.instance.applyLoadingTheme(this, ConfigManager.INSTANCE.getAppId(), flLoading,
                                ivLoadingBg, tvLoading, progressBar);
                        restartLoadingCountdown();
                    } else {
                        flLoading.setVisibility(View.GONE);
                    }
                    mViewModel.requestData();
                });
            } else {
                if (SPUtils.getInstance().get("is_skin", true)) {
                    LoadingScreenHelper.instance.applyLoadingTheme(SplashActivity.this, ConfigManager.INSTANCE.getAppId(),
                            flLoading, ivLoadingBg, tvLoading, progressBar);
                    restartLoadingCountdown();
                } else {
                    flLoading.setVisibility(View.GONE);
                }
                mViewModel.requestData();
            }
        }
    }

    /**
     * Passes the received share credentials to PlatformConfig and ConfigManager, reveals the
     * splash containers, initializes the ad SDK and starts the first splash ad.
     */
    private void onWechatDataReceived(WechatSecretData.BusData busData) {
        Log.e("data", busData.getWechat_app_id());
        wechat_app_id = busData.getWechat_app_id();
        wechat_secret = busData.getWechat_secret();
        PlatformConfig.setWeixin(wechat_app_id, wechat_secret);
        PlatformConfig.setWXFileProvider(getPackageName() + ".umengfileProvider");
        PlatformConfig.setQQZone(ConfigManager.INSTANCE.getQq_app_id(), ConfigManager.INSTANCE.getQq_app_key());
        PlatformConfig.setQQFileProvider(getPackageName() + ".umengfileProvider");
        ConfigManager.INSTANCE.setWechat_app_id(wechat_app_id);
        clSplash.setVisibility(View.VISIBLE);
        clSplash2.setVisibility(View.VISIBLE);
        AdConfig.INSTANCE.initSigmobSdk();
        loadFirstSplashAd();
    }

    private void loadFirstSplashAd() {
        if (!splashAdRequested) {
            splashAdRequested = true;
            loadSplashAd();
        }
    }

    @Override
    public void initView() {
        flSkip = findViewById(R.id.fl_skip);
        tvSkip = findViewById(R.id.tv_skip);
        ivSplash = findViewById(R.id.iv);
        ivIcon = findViewById(R.id.iv_icon);
        flLayout = findViewById(R.id.fl_layout);
        clSplash = findViewById(R.id.cl_splash);
        clSplash2 = findViewById(R.id.cl_splash2);
        flLoading = findViewById(R.id.fl_loading);
        ivLoadingBg = findViewById(R.id.iv_loading_bg);
        tvLoading = findViewById(R.id.tv_loading);
        progressBar = findViewById(R.id.progress);
        tvTip = findViewById(R.id.tv_tip);
    }

    /**
     * Loads a splash ad into this screen and rebinds the skip button. It is called again for the
     * one retry on non-"all" channels, and setOnClickListener replaces the earlier listener, so
     * only one skip handler is active.
     */
    private void loadSplashAd() {
        SplashAdLoader splashAdLoader = new SplashAdLoader();
        splashAdLoader.loadSplashAd(this, AdConfig.INSTANCE.getSplashMediaId(), ivSplash, new SplashAdLoader.SplashCallback() {
            @Override
            public void onSplashAdReady(@Nullable CSJSplashAd ad) {
                // A null ad leaves the views unchanged. Otherwise the loading countdown is
                // disposed first, so that when it completes it cannot bring clSplash2 back over
                // the ad.
                if (ad != null) {
                    StatusBarUtils.INSTANCE.transparencyBar(SplashActivity.this, false);
                    if (ld != null && !ld.isDisposed()) {
                        ld.dispose();
                    }
                    flLoading.setVisibility(View.GONE);
                    clSplash2.setVisibility(View.GONE);
                    flLayout.setVisibility(View.VISIBLE);
                    ivSplash.setVisibility(View.GONE);
                    // Removing the old views first lets a retried ad replace the previous ad view
                    // instead of stacking on top of it.
                    flLayout.removeAllViews();
                    flLayout.addView(ad.getSplashView());
                }
            }

            @Override
            public void onCloseAd() {
                // The "all" channel ends the splash on the first close; other channels reload once
                // while linchFlag goes from 0 to 1.
                if (ChannelHelper.getChannel(Utils.getAppContext(), "all").equals("all")) {
                    tvTip.setVisibility(View.GONE);
                    onSplashDone(1);
                    return;
                }
                // 非 all 渠道第一次时再加载一次开屏广告
                linchFlag++;
                if (linchFlag == 1) {
                    loadSplashAd();
                } else {
                    tvTip.setVisibility(View.GONE);
                    onSplashDone(1);
                }
            }

            @Override
            public void onFail() {
                // On failure the static image replaces the ad container. On the "all" channel, or
                // after the one retry, a skip countdown with flag 1 leaves the screen after four
                // seconds.
                StatusBarUtils.INSTANCE.transparencyBar(SplashActivity.this, false);
                flLoading.setVisibility(View.GONE);
                flLayout.setVisibility(View.GONE);
                ivSplash.setVisibility(View.VISIBLE);
                if (ChannelHelper.getChannel(Utils.getAppContext(), "all").equals("all")) {
                    restartSkipCountdown(1);
                    return;
                }
                linchFlag++;
                if (linchFlag == 1) {
                    loadSplashAd();
                } else {
                    restartSkipCountdown(1);
                }
            }
        });

        // A skip tap shares linchFlag with close and failure, so on non-"all" channels a tap that
        // follows a retry navigates at once.
        flSkip.setOnClickListener(v -> {
            if (ChannelHelper.getChannel(Utils.getAppContext(), "all").equals("all")) {
                onSplashDone(1);
                return;
            }
            linchFlag++;
            if (linchFlag == 1) {
                loadSplashAd();
            } else {
                onSplashDone(1);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private Disposable startSkipCountdown(int buttonFlag) {
        return Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(SKIP_SECONDS)
                .doOnNext(l -> {
                    flSkip.setVisibility(View.VISIBLE);
                    tvSkip.setText("跳过" + String.valueOf(SKIP_SECONDS - l) + "s");
                })
                .doOnComplete(() -> {
                    if (buttonFlag == 1) {
                        onSplashDone(1);
                    }
                })
                .doOnError(e -> {

                })
                .subscribe();
    }

    /**
     * Disposing first keeps at most one skip countdown alive in d.
     */
    private void restartSkipCountdown(int flag) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
        d = startSkipCountdown(flag);
    }

    @SuppressLint("SetTextI18n")
    private Disposable startLoadingCountdown() {
        return Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(LOADING_SECONDS)
                .doOnNext(l -> {
                    int progress = Integer.parseInt(String.valueOf(l + 1));
                    progressBar.setProgress(progress);
                })
                .doOnComplete(() -> {
                    flLoading.setVisibility(View.GONE);
                    clSplash.setVisibility(View.VISIBLE);
                    clSplash2.setVisibility(View.VISIBLE);
                })
                .doOnError(e -> {
                })
                .subscribe();
    }


    /**
     * Disposing first means calls from both privacy paths never leave two loading countdowns
     * running in ld.
     */
    private void restartLoadingCountdown() {
        if (ld != null && !ld.isDisposed()) {
            ld.dispose();
        }
        ld = startLoadingCountdown();
    }

    /**
     * onDestroy passes 0 to release the countdowns without navigating; every other caller passes
     * 1.
     */
    private void onSplashDone(int buttonFlag) {
        // 释放跳过倒计时
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
        // 释放加载倒计时
        if (ld != null && !ld.isDisposed()) {
            ld.dispose();
        }
        // 标志为1时跳转主界面
        if (buttonFlag == 1) {
            navigateToMain();
        }
    }

    @Override
    protected void onDestroy() {
        onSplashDone(0);
        super.onDestroy();
    }

    /**
     * On the "all" channel an empty token goes to the login route and any other token goes to
     * MainActivity; other channels go to MainActivity. Each path finishes this activity, so the
     * splash is not left on the back stack.
     */
    public void navigateToMain() {
        if (ChannelHelper.getChannel(Utils.getAppContext(), "all").equals("all")) {
            if (TokenManager.INSTANCE.getToken().equals("")) {
                IntentUtils.navigation("/moduleLogin/main2");
                finish();
            } else {
                IntentUtils.navigation("/zaltavia/MainActivity");
                finish();
            }
        } else {
            IntentUtils.navigation("/zaltavia/MainActivity");
            finish();
        }
    }


}
