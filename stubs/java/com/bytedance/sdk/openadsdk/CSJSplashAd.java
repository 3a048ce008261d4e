// Stand-in for the CSJ/GroMore SDK's CSJSplashAd: a full-size placeholder view. Once it is attached to
// a window it reports show and starts a 5 s countdown; its "×" skips (close type 1), the countdown's
// end closes it (close type 2), a tap on it is a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final FrameLayout view;
    private final Runnable countdownEnd = () -> close(2);
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        view = Placeholder.create(context, () -> {
            if (listener != null && !closed) listener.onSplashAdClick(this);
        }, () -> close(1));
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Placeholder.post(() -> {
                    if (listener != null && !closed) listener.onSplashAdShow(CSJSplashAd.this);
                });
                TTAdSdk.MAIN.postDelayed(countdownEnd, 5000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                TTAdSdk.MAIN.removeCallbacks(countdownEnd);
            }
        });
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        TTAdSdk.MAIN.removeCallbacks(countdownEnd);
        Placeholder.post(() -> {
            if (listener != null) listener.onSplashAdClose(this, type);
        });
    }

    public void setSplashAdListener(SplashAdListener l) { listener = l; }

    public View getSplashView() { return view; }
}
