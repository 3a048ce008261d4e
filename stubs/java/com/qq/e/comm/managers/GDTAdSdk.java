// Stand-in for the Tencent GDT (Youlianghui) ad SDK entry point: init keeps the app id; loads made
// without one take their error path.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public final class GDTAdSdk {
    private static volatile String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static boolean isInitialized() {
        return !TextUtils.isEmpty(appId);
    }
}
