// Stand-in for the GDT SDK's NativeUnifiedADData: one self-rendered native ad with no image (the app
// draws it) and no content.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public class NativeUnifiedADData {
    NativeUnifiedADData() {
    }

    public String getImgUrl() { return null; }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
    }

    public void destroy() {
    }
}
