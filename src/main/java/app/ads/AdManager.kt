/*
 * Sets up the Kuaishou ad SDK for whichever app build is running and plays a rewarded video
 * through it. initSdk maps the configured app id to an appId/appName string-resource pair and
 * passes it to KsAdSDK.init. loadRewardVideo requests a rewarded video from the SDK's load
 * manager. RewardVideoListener then attaches a RewardInteractionListener and shows the first ad
 * returned on the current activity. Load errors, play errors and reward callbacks are only written
 * to the log.
 */
package app.ads

import android.util.Log
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.SdkConfig
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.module_common.R
import com.zaltavia.utils.ResUtils
import com.zaltavia.utils.Utils
import frame.common.util.AppHolder

object AdManager {
    /**
     * Exposed as a static field so Java code can reach the object as AdManager.instance.
     */
    @JvmField
    val instance = this

    /** 按当前应用选择快手广告的 appId 与 appName 并初始化 SDK */
    fun initSdk() {
        // Each branch picks the resource pair for one app id; any other id falls to the else
        // branch and the zqb pair, so init always receives an appId and appName.
        val currentAppId = ConfigManager.appId
        // Declared without values; Kotlin accepts this only because every branch of the if chain,
        // else included, assigns both.
        val appId: String
        val appName: String
        if (currentAppId == SystemEnum.ZQK.id) {
            appId = ResUtils.getString(R.string.zqk_ks_appid)
            appName = ResUtils.getString(R.string.zqk_ks_appname)
        } else if (currentAppId == SystemEnum.WIFIMMQ.id) {
            appId = ResUtils.getString(R.string.wifimnq_ks_appid)
            appName = ResUtils.getString(R.string.wifimnq_ks_appname)
        } else if (currentAppId == SystemEnum.MLBBGL.id) {
            appId = ResUtils.getString(R.string.mlbbgl_ks_appid)
            appName = ResUtils.getString(R.string.mlbbgl_ks_appname)
        } else if (currentAppId == SystemEnum.KXZH.id) {
            appId = ResUtils.getString(R.string.kxzh_ks_appid)
            appName = ResUtils.getString(R.string.kxzh_ks_appname)
        } else if (currentAppId == SystemEnum.WELSAVIK3D.id) {
            appId = ResUtils.getString(R.string.welsavik3d_ks_appid)
            appName = ResUtils.getString(R.string.welsavik3d_ks_appname)
        } else if (currentAppId == SystemEnum.TTXXX.id) {
            appId = ResUtils.getString(R.string.ttxxx_ks_appid)
            appName = ResUtils.getString(R.string.ttxxx_ks_appname)
        } else {
            appId = ResUtils.getString(R.string.zqb_ks_appid)
            appName = ResUtils.getString(R.string.zqb_ks_appname)
        }
        KsAdSDK.init(
            Utils.getAppContext(),
            SdkConfig.Builder()
                .appId(appId)
                .appName(appName)
                .build()
        )
    }

    fun loadRewardVideo(){
        val manager = KsAdSDK.getLoadManager()
        // Uses a fixed scene id; if getLoadManager returns null, the safe call skips the request
        // and no listener callback fires.
        manager?.loadRewardVideoAd(KsScene.Builder(9533000001L).build(),RewardVideoListener())
    }

     class RewardVideoListener : KsLoadManager.RewardVideoAdListener{
        override fun onError(code: Int, msg: String?) {
            Log.e("XXXXXXX","$code")
            Log.e("XXXXXXX","$msg")
        }

        override fun onRewardVideoAdLoad(ads: MutableList<KsRewardVideoAd>?) {
            Log.e("XXXXXXX","succeed")
            // A null or empty list shows nothing, and when several ads arrive only the first is
            // used; the interaction listener is attached before showRewardVideoAd so that playback
            // callbacks reach it.
            if(ads != null && ads.size > 0){
                ads[0].setRewardAdInteractionListener(RewardInteractionListener())
                ads[0].showRewardVideoAd(AppHolder.getInstance().currentActivity(), null)
            }
        }

        override fun onRewardVideoResult(ads: MutableList<KsRewardVideoAd>?) {

        }

        /**
         * Nested rather than inner, so it holds no reference to the outer listener; of its
         * callbacks, only play errors and the reward callbacks write anything.
         */
        class RewardInteractionListener : KsRewardVideoAd.RewardAdInteractionListener {
            override fun onAdClicked() {

            }

            override fun onPageDismiss() {
            }

            override fun onVideoPlayError(code: Int, extra: Int) {
                Log.e("XXXXXXX","$code")
                Log.e("XXXXXXX","$extra")
            }

            override fun onVideoPlayEnd() {
            }

            override fun onVideoPlayStart() {
            }

            override fun onVideoSkipToEnd(playDuration: Long) {
            }

            override fun onRewardStepVerify(taskType: Int, taskStatus: Int) {
                Log.e("XXXXXXXXX","step")
                Log.e("XXXXXXX","$taskType")
                Log.e("XXXXXXX","$taskStatus")
            }

            override fun onRewardVerify() {
                Log.e("XXXXXXXXX","reward")
            }

            override fun onExtraRewardVerify(extraRewardType: Int) {
            }

        }

    }
}
