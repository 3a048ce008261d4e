// Stand-in for the Sigmob ad SDK entry point: startWithOptions succeeds when an app id and key are
// given. Nothing in the app loads a Sigmob ad.
package com.sigmob.windad;

import android.content.Context;
import android.text.TextUtils;

public final class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private volatile boolean started;

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        started = options != null && !TextUtils.isEmpty(options.appId) && !TextUtils.isEmpty(options.appKey);
        return started;
    }
}
