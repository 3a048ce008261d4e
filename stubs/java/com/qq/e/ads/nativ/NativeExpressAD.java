// Stand-in for the GDT SDK's NativeExpressAD. The app names its listener type but overrides none of
// its methods, so a load has nothing to report to and fills nothing.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;

public class NativeExpressAD {
    public interface NativeExpressADListener {
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
    }
}
