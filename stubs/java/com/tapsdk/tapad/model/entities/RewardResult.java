// Stand-in for the TapAd SDK's reward answer, as the ad server's reward endpoint gives it (JSON).
package com.tapsdk.tapad.model.entities;

public class RewardResult {
    /** True only for the first request of an ad's track id. */
    public boolean rewardVerify;
    public String transId;
}
