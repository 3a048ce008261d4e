/*
 * Starts the third-party ad SDKs. init configures and starts TTAdSdk with mediation enabled, then
 * initializes GDTAdSdk, while Sigmob is started separately through initSigmob with the context
 * from Utils. The TTAdManager is exposed through adManager only after the asynchronous start
 * callback runs, so it stays null until then.
 */
package app.ads.config

import android.app.Application

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qq.e.comm.managers.GDTAdSdk
import com.sigmob.windad.WindAdOptions
import com.sigmob.windad.WindAds
import com.zaltavia.utils.Utils

import kotlin.jvm.JvmStatic

object AdSdkInitializer {

    private var TAG = "AdUtils"

    @JvmField
    var adManager: TTAdManager? = null

    @JvmStatic
    fun init(context: Application, csjAppid: String, csjAppname: String, gdtAppid: String, sigmobAppid: String, sigmobAppkey: String, ruishiAppid: String) {
        TTAdSdk.init(context,
                TTAdConfig.Builder()
                        .appName(csjAppname)//穿山甲媒体平台:app的名称
                        .appId(csjAppid)//穿山甲媒体平台:appid
                        .useTextureView(true) //视频播放使用TextureView
                        .titleBarTheme(0) //落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(false)
                        .directDownloadNetworkType(4, 5, 3) //允许直接下载的网络状态集合
                        .supportMultiProcess(true)
                        .useMediation(true)
                        .build())

        // Both outcomes store TTAdSdk.getAdManager(), so a failed start still leaves adManager set
        // to whatever the SDK returns there.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                adManager = TTAdSdk.getAdManager()
            }

            override fun fail(code: Int, msg: String?) {
                adManager = TTAdSdk.getAdManager()
            }
        })

        // Runs right after start is requested, without waiting for the TTAdSdk callback.
        GDTAdSdk.init(context, gdtAppid)
    }

    fun initSigmob(sigmobAppid: String, sigmobAppkey: String) {
        WindAds.sharedAds().startWithOptions(
                Utils.getAppContext(),
                WindAdOptions(
                        sigmobAppid,
                        sigmobAppkey))
    }

    fun getTag(): String {
        return TAG
    }

    /**
     * Reads the field written by the start callback and by setAdManager. It is null before either
     * has run.
     */
    fun getAdManager(): TTAdManager? {
        return adManager
    }

    fun setAdManager(adManager: TTAdManager?) {
        this.adManager = adManager
    }

}
