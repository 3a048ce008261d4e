// Stand-in for the CSJ/GroMore SDK's TTFeedAd (feed ad through GroMore mediation, always an express
// ad here): a placeholder view; render() reports render success and show, a tap a click, its "×" the
// dislike choice.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd extends TTNativeAd {
    private final View view;
    private final float width;
    private final float height;
    private MediationExpressRenderListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTFeedAd(Context context, AdSlot slot) {
        width = slot.expressWidth;
        height = slot.expressHeight;
        view = Placeholder.create(context, () -> {
            if (listener != null) listener.onAdClick();
        }, () -> {
            // The "×" reports the dislike choice at once, as position 0 "dislike", whereas the SDK
            // first shows its dislike dialog for the user to choose.
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "dislike", false);
            }
        });
    }

    public void setExpressRenderListener(MediationExpressRenderListener l) { listener = l; }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public MediationNativeManager getMediationManager() { return new MediationNativeManager(true); }

    @Override
    public View getAdView() { return view; }

    @Override
    public void render() {
        Placeholder.post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(view, width, height, true);
            listener.onAdShow();
        });
    }

    public void destroy() {
        listener = null;
        dislike = null;
    }
}
