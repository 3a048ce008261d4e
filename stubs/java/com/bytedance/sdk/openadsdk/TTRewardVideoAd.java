// Stand-in for the CSJ/GroMore SDK's TTRewardVideoAd: showing plays the placeholder in a full-screen
// dialog (Placeholder.play) and reports show; when its video has run, video complete and a verified
// reward; its "×" then closes it. The shown eCPM is "0": it pays nothing.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }

    public MediationRewardManager getMediationManager() {
        return new MediationRewardManager(shown ? new MediationAdEcpmInfo("0") : null);
    }

    public void showRewardVideoAd(Activity activity) {
        Placeholder.post(() -> {
            RewardAdInteractionListener l = listener;
            if (l == null) return;
            shown = true;
            Placeholder.play(activity, l::onAdVideoBarClick, l::onAdShow, () -> {
                l.onVideoComplete();
                l.onRewardVerify(true, 1, "", 0, "");
                l.onRewardArrived(true, 0, new Bundle());
            }, l::onAdClose);
        });
    }
}
