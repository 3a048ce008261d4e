// Stand-in for the CSJ/GroMore (Pangle) SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk, which is
// not served by any registry. init keeps the config; start reports on the main Looper: success when an
// app id was given, fail otherwise. Loads made before a successful start take their error path.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static volatile boolean started;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        started = false;
    }

    public static void start(Callback callback) {
        MAIN.post(() -> {
            if (config != null && !TextUtils.isEmpty(config.appId)) {
                started = true;
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk.init was not called with an app id");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static boolean isStarted() {
        return started;
    }
}
