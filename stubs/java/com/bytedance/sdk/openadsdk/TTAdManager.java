// Stand-in for the CSJ/GroMore SDK's TTAdManager: hands out ad loaders bound to a Context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
