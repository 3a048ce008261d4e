// Stand-in for the CSJ/GroMore SDK's TTNativeExpressAd (banner and native express ads): a placeholder
// view; render() reports render success and show, a tap on it a click, its "×" the dislike choice.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context context, AdSlot slot) {
        width = slot.expressWidth;
        height = slot.expressHeight;
        view = Placeholder.create(context, () -> {
            if (listener != null) listener.onAdClicked(getExpressAdView(), 0);
        }, () -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "dislike", false);
            }
        });
    }

    public View getExpressAdView() { return view; }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) { listener = l; }

    /**
     * The activity is ignored in this stub, whereas the SDK shows its dislike dialog over it; here
     * the "×" reports position 0 "dislike" at once.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void render() {
        Placeholder.post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(view, width, height);
            listener.onAdShow(view, 0);
        });
    }

    public void destroy() {
        listener = null;
        dislike = null;
    }
}
