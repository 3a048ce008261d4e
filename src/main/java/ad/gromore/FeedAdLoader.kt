/*
 * Loads feed ads through the ad SDK and either places one ad in a caller's container or hands a
 * list of ads back to the caller. Each load reads the is_skin flag, the skin step and the
 * ad_gromore JSON config from SPUtils, picks the position code from entries whose type_id is 3,
 * builds an AdSlot and passes one of four nested FeedAdListener classes to the SDK. Container
 * loads bind a no-op render listener and a dislike callback that hides the container and its
 * parent, then clear the container, add the ad view and call render. Every failed check, and any
 * SDK error, ends in the caller's onError.
 */
package ad.gromore

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ads.config.JsonParser
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.zaltavia.utils.bean.AdGromoreConfigData
import com.zaltavia.utils.sp.SPUtils
import android.view.View

/**
 * 信息流广告加载器
 */
object FeedAdLoader {
    @JvmField
    val instance = this
    
    /**
     * 信息流广告加载事件接口
     */
    interface FeedAdListListener {
        /**
         * Called when a setting or config check fails, when the SDK reports an error, or when no
         * express ads remain after filtering.
         */
        fun onError()
        /**
         * Receives only ads whose mediation manager reports express; the shown listeners never
         * call this with an empty list.
         */
        fun onSuccess(adList: List<TTFeedAd?>)
    }
    
    /**
     * Callback for single-ad container loads; onSuccess fires before the ad view is added and
     * rendered, so the container still holds its old content when it runs.
     */
    interface FeedAdContainerListener {
        fun onError()
        fun onSuccess(ad: TTFeedAd?)
    }

    /**
     * Adds no members, so any FeedAdListener is accepted wherever a FeedAdContainerListener is.
     */
    interface FeedAdListener : FeedAdContainerListener

    /**
     * Passes everything to loadFeedAdToContainer unchanged; height is forwarded, but that method
     * never reads it.
     */
    fun loadFeedAd(context: Context, container: ViewGroup, width: Float, height: Float, listener: FeedAdListener) =
        loadFeedAdToContainer(context, container, width, height, listener)
    
    /**
     * 加载渲染广告回调适配器
     */
    class ExpressRenderAdapter : MediationExpressRenderListener {
        // All four render callbacks are empty, so the success or failure of ad.render() reaches no
        // caller.
        override fun onAdClick() {}
        override fun onAdShow() {}
        override fun onRenderFail(view: View?, message: String?, code: Int) {}
        override fun onRenderSuccess(view: View?, width: Float, height: Float, adjustSize: Boolean) {}
    }
    
    /**
     * 关闭回调
     */
    class FeedDislikeCallback(private val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
        /**
         * Runs when the user picks a dislike reason: the container is emptied and hidden, then its
         * parent is hidden too. The parent must be a non-null ViewGroup, or the cast throws.
         */
        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            container.removeAllViews()
            container.visibility = View.GONE
            (container.parent as ViewGroup).visibility = View.GONE
        }
        /**
         * Cancelling or showing the dislike dialog leaves the layout as it is.
         */
        override fun onCancel() {}
        override fun onShow() {}
    }
    
    /**
     * 绑定广告
     */
    fun bindFeedAd(activity: Activity, ad: TTFeedAd, viewGroup: ViewGroup) {
        // Replaces any earlier render listener on the ad with the no-op adapter, then installs the
        // default dislike handling.
        ad.setExpressRenderListener(ExpressRenderAdapter())
        bindDislikeCallback(activity, ad, viewGroup, false)
    }
    
    /**
     * 绑定关闭按钮
     */
    private fun bindDislikeCallback(activity: Activity, ad: TTFeedAd, viewGroup: ViewGroup, customStyle: Boolean) {
        // bindFeedAd always passes false, so on that path the dislike callback bound to viewGroup
        // is always set; with true nothing is bound here.
        if (!customStyle) {
            ad.setDislikeCallback(activity, FeedDislikeCallback(viewGroup))
        }
    }
    
    /**
     * 销毁广告
     */
    fun destroyAd(ad: TTFeedAd?) {
        // A null ad is ignored; otherwise the SDK ad is destroyed.
        ad?.destroy()
    }
    
    /**
     * 加载信息流广告到自定义容器（带皮肤模式检查）
     */
    fun loadFeedAdToContainer(context: Context, container: ViewGroup, width: Float, height: Float, listener: FeedAdContainerListener) {
        // The skin flag chooses between two branches: skin mode needs skin_current_step of at
        // least 2 and its listener keeps only express ads, while normal mode skips the step gate
        // and places any first ad.
        val isSkin = SPUtils.getInstance().get("is_skin", false)
        
        if (isSkin) {
            // The stored step must be a number (Int or Long), or this cast throws.
            val currentStep = (SPUtils.getInstance().get("skin_current_step", 0) as Number).toInt()
            // Example: a stored step of 1 goes straight to onError without reading the config; a
            // step of 2 or more continues.
            if (currentStep >= 2) {
                val configJson = SPUtils.getInstance().get("ad_gromore", "") as String
                if (configJson.isNotEmpty()) {
                    // The loop keeps the code of the last entry whose type_id is 3, so entries of
                    // type 3 with codes "a" then "b" give "b". With no match, or a last match
                    // whose code is empty, positionId stays empty and onError is called.
                    val configList = JsonParser.parseList(configJson, AdGromoreConfigData.BusData::class.java)
                    var positionId = ""
                    for (data in configList) {
                        if (data.type_id == 3) {
                            positionId = data.code
                        }
                    }
                    if (positionId != "") {
                        // Requests one ad sized to the caller's width; 0f is passed as the height,
                        // and the method's height parameter is not used.
                        val adSlot = AdSlot.Builder()
                            .setCodeId(positionId)
                            .setExpressViewAcceptedSize(width, 0f)
                            .setAdCount(1)
                            .build()
                        // A new TTAdNative is created for every request, bound to the given
                        // context.
                        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
                        // The container listener later casts this context to Activity when binding
                        // the dislike callback, so callers must pass an Activity.
                        adNative.loadFeedAd(adSlot, FeedContainerLoadListener(listener, context, container))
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
            // Normal mode reads the config without the step gate; the same last-match rule for
            // type_id 3 applies.
            val configJson = SPUtils.getInstance().get("ad_gromore", "") as String
            if (configJson.isNotEmpty()) {
                val configList = JsonParser.parseList(configJson, AdGromoreConfigData.BusData::class.java)
                var positionId = ""
                for (data in configList) {
                    if (data.type_id == 3) {
                        positionId = data.code
                    }
                }
                if (positionId != "") {
                    val adSlot = AdSlot.Builder()
                        .setCodeId(positionId)
                        .setExpressViewAcceptedSize(width, 0f)
                        .setAdCount(1)
                        .build()
                    val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
                    // Unlike the skin listener, this one places the first ad even when it is not
                    // an express ad.
                    adNative.loadFeedAd(adSlot, FeedContainerNonSkinLoadListener(listener, context, container))
                } else {
                    listener.onError()
                }
            } else {
                listener.onError()
            }
        }
    }
    
    /**
     * 加载信息流广告列表（带皮肤模式检查）
     */
    fun loadFeedAds(context: Context, width: Float, height: Float, listener: FeedAdListListener) {
        // List loads pass the same gates as loadFeedAdToContainer, but the ads go back to the
        // caller and nothing is attached to a view.
        val isSkin = SPUtils.getInstance().get("is_skin", false)
        
        if (isSkin) {
            val currentStep = (SPUtils.getInstance().get("skin_current_step", 0) as Number).toInt()
            if (currentStep >= 2) {
                val configJson = SPUtils.getInstance().get("ad_gromore", "") as String
                if (configJson.isNotEmpty()) {
                    val configList = JsonParser.parseList(configJson, AdGromoreConfigData.BusData::class.java)
                    var positionId = ""
                    for (data in configList) {
                        if (data.type_id == 3) {
                            positionId = data.code
                        }
                    }
                    if (positionId != "") {
                        // Skin mode asks for three ads in one request and normal mode for one;
                        // width is used, height is not.
                        val adSlot = AdSlot.Builder()
                            .setCodeId(positionId)
                            .setExpressViewAcceptedSize(width, 0f)
                            .setAdCount(3)
                            .build()
                        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
                        // FeedExpressListListener drops non-express ads before calling back, so
                        // the caller can receive fewer ads than requested.
                        adNative.loadFeedAd(adSlot, FeedExpressListListener(listener))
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
            val configJson = SPUtils.getInstance().get("ad_gromore", "") as String
            if (configJson.isNotEmpty()) {
                val configList = JsonParser.parseList(configJson, AdGromoreConfigData.BusData::class.java)
                var positionId = ""
                for (data in configList) {
                    if (data.type_id == 3) {
                        positionId = data.code
                    }
                }
                if (positionId != "") {
                    val adSlot = AdSlot.Builder()
                        .setCodeId(positionId)
                        .setExpressViewAcceptedSize(width, 0f)
                        .setAdCount(1)
                        .build()
                    val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
                    // Normal mode filters to express ads as well, so a single returned non-express
                    // ad leads to onError.
                    adNative.loadFeedAd(adSlot, FeedExpressListNonSkinListener(listener))
                } else {
                    listener.onError()
                }
            } else {
                listener.onError()
            }
        }
    }
    
    /**
     * 容器加载回调 - 皮肤模式
     */
    class FeedContainerLoadListener(
        private val listener: FeedAdContainerListener,
        private val context: Context,
        private val container: ViewGroup
    ) : TTAdNative.FeedAdListener {
        
        /**
         * The SDK error code and message are dropped; the caller only learns that the load failed.
         */
        override fun onError(code: Int, message: String?) {
            listener.onError()
        }
        
        override fun onFeedAdLoad(adList: List<TTFeedAd>?) {
            // A null or empty result is treated the same as an SDK error.
            if (adList.isNullOrEmpty()) {
                listener.onError()
                return
            }
            // Only the first ad is used, matching the single ad the slot asks for.
            val ad = adList[0]
            // A non-express first ad is rejected with onError rather than placed in the container.
            val isExpress = ad.mediationManager.isExpress
            if (isExpress) {
                // onSuccess runs first, then the ad is bound, the container is cleared, the ad
                // view is added and render is called; clearing before addView stops a reused
                // container from holding an older ad view beside the new one.
                listener.onSuccess(ad)
                // Throws ClassCastException when the loader was given a non-Activity context,
                // after onSuccess has already run.
                FeedAdLoader.bindFeedAd(context as Activity, ad, container)
                container.removeAllViews()
                val adView = ad.adView
                container.addView(adView)
                ad.render()
            } else {
                listener.onError()
            }
        }
    }
    
    /**
     * 容器加载回调 - 普通模式
     */
    class FeedContainerNonSkinLoadListener(
        private val listener: FeedAdContainerListener,
        private val context: Context,
        private val container: ViewGroup
    ) : TTAdNative.FeedAdListener {
        
        override fun onError(code: Int, message: String?) {
            listener.onError()
        }
        
        override fun onFeedAdLoad(adList: List<TTFeedAd>?) {
            if (adList.isNullOrEmpty()) {
                listener.onError()
                return
            }
            // Same placement steps as the skin listener, but with no express check on the first
            // ad.
            val ad = adList[0]
            listener.onSuccess(ad)
            FeedAdLoader.bindFeedAd(context as Activity, ad, container)
            container.removeAllViews()
            val adView = ad.adView
            container.addView(adView)
            ad.render()
        }
    }
    
    /**
     * 列表加载回调 - 皮肤模式
     */
    class FeedExpressListListener(private val listener: FeedAdListListener) : TTAdNative.FeedAdListener {
        
        override fun onError(code: Int, message: String?) {
            listener.onError()
        }
        
        override fun onFeedAdLoad(adList: List<TTFeedAd>?) {
            if (adList.isNullOrEmpty()) {
                listener.onError()
                return
            }
            // Example: three ads whose express flags are true, false, true give a two-ad list; if
            // all three are false, onError runs instead.
            val filteredList = mutableListOf<TTFeedAd>()
            for (ad in adList) {
                if (ad.mediationManager.isExpress) {
                    filteredList.add(ad)
                }
            }
            if (filteredList.isEmpty()) {
                listener.onError()
                return
            }
            listener.onSuccess(filteredList)
        }
    }
    
    /**
     * 列表加载回调 - 普通模式
     */
    class FeedExpressListNonSkinListener(private val listener: FeedAdListListener) : TTAdNative.FeedAdListener {
        
        override fun onError(code: Int, message: String?) {
            listener.onError()
        }
        
        override fun onFeedAdLoad(adList: List<TTFeedAd>?) {
            if (adList.isNullOrEmpty()) {
                listener.onError()
                return
            }
            // Same express filtering as the skin list listener, applied here to the single ad that
            // normal mode requests.
            val filteredList = mutableListOf<TTFeedAd>()
            for (ad in adList) {
                if (ad.mediationManager.isExpress) {
                    filteredList.add(ad)
                }
            }
            if (filteredList.isEmpty()) {
                listener.onError()
                return
            }
            listener.onSuccess(filteredList)
        }
    }
}
