/*
 * Lists the ad formats distinguished, from banners to interstitials.
 */
package ad.download;

public enum AdType {
    Banner,
    RewardedAd,
    SplashAd,
    NativeFeedAd,
    InterstitialAd,
}
