/*
 * Loads and immediately shows a rewarded video ad through the openadsdk SDK for the caller's
 * Activity. load reads the cached JSON config stored under "ad_gromore", picks the code of an
 * entry with type_id 5, builds an AdSlot and starts the request. RewardVideoListener stores the
 * loaded ad in the shared rewardVideoAd, forwards its interaction events to the caller's
 * RewardVideoCallback, and calls show right after attaching that listener. Every setup failure on
 * the paths shown ends in onError rather than an exception.
 */
package ad.gromore

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.ads.config.AdSdkInitializer
import app.ads.config.JsonParser
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.utils.bean.AdGromoreConfigData
import com.zaltavia.utils.sp.SPUtils

/**
 * rewardVideoAd is shared by every caller, and each successful load replaces it. The close handler
 * reads the ecpm of the ad it was set on.
 */
object RewardVideoLoader {
    /**
     * Replaced on each successful load and not cleared here after the ad closes.
     */
    var rewardVideoAd: TTRewardVideoAd? = null

    /**
     * 加载广告
     */
    fun load(context: Context, code: String, listener: RewardVideoCallback) {
        loadAd(context, code, listener)
    }

    private fun loadAd(context: Context, code: String, listener: RewardVideoCallback) {

        var rewardCodeId = ""
        // Without an initialised manager no TTAdNative can be created, so the request is abandoned
        // before reading config.
        if (AdSdkInitializer.adManager == null) {
            listener.onError()
            return
        }

        // An empty string, which is also the default when the key is absent, means no ad codes are
        // known, so the load fails.
        val ad_gromore = SPUtils.getInstance().get("ad_gromore", "")
        if (ad_gromore.isNotEmpty()) {
            val bean = JsonParser.parseList(ad_gromore, AdGromoreConfigData.BusData::class.java)

            // The loop has no break, so when several entries have type_id 5 the last one wins,
            // e.g. [(5,"a"),(1,"b"),(5,"c")] yields "c".
            bean.forEach {
                if (it.type_id == 5) {
                    //激励视频Code
                    rewardCodeId = it.code
                }
            }
        } else {
            listener.onError()
            return
        }

        // Still empty here means the config held no type_id 5 entry.
        if (rewardCodeId != "") {

            val adNativeLoader: TTAdNative? = AdSdkInitializer.adManager?.createAdNative(context)
            //创建广告请求参数AdSlot
            // 激励视频广告位id
            val adSlot =
                AdSlot.Builder()
                    .setCodeId(rewardCodeId)
                    .setUserID("${TokenManager.getUseID()}")
                    .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                    .build()
            //请求广告
            adNativeLoader?.loadRewardVideoAd(adSlot, RewardVideoListener(listener, context))
        } else {
            listener.onError()
        }
    }

    /**
     * 监听接口
     */
    interface RewardVideoCallback {
        fun onReward(isReward: Boolean)
        fun onAdSkip()
        fun onAdComplete()
        fun onAdClose(ecpm: String)
        fun onAdShow()
        fun onError()
        fun onAdVideoBarClick()
    }

    /**
     * context must be an Activity, because onRewardVideoAdLoad casts it for showRewardVideoAd.
     */
    class RewardVideoListener(
        private val listener: RewardVideoCallback,
        private val context: Context
    ) : TTAdNative.RewardVideoAdListener {

        /**
         * The caller is told first; code and message are only logged, not passed on.
         */
        override fun onError(code: Int, message: String?) {
            listener.onError()
            Log.e("XXXXXXXXXXXX", "$code")
            Log.e("XXXXXXXXXXXX", "$message")
        }

        override fun onRewardVideoCached() {
        }

        override fun onRewardVideoCached(p0: TTRewardVideoAd?) {
        }

        /**
         * With a null ad, the safe calls skip both listener setup and showing.
         */
        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            rewardVideoAd = ad
            rewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onRewardArrived(
                    rewardVerify: Boolean,
                    rewardType: Int,
                    bundle: Bundle?
                ) {
                    // Only the verify flag is forwarded; rewardType and bundle are dropped.
                    listener.onReward(rewardVerify)
                }

                override fun onSkippedVideo() {
                    listener.onAdSkip()
                }

                override fun onVideoComplete() {
                    listener.onAdComplete()
                }

                override fun onVideoError() {
                    listener.onError()
                }

                override fun onRewardVerify(
                    isRewardValid: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {

                }

                override fun onAdShow() {
                    listener.onAdShow()
                }

                override fun onAdVideoBarClick() {
                    listener.onAdVideoBarClick()
                }

                override fun onAdClose() {
                    // Reads from the ad given to this callback rather than the shared field, so a
                    // later load does not change the value reported; any null link in the chain
                    // gives "0".
                    val ecpm = ad?.mediationManager?.showEcpm?.ecpm ?: "0"
                    listener.onAdClose(ecpm)
                }
            })
            if (rewardVideoAd != null) {
                rewardVideoAd?.showRewardVideoAd(context as Activity)
            }
        }
    }
}
