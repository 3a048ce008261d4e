// Stand-in for the Kuaishou ad SDK entry point: init keeps the config; getLoadManager is null until
// init was given an app id, as with the real SDK before a successful init.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class KsAdSDK {
    private static volatile KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig config) {
        loadManager = config != null && !TextUtils.isEmpty(config.appId) ? new KsLoadManager() : null;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
