/*
 * Requests native express ads, one per request with deep links supported, through
 * AdSdkInitializer.getAdManager(). The three load methods differ in the width they request and in
 * how results come back. loadExpressAd derives the width from the screen and hands the caller's
 * own SDK listener straight through. loadScreenWidthAd and loadFixedWidthAd wrap a LoadCallback in
 * ScreenWidthListener or FixedWidthListener, which turn SDK events into onFail or onAdsLoaded.
 */
package ad.gromore

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log

import app.ads.config.AdSdkInitializer

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.LogUtils
import com.zaltavia.utils.ScreenUtils

class NativeExpressAdLoader {

    var ad: TTNativeExpressAd? = null
    var ads: ArrayList<TTNativeExpressAd> = arrayListOf()

    fun loadExpressAd(context: Context, codeid: String, listener: TTAdNative.NativeExpressAdListener) {
        val density: DisplayMetrics = context.getResources().getDisplayMetrics()
        // Worked example: on a 1080 px wide screen px is 540. If 15 dp converts to 45 px (density
        // 3), widthPx is 495 and widthDp is 165.
        val px = density.widthPixels/2  //参数为手机的宽度 除以 2
        val widthPx = px - DensityUtils.dp2px(15f)
        val widthDp = DensityUtils.px2dp(widthPx)
        LogUtils.e("csj_apply_width", widthDp.toString())
        // If the manager is null, nothing is requested and the listener is never called. The other
        // two load methods report onFail in that case.
        AdSdkInitializer.getAdManager()?.let {
            val adNative: TTAdNative? = it.createAdNative(context)
            var slotBuilder = AdSlot.Builder()
                    .setCodeId(codeid) //广告位id
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(widthDp.toFloat(), 0F) //期望模板广告view的size,单位dp  设为0，模板广告view可自适应高度  setExpressViewAcceptedSize
                    .setAdCount(1) //请求广告数量为1条
            adNative?.loadNativeExpressAd(slotBuilder.build(), listener) //设置广告监听
        }

    }

    fun loadScreenWidthAd(context: Context, code: String, listener: LoadCallback) {
        // A null manager is reported at once through onFail, before any request.
        if(AdSdkInitializer.getAdManager() == null) {
            listener.onFail()
        } else {
            AdSdkInitializer.getAdManager()?.let {

                val adNative: TTAdNative? = it.createAdNative(context)
                var slotBuilder = AdSlot.Builder().setCodeId(code) //广告位id
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth().toFloat(), 0F) //期望模板广告view的size,单位dp  设为0，模板广告view可自适应高度  setExpressViewAcceptedSize
                        .setAdCount(1) //请求广告数量为1条
                adNative?.loadNativeExpressAd(slotBuilder.build(), ScreenWidthListener(listener))
            }
        }
    }

    fun loadFixedWidthAd(context: Context, code: String, listener: LoadCallback) {
        if(AdSdkInitializer.getAdManager() == null) {
            listener.onFail()
        } else {
            // Width is a constant 290 dp whatever the screen size; height is left adaptive.
            AdSdkInitializer.getAdManager()?.let {
                val adNative: TTAdNative? = it.createAdNative(context)
                var slotBuilder = AdSlot.Builder()
                        .setCodeId(code) //广告位id
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(290F, 0F) //期望模板广告view的size,单位dp  设为0，模板广告view可自适应高度  setExpressViewAcceptedSize
                        .setAdCount(1) //请求广告数量为1条
                adNative?.loadNativeExpressAd(slotBuilder.build(), FixedWidthListener(listener))
            }
        }
    }

    interface LoadCallback {
        fun onFail()
        fun onAdsLoaded(ads: List<TTNativeExpressAd>)
    }

    class ScreenWidthListener(val listener: LoadCallback): TTAdNative.NativeExpressAdListener {
        /**
         * onFail runs before the message is logged, and the error code i is not forwarded.
         */
        override fun onError(i: Int, s: String?) {
            listener.onFail()
            Log.e("onADLoadError--->", s.toString())
        }

        override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {

            // A null list produces no callback at all. An empty list is passed to onAdsLoaded
            // unchanged.
            if (list != null) {
                listener.onAdsLoaded(list)
            }

        }

    }

    /**
     * Behaves exactly like ScreenWidthListener and is paired with loadFixedWidthAd.
     */
    class FixedWidthListener(val listener: LoadCallback): TTAdNative.NativeExpressAdListener {
        override fun onError(i: Int, s: String?) {
            listener.onFail()
            Log.e("onADLoadError--->", s.toString())
        }

        override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {

            if (list != null) {
                listener.onAdsLoaded(list)
            }

        }

    }
}
