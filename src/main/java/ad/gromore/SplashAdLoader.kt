/*
 * Requests a splash ad through the openadsdk SDK and hands the rendered ad to the caller, who is
 * responsible for showing it. loadSplashAd reads the same cached "ad_gromore" JSON config, takes
 * the code of an entry with type_id 1, sizes the request to the full display in pixels, and loads
 * with a timeout. SplashListener turns load and render failures into onFail, and on render success
 * attaches a close listener before passing the ad to onSplashAdReady.
 */
package ad.gromore

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import app.ads.config.JsonParser
import com.zaltavia.utils.bean.AdGromoreConfigData
import com.zaltavia.utils.sp.SPUtils

/*
 * 开屏广告加载类
 */
class SplashAdLoader {
    /**
     * 加载开屏广告
     * @param context   上下文
     * @param codeid  开屏广告Codeid
     * @param imageView 广告容器
     * @param callback 回调
     */
    fun loadSplashAd(
        context: Context,
        codeid: String,
        imageView: ImageView,
        callback: SplashCallback
    ) {
        // As with rewarded video, every entry is scanned, so the last entry with type_id 1
        // supplies the code.
        var splashCodeId = ""

        val ad_gromore = SPUtils.getInstance().get("ad_gromore", "")
        if (ad_gromore.isNotEmpty()) {
            val bean = JsonParser.parseList(ad_gromore, AdGromoreConfigData.BusData::class.java)

            bean.forEach {
                if (it.type_id == 1) {
                    //开屏幕Code
                    splashCodeId = it.code
                }
            }
        } else {
            callback.onFail()
            return
        }
        if (splashCodeId != "") {
            //创建拉起广告请求参数
            val adSlot: AdSlot
            //获取广告图片大小
            imageView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The accepted image size is the whole display, e.g. a 1080x2340 screen requests 1080
            // by 2340 pixels.
            val dm = context.resources.displayMetrics
            val screenWidth = dm.widthPixels
            imageView.measure(0, 0)

            val height = dm.heightPixels

            //设置基础参数
            adSlot =
                AdSlot.Builder()//设置广告位id
                    .setCodeId(splashCodeId)
                    .setImageAcceptedSize(screenWidth, height)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build()

            // The ad native comes from the SDK's global manager rather than AdSdkInitializer; the
            // 2500 passed below is the load timeout in milliseconds.
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
            //加载广告
            mTTAdNative?.loadSplashAd(
                adSlot,
                SplashListener(callback),
                2500
            )
        } else {
            callback.onFail()
        }
    }

    /**
     * Gromore开屏广告监听
     */
    class SplashListener(private val callback: SplashCallback) : TTAdNative.CSJSplashAdListener {
        /**
         * Nothing is reported here; the caller waits for render success or a failure callback.
         */
        override fun onSplashLoadSuccess() {
            //广告拉起成功
        }

        override fun onSplashLoadFail(csjAdError: CSJAdError?) {
            callback.onFail()
        }

        /**
         * The close listener is attached before the ad is handed out, so a close is still reported
         * if the caller shows it immediately.
         */
        override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
            csjSplashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {

                }

                override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {

                }

                // Every closeType maps to the same onCloseAd.
                override fun onSplashAdClose(
                    csjSplashAd: CSJSplashAd?,
                    closeType: Int
                ) {
                    callback.onCloseAd()
                }
            })
            callback.onSplashAdReady(csjSplashAd)
        }

        override fun onSplashRenderFail(
            csjSplashAd: CSJSplashAd?,
            csjAdError: CSJAdError?
        ) {
            callback.onFail()
        }
    }

    /**
     * onSplashAdReady may receive null, since the SDK's render callback parameter is nullable and
     * is passed through unchanged.
     */
    interface SplashCallback {
        fun onSplashAdReady(csjSplashAd: CSJSplashAd?)
        fun onCloseAd()
        fun onFail()
    }
}
