// Stand-in for the TapAd SDK's ad request: which ad space, for which user (sent with the reward
// request by ad.reward.RewardService).
package com.tapsdk.tapad;

public class AdRequest {
    public long spaceId;
    public String userId;
}
