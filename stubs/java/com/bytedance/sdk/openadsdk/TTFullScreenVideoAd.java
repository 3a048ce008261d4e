// Stand-in for the CSJ/GroMore SDK's TTFullScreenVideoAd: showing plays the placeholder in a
// full-screen dialog (Placeholder.play) and reports show; when its video has run, video complete; its
// "×" then closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }

    public void showFullScreenVideoAd(Activity activity) {
        Placeholder.post(() -> {
            FullScreenVideoAdInteractionListener l = listener;
            if (l == null) return;
            Placeholder.play(activity, l::onAdVideoBarClick, l::onAdShow, l::onVideoComplete, l::onAdClose);
        });
    }
}
