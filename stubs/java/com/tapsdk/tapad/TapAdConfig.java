// Stand-in for the TapAd SDK's media configuration (sent with the reward request by
// ad.reward.RewardService).
package com.tapsdk.tapad;

public class TapAdConfig {
    public long mediaId;
    public String mediaName;
}
