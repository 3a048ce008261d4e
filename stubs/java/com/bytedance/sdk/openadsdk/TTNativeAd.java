// Stand-in for the CSJ/GroMore SDK's TTNativeAd: an ad with a view that is rendered into a list row.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public abstract class TTNativeAd {
    public abstract View getAdView();

    public abstract void render();
}
