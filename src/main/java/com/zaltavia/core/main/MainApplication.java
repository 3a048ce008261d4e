package com.zaltavia.core.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.utils.Utils;
import com.zaltavia.utils.sp.SPUtils;

import app.init.AppInitializer;
import frame.common.util.AppHolder;

import java.util.HashSet;

/**
 * 应用入口：工具类、Activity 栈、路由、配置；已同意隐私协议时每次启动都初始化各 SDK
 */
public class MainApplication extends Application {

    /**
     * ARouter 注解处理器生成的路由表。ARouter 平时扫描安装包的 dex 找它们，宿主若没有 dex（如 JVM 上），
     * 就在 ARouter 自己的缓存里写明这些表，init 按缓存注册。
     */
    private static final String[] ROUTE_TABLES = {"Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app"};

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppHolder.getInstance().init(this);
        initRouter();
        ConfigManager.INSTANCE.init();
        // 首次同意时由隐私弹窗的回调初始化；之后每次启动都在这里初始化
        if (SPUtils.getInstance().get("privacy_yes", 0L) != 0L || SPUtils.getInstance().get("privacy_wifi_yes", 0L) != 0L) {
            AppInitializer.INSTANCE.init();
        }
    }

    private void initRouter() {
        HashSet<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + table);
        }
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit().putStringSet(Consts.AROUTER_SP_KEY_MAP, tables).apply();
        // isNewVersion reads this version, updateVersion records it as the one the tables belong to
        PackageUtils.isNewVersion(this);
        PackageUtils.updateVersion(this);
        ARouter.init(this);
    }
}
