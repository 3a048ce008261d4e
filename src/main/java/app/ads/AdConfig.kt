/*
 * Stores the ad placement IDs for each ad format and starts the ad SDKs with credentials chosen
 * for the running app. initAdSdk compares ConfigManager.appId with the SystemEnum ids and reads
 * the matching block of string resources into local credentials. For two apps it also fills the
 * shared placement fields. It then calls AdSdkInitializer.init only when both CSJ values are
 * non-empty. initSigmobSdk makes the same choice but reads only the Sigmob id and key. The
 * placement fields are object-wide state, so readers get an empty string until initAdSdk or a
 * setter assigns them.
 */
package app.ads

import android.text.TextUtils
import app.ads.config.AdSdkInitializer
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.module_common.R
import com.zaltavia.utils.ResUtils
import com.zaltavia.utils.Utils

/**
 * As a Kotlin object there is one instance per process, so a placement ID written by initAdSdk or
 * a setter is seen by every later getter call.
 */
object AdConfig {

    //信息流自渲染
    private var feedNativeMediaId = ""

    /**
     * Each getter returns the field's current value, which starts as an empty string and changes
     * only through its setter or initAdSdk.
     */
    fun getFeedNativeMediaId() = feedNativeMediaId

    fun setFeedNativeMediaId(id: String) {
        feedNativeMediaId = id
    }

    //信息流视频
    private var drawExpressMediaId = ""

    fun getDrawExpressMediaId() = drawExpressMediaId

    fun setDrawExpressMediaId(id: String) {
        drawExpressMediaId = id
    }

    //信息流广告
    private var bannerMediaId = ""

    fun getBannerMediaId() = bannerMediaId

    fun setBannerMediaId(id: String) {
        bannerMediaId = id
    }

    //欢迎广告
    private var splashMediaId = ""

    fun getSplashMediaId() = splashMediaId

    fun setSplashMediaId(id: String) {
        splashMediaId = id
    }

    //激励视频
    @JvmField
    var rewardMediaId = ""

    fun getRewardMediaId() = rewardMediaId

    fun setRewardMediaId(id: String) {
        rewardMediaId = id
    }

    //插屏广告
    @JvmField
    var fullMediaId = ""

    fun getFullMediaId() = fullMediaId

    fun setFullMediaId(id: String) {
        fullMediaId = id
    }

    /**
     * The credentials are locals that start empty, so an appId matching no branch leaves them all
     * empty, the final guard fails and no SDK is initialized. For example, appId equal to
     * SystemEnum.ZQK.id loads every zqk_ resource, including the six placement IDs, before calling
     * init.
     */
    fun initAdSdk() {
        // appId is read once so that every branch comparison checks the same value.
        val appId = ConfigManager.appId
        var csjAppId = ""
        var csjAppName = ""
        var gdtAppId = ""
        var sigmob_appid = ""

        var sigmob_appkey = ""
        var ruishiAppId = ""

        //zqk
        if (appId == SystemEnum.ZQK.id) {
            // Besides the SDK credentials, the ZQK branch overwrites all six placement fields from
            // zqk_ resources.
            csjAppId = ResUtils.getString(R.string.zqk_csj_appid)
            csjAppName = ResUtils.getString(R.string.zqk_csj_appname)
            gdtAppId = ResUtils.getString(R.string.zqk_gdt_appid)
            sigmob_appid = ResUtils.getString(R.string.zqk_sigmob_appid)
            sigmob_appkey = ResUtils.getString(R.string.zqk_sigmob_appkey)
            ruishiAppId = ResUtils.getString(R.string.zqk_ruishi_appid)

            //配置广告ID
            feedNativeMediaId = ResUtils.getString(R.string.zqk_feed_native_media_id)
            drawExpressMediaId = ResUtils.getString(R.string.zqk_draw_express_media_id)
            bannerMediaId = ResUtils.getString(R.string.zqk_banner_media_id)
            splashMediaId = ResUtils.getString(R.string.zqk_splash_media_id)
            rewardMediaId = ResUtils.getString(R.string.zqk_reward_media_id)
            fullMediaId = ResUtils.getString(R.string.zqk_full_media_id)
        }
        //wifimmq
        else if (appId == SystemEnum.WIFIMMQ.id) {
            // The WIFIMMQ, MLBBGL, KXZH, WELSAVIK3D, TTXXX and PPBY branches load only SDK
            // credentials, so the placement fields keep whatever value they already had (empty
            // unless a setter ran).
            csjAppId = ResUtils.getString(R.string.wifimmq_csj_appid)
            csjAppName = ResUtils.getString(R.string.wifimmq_csj_appname)
            gdtAppId = ResUtils.getString(R.string.wifimmq_gdt_appid)
            sigmob_appid = ResUtils.getString(R.string.wifimmq_sigmob_appid)
            sigmob_appkey = ResUtils.getString(R.string.wifimmq_sigmob_appkey)
            ruishiAppId = ResUtils.getString(R.string.wifimmq_ruishi_appid)
        } else if (appId == SystemEnum.MLBBGL.id) {
            csjAppId = ResUtils.getString(R.string.mlbbgl_csj_appid)
            csjAppName = ResUtils.getString(R.string.mlbbgl_csj_appname)
            gdtAppId = ResUtils.getString(R.string.mlbbgl_gdt_appid)
            sigmob_appid = ResUtils.getString(R.string.mlbbgl_sigmob_appid)
            sigmob_appkey = ResUtils.getString(R.string.mlbbgl_sigmob_appkey)
            ruishiAppId = ResUtils.getString(R.string.mlbbgl_ruishi_appid)
        } else if (appId == SystemEnum.KXZH.id) {
            csjAppId = ResUtils.getString(R.string.kxzh_csj_appid)
            csjAppName = ResUtils.getString(R.string.kxzh_csj_appname)
            gdtAppId = ResUtils.getString(R.string.kxzh_gdt_appid)
            sigmob_appid = ResUtils.getString(R.string.kxzh_sigmob_appid)
            sigmob_appkey = ResUtils.getString(R.string.kxzh_sigmob_appkey)
            ruishiAppId = ResUtils.getString(R.string.kxzh_ruishi_appid)
        } else if (appId == SystemEnum.WELSAVIK3D.id) {
            csjAppId = ResUtils.getString(R.string.welsavik3d_csj_appid)
            csjAppName = ResUtils.getString(R.string.welsavik3d_csj_appname)
            gdtAppId = ResUtils.getString(R.string.welsavik3d_gdt_appid)
            sigmob_appid = ResUtils.getString(R.string.welsavik3d_sigmob_appid)
            sigmob_appkey = ResUtils.getString(R.string.welsavik3d_sigmob_appkey)
            ruishiAppId = ResUtils.getString(R.string.welsavik3d_ruishi_appid)
        } else if (appId == SystemEnum.TTXXX.id) {
            csjAppId = ResUtils.getString(R.string.ttxxx_csj_appid)
            csjAppName = ResUtils.getString(R.string.ttxxx_csj_appname)
            gdtAppId = ResUtils.getString(R.string.ttxxx_gdt_appid)
            sigmob_appid = ResUtils.getString(R.string.ttxxx_sigmob_appid)
            sigmob_appkey = ResUtils.getString(R.string.ttxxx_sigmob_appkey)
            ruishiAppId = ResUtils.getString(R.string.ttxxx_ruishi_appid)
        } else if (appId == SystemEnum.PPBY.id) {
            csjAppId = ResUtils.getString(R.string.ppby_csj_appid)
            csjAppName = ResUtils.getString(R.string.ppby_csj_appname)
            gdtAppId = ResUtils.getString(R.string.ppby_gdt_appid)
            sigmob_appid = ResUtils.getString(R.string.ppby_sigmob_appid)
            sigmob_appkey = ResUtils.getString(R.string.ppby_sigmob_appkey)
            ruishiAppId = ResUtils.getString(R.string.ppby_ruishi_appid)
        } else if (appId == SystemEnum.TTDDZ.id) {
            // TTDDZ follows the ZQK pattern: credentials and all six placement IDs come from
            // ttddz_ resources.
            csjAppId = ResUtils.getString(R.string.ttddz_csj_appid)
            csjAppName = ResUtils.getString(R.string.ttddz_csj_appname)
            gdtAppId = ResUtils.getString(R.string.ttddz_gdt_appid)
            sigmob_appid = ResUtils.getString(R.string.ttddz_sigmob_appid)
            sigmob_appkey = ResUtils.getString(R.string.ttddz_sigmob_appkey)
            ruishiAppId = ResUtils.getString(R.string.ttddz_ruishi_appid)

            //配置广告ID
            //信息流广告
            feedNativeMediaId = ResUtils.getString(R.string.ttddz_feed_native_media_id)
            drawExpressMediaId = ResUtils.getString(R.string.ttddz_draw_express_media_id)
            bannerMediaId = ResUtils.getString(R.string.ttddz_banner_media_id)
            splashMediaId = ResUtils.getString(R.string.ttddz_splash_media_id)
            rewardMediaId = ResUtils.getString(R.string.ttddz_reward_media_id)
            fullMediaId = ResUtils.getString(R.string.ttddz_full_media_id)
        }


        // Only the CSJ id and name are checked. TextUtils.isEmpty treats both null and "" as
        // empty. The GDT, Sigmob and ruishi values are passed as they are, so an empty resource
        // reaches AdSdkInitializer.init as "".
        if (!TextUtils.isEmpty(csjAppId) && !TextUtils.isEmpty(csjAppName)) {
            AdSdkInitializer.init(Utils.getApplication(), csjAppId, csjAppName, gdtAppId, sigmob_appid, sigmob_appkey, ruishiAppId)
        }
    }

    /**
     * This entry point loads only the Sigmob credentials and leaves the placement fields
     * unchanged. It reads the resources itself, so it does not depend on initAdSdk having run
     * first.
     */
    fun initSigmobSdk() {
        val appId = ConfigManager.appId
        var sigmobAppId = ""
        var sigmobAppKey = ""
        // The branches follow the same order and resource prefixes as initAdSdk, so for any appId
        // both methods pick the same app's Sigmob id and key.
        if (appId == SystemEnum.ZQK!!.id) {
            sigmobAppId = ResUtils.getString(R.string.zqk_sigmob_appid)
            sigmobAppKey = ResUtils.getString(R.string.zqk_sigmob_appkey)
        } else if (appId == SystemEnum.WIFIMMQ!!.id) {
            sigmobAppId = ResUtils.getString(R.string.wifimmq_sigmob_appid)
            sigmobAppKey = ResUtils.getString(R.string.wifimmq_sigmob_appkey)
        } else if (appId == SystemEnum.MLBBGL!!.id) {
            sigmobAppId = ResUtils.getString(R.string.mlbbgl_sigmob_appid)
            sigmobAppKey = ResUtils.getString(R.string.mlbbgl_sigmob_appkey)
        } else if (appId == SystemEnum.KXZH!!.id) {
            sigmobAppId = ResUtils.getString(R.string.kxzh_sigmob_appid)
            sigmobAppKey = ResUtils.getString(R.string.kxzh_sigmob_appkey)
        } else if (appId == SystemEnum.WELSAVIK3D!!.id) {
            sigmobAppId = ResUtils.getString(R.string.welsavik3d_sigmob_appid)
            sigmobAppKey = ResUtils.getString(R.string.welsavik3d_sigmob_appkey)
        } else if (appId == SystemEnum.TTXXX!!.id) {
            sigmobAppId = ResUtils.getString(R.string.ttxxx_sigmob_appid)
            sigmobAppKey = ResUtils.getString(R.string.ttxxx_sigmob_appkey)
        } else if (appId == SystemEnum.PPBY!!.id) {
            sigmobAppId = ResUtils.getString(R.string.ppby_sigmob_appid)
            sigmobAppKey = ResUtils.getString(R.string.ppby_sigmob_appkey)
        } else if (appId == SystemEnum.TTDDZ!!.id) {
            sigmobAppId = ResUtils.getString(R.string.ttddz_sigmob_appid)
            sigmobAppKey = ResUtils.getString(R.string.ttddz_sigmob_appkey)
        }

        // Both the id and the key must be non-empty. If appId matches no branch, or either
        // resource is empty, initSigmob is skipped and nothing signals it.
        if (!TextUtils.isEmpty(sigmobAppId) && !TextUtils.isEmpty(sigmobAppKey)) {
            AdSdkInitializer.initSigmob(sigmobAppId, sigmobAppKey)
        }
    }
}
