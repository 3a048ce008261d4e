// Stand-in for the GroMore mediation manager of a reward video (the eCPM of the shown ad, null before
// it is shown).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationRewardManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() { return showEcpm; }
}
