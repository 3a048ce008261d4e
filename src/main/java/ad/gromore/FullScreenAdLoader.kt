/*
 * Loads a full-screen video ad and shows it as soon as it arrives, reporting fail, show and close
 * events to the caller. loadFullScreenAd reads the is_skin flag, the skin step and the ad_gromore
 * config from SPUtils, takes the code of the last entry whose type_id is 4, and requests the ad
 * through the ad manager held by AdSdkInitializer. One of two nested load listeners receives the
 * result; both attach an interaction listener that forwards show and close, then call
 * showFullScreenVideoAd on the context, which must be an Activity. Every failed check, and any SDK
 * load error, ends in onFail.
 */
package ad.gromore

import android.app.Activity
import android.content.Context
import app.ads.config.AdSdkInitializer
import app.ads.config.JsonParser
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.zaltavia.utils.bean.AdGromoreConfigData
import com.zaltavia.utils.sp.SPUtils

/**
 * 全屏视频广告加载器
 */
class FullScreenAdLoader {
    
    /**
     * 全屏广告事件接口
     */
    interface FullScreenAdListener {
        /**
         * Reached from every early exit in loadFullScreenAd and from SDK load errors; no error
         * code is passed on.
         */
        fun onFail()
        /**
         * onAdShow and onCloseAd are forwarded from the ad's interaction listener; bar clicks,
         * video completion and skips are not reported.
         */
        fun onAdShow()
        fun onCloseAd()
    }
    
    /**
     * 加载全屏视频广告（带皮肤模式检查）
     */
    fun loadFullScreenAd(context: Context, code: String, listener: FullScreenAdListener) {
        // Skin mode adds a gate that needs skin_current_step of at least 2; apart from that, the
        // two branches differ only in which load listener class they pass, and the two listeners
        // behave the same.
        val isSkin = SPUtils.getInstance().get("is_skin", false)
        
        if (isSkin) {
            // The stored step must be a number (Int or Long), or this cast throws.
            val currentStep = (SPUtils.getInstance().get("skin_current_step", 0) as Number).toInt()
            if (currentStep >= 2) {
                val configJson = SPUtils.getInstance().get("ad_gromore", "") as String
                if (configJson.isNotEmpty()) {
                    // The last entry with type_id 4 supplies the code; with no match, or an empty
                    // code on that last match, the call ends in onFail.
                    val configList = JsonParser.parseList(configJson, AdGromoreConfigData.BusData::class.java)
                    var positionId = ""
                    for (data in configList) {
                        if (data.type_id == 4) {
                            positionId = data.code
                        }
                    }
                    if (positionId != "") {
                        // If adManager is null (the SDK never started), no request is made and the
                        // listener gets onFail.
                        val adManager = AdSdkInitializer.adManager
                        val adNative = adManager?.createAdNative(context)
                        if (adNative == null) { listener.onFail(); return }
                        adNative?.loadFullScreenVideoAd(
                            AdSlot.Builder()
                                .setCodeId(positionId)
                                .setOrientation(1)
                                .build(),
                            FullScreenSkinLoadListener(listener, context)
                        )
                    } else {
                        listener.onFail()
                    }
                } else {
                    listener.onFail()
                }
            } else {
                listener.onFail()
            }
        } else {
            // Normal mode reads the config without the step gate.
            val configJson = SPUtils.getInstance().get("ad_gromore", "") as String
            if (configJson.isNotEmpty()) {
                val configList = JsonParser.parseList(configJson, AdGromoreConfigData.BusData::class.java)
                var positionId = ""
                for (data in configList) {
                    if (data.type_id == 4) {
                        positionId = data.code
                    }
                }
                if (positionId != "") {
                    val adManager = AdSdkInitializer.adManager
                    val adNative = adManager?.createAdNative(context)
                    if (adNative == null) { listener.onFail(); return }
                    adNative?.loadFullScreenVideoAd(
                        AdSlot.Builder()
                            .setCodeId(positionId)
                            .setOrientation(1)
                            .build(),
                        FullScreenNormalLoadListener(listener, context)
                    )
                } else {
                    listener.onFail()
                }
            } else {
                listener.onFail()
            }
        }
    }
    
    /**
     * 加载回调 - 皮肤模式
     */
    class FullScreenSkinLoadListener(
        private val listener: FullScreenAdListener,
        private val context: Context
    ) : TTAdNative.FullScreenVideoAdListener {
        
        /**
         * Both cache callbacks are empty; the ad is shown from onFullScreenVideoAdLoad without
         * waiting for caching.
         */
        override fun onFullScreenVideoCached() {}
        
        override fun onError(code: Int, message: String?) {
            listener.onFail()
        }
        
        /**
         * The interaction listener is set before showFullScreenVideoAd so show and close events
         * reach the caller; a null ad skips both calls, and the caller gets no callback.
         */
        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            ad?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    listener.onAdShow()
                }
                override fun onAdVideoBarClick() {}
                override fun onAdClose() {
                    listener.onCloseAd()
                }
                override fun onVideoComplete() {}
                override fun onSkippedVideo() {}
            })
            // Throws ClassCastException if the loader was given a non-Activity context.
            ad?.showFullScreenVideoAd(context as Activity)
        }
        
        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {}
    }
    
    /**
     * 加载回调 - 普通模式
     */
    class FullScreenNormalLoadListener(
        private val listener: FullScreenAdListener,
        private val context: Context
    ) : TTAdNative.FullScreenVideoAdListener {
        
        override fun onFullScreenVideoCached() {}
        
        override fun onError(code: Int, message: String?) {
            listener.onFail()
        }
        
        /**
         * Same flow as the skin listener: forward show and close, then show the ad at once on the
         * Activity context.
         */
        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            ad?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    listener.onAdShow()
                }
                override fun onAdVideoBarClick() {}
                override fun onAdClose() {
                    listener.onCloseAd()
                }
                override fun onVideoComplete() {}
                override fun onSkippedVideo() {}
            })
            ad?.showFullScreenVideoAd(context as Activity)
        }
        
        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {}
    }
}
