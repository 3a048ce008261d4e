/*
 * Loads one banner express ad into a container and sets up how it is shown. loadBannerAd reads a
 * stored JSON ad config through SPUtils, takes the code of the entry whose type_id is 2, and asks
 * the SDK for a banner sized in dp. The stored is_skin flag decides whether a step gate applies
 * and which of the two load listeners receives the result. Both listeners report the first ad
 * through BannerAdCallback, put its view in the container, bind interaction and dislike handling
 * through bindInteraction, and then call render. A later dislike choice empties and hides the
 * container. destroyAd releases the ad.
 */
package ad.gromore

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import app.ads.config.JsonParser

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zaltavia.utils.bean.AdGromoreConfigData
import com.zaltavia.utils.sp.SPUtils

object BannerAdManager {

    /**
     * 加载 Banner 广告
     * @param context 上下文
     * @param container 容器，用于添加广告视图
     * @param width 广告宽度（单位：dp）
     * @param height 广告高度（单位：dp）
     * @param listener 广告加载回调
     */
    fun loadBannerAd(
        context: Context,
        container: ViewGroup,
        width: Float,
        height: Float,
        listener: BannerAdCallback
    ) {
        // When is_skin is set, an ad is requested only once skin_current_step has reached 2. When
        // it is unset, the step is not checked and the fallback listener is used.
        val skin = SPUtils.getInstance().get("is_skin", false) as Boolean

        if (skin) {
            // Reading the value as Number accepts any boxed numeric type. For example, step 1 ends
            // in onError, while steps 2 or 3 go on to the config check.
            val currentStep = (SPUtils.getInstance().get("skin_current_step", 0) as Number).toInt()
            if (currentStep >= 2) {
                val adGromore = SPUtils.getInstance().get("ad_gromore", "") as String
                if (adGromore.isNotEmpty()) {
                    var codeId = ""
                    // forEach keeps overwriting codeId. If several entries have type_id 2, the
                    // last one wins; if none does, codeId stays empty.
                    val busDataList = JsonParser.parseList(adGromore, AdGromoreConfigData.BusData::class.java)
                    busDataList.forEach {
                        if (it.type_id == 2) {
                            codeId = it.code
                        }
                    }

                    // An empty codeId means there is no banner entry, so the caller gets onError
                    // and no request is made.
                    if (codeId != "") {
                        // width and height pass through unchanged as dp. For example, 320f and 50f
                        // ask for a 320×50 dp express view.
                        val slotBuilder = AdSlot.Builder()
                            .setCodeId(codeId)
                            .setExpressViewAcceptedSize(width, height) // 广告宽高（单位：dp）
                            .build()

                        // A new TTAdNative is created on each call. The result arrives later on
                        // BannerLoadListener, which keeps the container and context until then.
                        TTAdSdk.getAdManager().createAdNative(context)
                            .loadBannerExpressAd(slotBuilder, BannerLoadListener(listener, container, context))
                    } else {
                        listener.onError()
                    }
                } else {
                    listener.onError()
                }
            } else {
                listener.onError()
            }
        } else {

            // This is the same config lookup as the skin path, but with no step gate, and the
            // result goes to BannerLoadFallbackListener.
            val adGromore = SPUtils.getInstance().get("ad_gromore", "") as String
            if (adGromore.isNotEmpty()) {
                var codeId = ""
                val busDataList = JsonParser.parseList(adGromore, AdGromoreConfigData.BusData::class.java)
                busDataList.forEach {
                    if (it.type_id == 2) {
                        codeId = it.code
                    }
                }

                if (codeId != "") {
                    val slotBuilder = AdSlot.Builder()
                        .setCodeId(codeId)
                        .setExpressViewAcceptedSize(width, height) // 广告宽高（单位：dp）
                        .build()
                    TTAdSdk.getAdManager().createAdNative(context)
                        .loadBannerExpressAd(slotBuilder, BannerLoadFallbackListener(listener, context, container))
                } else {
                    listener.onError()
                }
            } else {
                listener.onError()
            }
        }
    }

    /**
     * 广告加载回调接口
     */
    interface BannerAdCallback {
        /**
         * ad is declared nullable, but both listeners here call it only with the first element of
         * a non-empty list.
         */
        fun onSuccess(ad: TTNativeExpressAd?)
        /**
         * Called on every failure: an empty config, no type_id 2 entry, a step below 2, an SDK
         * error or an empty result list.
         */
        fun onError()
    }

    /**
     * 加载监听器
     */
    class BannerLoadListener(
        val callback: BannerAdCallback,
        val container: ViewGroup,
        val context: Context
    ) : TTAdNative.NativeExpressAdListener {
        /**
         * The SDK's code and message are dropped, so the caller only learns that loading failed.
         */
        override fun onError(code: Int, message: String?) {
            callback.onError()
        }

        override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
            // A null or empty list is reported as a failure, so onSuccess never gets a missing ad.
            if (ads.isNullOrEmpty()) {
                callback.onError()
                return
            }

            Log.e("XXXXXXXX", "111111111")
            // Only the first ad is used, and any further ads in the list are ignored.
            val ad = ads[0]
            // The caller is told about the ad before its view is attached and rendered.
            callback.onSuccess(ad)

            // 添加广告视图到容器
            container.removeAllViews()
            // The view is attached before render() is called. Render and show results arrive later
            // on InteractionListener.
            container.addView(ad.expressAdView)

            // 绑定交互事件
            bindInteraction(context as Activity, ad, container)

            // 渲染广告（关键！）
            ad.render()
        }
    }

    /**
     * 绑定广告交互事件
     */
    fun bindInteraction(
        activity: Activity,
        ad: TTNativeExpressAd,
        viewGroup: ViewGroup
    ) {
        // A fresh InteractionListener is created for each ad. It only logs show and render events,
        // and nothing is passed back to BannerAdCallback.
        ad.setExpressInteractionListener(InteractionListener())
        // customStyle is always false here, so the SDK dislike callback is installed with this
        // container.
        bindDislike(activity, ad, viewGroup, false)
    }

    /**
     * 广告交互监听器
     */
    class InteractionListener : TTNativeExpressAd.ExpressAdInteractionListener {
        override fun onAdClicked(view: View?, type: Int) {
            // 广告被点击

        }

        override fun onAdShow(view: View?, type: Int) {
            // 广告展示
            Log.e("XXXXXXXX", "44444444")
        }

        override fun onRenderFail(view: View?, message: String?, code: Int) {
            // 渲染失败

            Log.e("XXXXXXXX", "33333333")
        }

        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            // 渲染成功
            Log.e("XXXXXXXX", "2222222")
        }
    }

    /**
     * 绑定dislike
     */
    private fun bindDislike(
        activity: Activity,
        ad: TTNativeExpressAd,
        container: ViewGroup,
        customStyle: Boolean
    ) {
        // With customStyle true nothing is registered.
        if (!customStyle) {
            ad.setDislikeCallback(activity, DislikeListener(container))
        }
    }

    /**
     * 销毁广告
     */
    fun destroyAd(ad: TTNativeExpressAd?) {
        // Passing null does nothing.
        ad?.destroy()
    }

    /**
     * Dislike回调
     */
    class DislikeListener(val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
        /**
         * Runs when the user picks a dislike reason. position, value and enforce are not used; the
         * ad views are removed and both the container and its parent are set to GONE.
         */
        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            container.removeAllViews()
            container.visibility = View.GONE
            (container.parent as ViewGroup).visibility = View.GONE
        }

        /**
         * Showing or cancelling the dislike dialog leaves the ad in place.
         */
        override fun onShow() {}
        override fun onCancel() {}
    }


    /**
     * 加载监听器
     */
    class BannerLoadFallbackListener(
        val callback: BannerAdCallback,
        val context: Context,
        val container: ViewGroup
    ) : TTAdNative.NativeExpressAdListener {
        override fun onError(code: Int, message: String?) {
            callback.onError()
        }

        override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
            if (ads.isNullOrEmpty()) {
                callback.onError()
                return
            }

            // Unlike BannerLoadListener, interaction is bound here before the view is added. In
            // both listeners, listeners are set before render() runs.
            val ad = ads[0]
            callback.onSuccess(ad)


            // 绑定交互事件
            bindInteraction(context as Activity, ad, container)


            // 添加广告视图到容器
            container.removeAllViews()
            // Any earlier banner is removed first, so the container holds only this ad's view when
            // render() is called.
            container.addView(ad.expressAdView)

            // 渲染广告（关键！）
            ad.render()
        }
    }

}
