/*
 * Exposes native actions to a withdrawal web page shown in an X5WebView. Page scripts call the
 * annotated methods to read the token, user ID and app ID, to open QQ or WeChat, to go to in-app
 * routes, to show dialogs and to play ads. Many actions end by calling the page's JavaScript
 * init() through webView.loadUrl, so the page refreshes after a dialog closes, an ad closes or a
 * WeChat bind succeeds. Work on views is wrapped in MainThread.runOnMainThreadFn, and savePic runs
 * its download on a new thread. The WeChat bind path authorizes through the share SDK and posts
 * the profile as a JSON body with an MD5 signature. Depending on the server's reload flag, it then
 * either forces a fresh login or refreshes the page.
 */
package com.zaltavia.module_withdraw.bridgt

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.BindWechatCodeData
import com.zaltavia.frame.api.bean.BindWxReq
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.dto.BindWechatCodeReq
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.utils.AppOpenUtils
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ReplaceLetterUtils
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.bitmap.BitmapUtils
import com.zaltavia.utils.coder.MD5Coder
import com.zaltavia.view.dialog.LoadingDialog
import com.zaltavia.view.dialog.WithdrawSuccessDialog
import com.zaltavia.view.webview.X5WebView
import app.shared.frame.common.net.ApiObserver
import frame.common.util.AppHolder
import core.frame.base.common.util.IntentUtils
import report.ReportService
import app.util.MainThread
import app.share.SocialAuthUtils as ShareHelper
import app.ads.AdConfig
import ad.gromore.BannerAdManager
import ad.gromore.FullScreenAdLoader
import ad.gromore.RewardVideoLoader
import app.wechat.WechatBindApi
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Both constructor values are nullable. Page refreshes are skipped when webView is null. finish
 * casts context to Activity, and the ad paths force-unwrap context, so those calls need a
 * non-null, Activity-backed context.
 */
class WithdrawWebContrl(
    private val context: Context?,
    val webView: X5WebView?
) {

    @JavascriptInterface
    fun resultDialog(type: Int) {
        // The dialog is shown on the current foreground activity, not on the constructor context.
        // Dismissing it re-runs the page's init(), and its banner slot is filled through
        // showExpress.
        MainThread.runOnMainThreadFn {
            WithdrawSuccessDialog.show(
                AppHolder.getInstance().currentActivity(),
                type,
                object : WithdrawSuccessDialog.WithdrawSuccessDialogListener {
                    override fun clickDismiss() {
                        webView?.loadUrl("javascript:init()")
                    }

                    override fun showNativeExpress(fl_banner: LinearLayout) {
                        showExpress(fl_banner)
                    }
                })
        }
    }

    @JavascriptInterface
    fun jumpQQGroup() {
        // Opens the group number held in ConfigManager. The overload that takes a string lets the
        // page pass its own group instead.
        AppOpenUtils.openQQGroup2(
            AppHolder.getInstance().currentActivity(),
            ConfigManager.qq_number_group
        )

    }

    @JavascriptInterface
    fun finish() {
        (context as Activity).finish()
    }

    @JavascriptInterface
    fun gotoWechat() {
        AppOpenUtils.openWechat(context)
    }

    @JavascriptInterface
    fun jumpRealName() {
        IntentUtils.startActivity("/moduleMine/RealNameActivity")
    }

    @JavascriptInterface
    fun playCpAd() {
        MainThread.runOnMainThreadFn {
            // A new loader is created on every call, and all three callbacks are empty, so the
            // page gets no notice of show, close or failure.
            val fullScreenAdLoader = FullScreenAdLoader()
            fullScreenAdLoader.loadFullScreenAd(
                AppHolder.getInstance().currentActivity(),
                AdConfig.getFullMediaId(),
                object : FullScreenAdLoader.FullScreenAdListener {
                    override fun onAdShow() {

                    }

                    override fun onCloseAd() {

                    }

                    override fun onFail() {

                    }
                })
        }
    }

    companion object {

        const val key = "YOUR_SECRET_KEY"
    }

    @JavascriptInterface
    fun bindwx() {
        // The current activity must be a FragmentActivity because of the cast. Only onComplete
        // acts; start, error and cancel are ignored and leave the page unchanged.
        ShareHelper.authorize(AppHolder.getInstance().currentActivity() as FragmentActivity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {

            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {

                // only the field names are logged, the values carry access tokens
                Log.e("data", data.keys.toString())

                val openid = data["openid"]

                val name = data["name"]
                val headimgurl = data["profile_image_url"]
                // sex starts at 1. It becomes 2 for any gender value other than the one literal,
                // including when the key is missing.
                var sex = 1

                if (data["gender"] == "男") {
                    sex = 1
                } else {
                    sex = 2
                }

                // openid, name, avatar URL and unionid can be null when the SDK map lacks those
                // keys, and they go into the request as they are.
                val unionid = data["unionid"]
                val bindWechatCodeReq = BindWechatCodeReq(
                    openid,
                    name,
                    headimgurl,
                    sex,
                    unionid
                )

                val paramsWx = RetrofitManager.getInstance().getParams(bindWechatCodeReq)
                val mediaType = MediaType.get(RetrofitManager.JsonMediaType)

                val requestBody = RequestBody.create(mediaType, paramsWx)
                // The signature is the MD5 of the JSON string followed by its length in decimal.
                // For example, a 57-character body is hashed as body + "57".
                val secret = MD5Coder.encode(paramsWx + paramsWx.length)
                val wxbind = RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)
                wxbind.bindWxCode(secret, requestBody)
                    .compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer()).subscribe(object :
                        ApiObserver<RespDTO<BusDataDTO<BindWechatCodeData>>>() {
                        override fun onNext(t: RespDTO<BusDataDTO<BindWechatCodeData>>) {
                            // When reload is true, the stored token is cleared and the user is
                            // sent to the restart-login screen with the avatar URL. Otherwise a
                            // success toast is shown and the page re-inits.
                            val reload = t.data.busData.reload
                            if (reload) {
                                TokenManager.saveToken("")
                                IntentUtils.startActivityWithParam("/moduleWithdraw/RestartLoginActivity",headimgurl)
                            }else{
                                ToastUtil.showToast("恭喜绑定成功，可发起${ReplaceLetterUtils.replaceText("tx_t")}${ReplaceLetterUtils.replaceText("tx_x")}")
                                webView?.loadUrl("javascript:init()")
                            }

                        }
                    })
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, error: Throwable?) {
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {

            }

        })
    }

    /**
     * Uses the same signing scheme as bindwx, but through WechatBindApi. On success, type 0 shows
     * the success toast and refreshes the page, type 1 clears the token and restarts login, and
     * any other type does nothing. Errors show the exception message and refresh the page.
     */
    private fun binWx1(type: Int, headImage: String, bindWxReq: BindWxReq) {
        val params = RetrofitManager.getInstance().getParams(bindWxReq)
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        val secret = MD5Coder.encode(params + params.length)
        val wechatBindApi = RetrofitManager.getInstance().getmRetrofit().create(WechatBindApi::class.java)
        wechatBindApi.bindWechat(secret, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer()).subscribe(object :
                ApiObserver<RespDTO<Any>>() {
                override fun onError(e: Throwable) {
                    ToastUtil.showToast(e.message)
                    webView?.loadUrl("javascript:init()")
                }

                override fun onNext(t: RespDTO<Any>) {
                    when (type) {
                        0 -> {
                            ToastUtil.showToast("恭喜绑定成功，可发起${ReplaceLetterUtils.replaceText("tx_t")}${ReplaceLetterUtils.replaceText("tx_x")}")
                            webView?.loadUrl("javascript:init()")
                        }
                        1 -> {
                            TokenManager.saveToken("")
                            IntentUtils.startActivityWithParam("/moduleWithdraw/RestartLoginActivity", headImage)
                        }
                    }
                }
            })
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    fun getToken(): String {
        return TokenManager.getToken()
    }

    /**
     * 获取userId
     */
    @JavascriptInterface
    fun getUserId(): String {

        // The user ID is turned into text by string templating, so a numeric ID comes back as its
        // decimal form.
        return "${TokenManager.getUseID()}"
    }

    /**
     * 获取AppId
     */
    @JavascriptInterface
    fun getAppId(): String {

        return TokenManager.getAppId()
    }


    @JavascriptInterface
    fun jumpQQChat(qq: String) {
        AppOpenUtils.openQQChat(AppHolder.getInstance().currentActivity(), qq)
    }

    @JavascriptInterface
    fun getMessage(msg: String): String {
        // Appends "world !" with no added space. For example, "hello " returns "hello world !".
        return "${msg}world !"


    }

    @JavascriptInterface
    fun jumpQQGroup(qq: String) {
        AppOpenUtils.openQQGroup2(AppHolder.getInstance().currentActivity(), qq)

    }

    @JavascriptInterface
    fun gotojump(path: String) {
        // An empty path returns at once. Only "2", "12" and "14" do anything below; every other
        // value is ignored.
        if (path.isEmpty()) {
            return
        }
        when (path) {
            "1" -> {

            }

            "2" -> {
                MainThread.runOnMainThreadFn {
                    // The loading dialog stays up until the reward ad shows, fails or closes,
                    // because playVideo cancels it in those callbacks.
                    LoadingDialog.show(context!!)
                    playVideo()
                }

            }
            "3" -> {

            }

            "4" -> {

            }

            "5" -> {

            }

            "6" -> {

            }
            "7" -> {

            }
            "8" -> {

            }
            "9" -> {

            }
           "10" -> {

           }
            "11" -> {

            }
            "12" -> {
                IntentUtils.startActivity("/moduleWithdraw/WithdrawActivity")
            }
            "13" -> {

            }
            "14" -> {
                //全局激励视频
                MainThread.runOnMainThreadFn {
                    // Same flow as "2", but playVideo1 makes a different ReportService call after
                    // a rewarded close.
                    LoadingDialog.show(context!!)

                    playVideo1()
                }

            }
            else -> {
            }
        }


    }

    private fun playVideo() {
        // The callback object captures reward. onReward sets it and onAdClose reads it, so the
        // report is sent only if a reward was granted before the ad closed.
        var reward: Boolean = false
        RewardVideoLoader.load(context!!, AdConfig.getRewardMediaId(), object : RewardVideoLoader.RewardVideoCallback {
            override fun onAdShow() {
                LoadingDialog.cancel()
            }

            override fun onError() {
                LoadingDialog.cancel()
            }

            override fun onAdClose(ecpm: String) {
                if (reward) {
                    ReportService.reportAd("1", 1)
                }
                LoadingDialog.cancel()
                // The page's init() runs one second after the close, whether or not the reward was
                // earned.
                postDelayed(1000){
                    webView?.loadUrl("javascript:init()")
                }

            }

            override fun onReward(isReward: Boolean) {

                reward = isReward
            }

            override fun onAdComplete() {
            }

            override fun onAdSkip() {
            }

            override fun onAdVideoBarClick() {
            }

        })
    }

    private fun playVideo1() {
        // Mirrors playVideo; only the report made on a rewarded close differs.
        var reward: Boolean = false
        RewardVideoLoader.load(context!!, AdConfig.getRewardMediaId(), object : RewardVideoLoader.RewardVideoCallback {
            override fun onAdShow() {
                LoadingDialog.cancel()
            }

            override fun onError() {
                LoadingDialog.cancel()
            }

            override fun onAdClose(ecpm: String) {
                if (reward) {
                    ReportService.reportWithdrawAdGromore()
                }
                LoadingDialog.cancel()
                postDelayed(1000){
                    webView?.loadUrl("javascript:init()")
                }

            }

            override fun onReward(isReward: Boolean) {

                reward = isReward
            }

            override fun onAdComplete() {
            }

            override fun onAdSkip() {
            }

            override fun onAdVideoBarClick() {
            }

        })
    }

    /**
     * Sizes the banner container before loading the ad. Width is the screen width less 30dp, and
     * height keeps a 300:45 ratio with integer division. For a 1080px screen at density 3, width
     * is 1080 - 90 = 990 and height is 990 * 45 / 300 = 148. Both sizes are passed to the ad
     * manager in dp. The container is hidden on error and shown on success.
     */
    fun showExpress(fl_banner: LinearLayout) {
        val mContext = AppHolder.getInstance().currentActivity()
        val screenWidth: Int = mContext.resources.displayMetrics.widthPixels
        //宽度的dp  特殊处理了
        val width: Int = screenWidth - DensityUtils.dp2px(30f)
        var adParams: ViewGroup.LayoutParams? = fl_banner.getLayoutParams()
        // The container must already have layout params, because the value is force-unwrapped.
        adParams!!.width = width

        //高度的dp
        val height: Int = width * 45 / 300
        adParams.height = height
        fl_banner.setLayoutParams(adParams)
        BannerAdManager.loadBannerAd(
            AppHolder.getInstance().currentActivity(),
            fl_banner,
            DensityUtils.px2dp(width),
            DensityUtils.px2dp(height),
            object : BannerAdManager.BannerAdCallback {
                override fun onError() {
                    fl_banner.visibility = View.GONE
                }

                override fun onSuccess(ad: TTNativeExpressAd?) {
                    fl_banner.visibility = View.VISIBLE
                }

            })
    }
    /**
     * 保存公众号图片，用于微信发图
     * */
    @JavascriptInterface
    fun savePic(imageUrl: String) {
        // The download and save run on a new plain thread, so the JavaScript call returns at once.
        // The bitmap is passed to saveGallery with "officialWechat", and no result is reported
        // back to the page.
        Thread(Runnable {
            val bitmap = BitmapUtils.getBitMap(imageUrl)
            BitmapUtils.saveGallery(bitmap, "officialWechat",true)
        }).start()
    }

    @JavascriptInterface
    fun toastMessage(message: String) {
        // Only writes the message to the info log; nothing is shown to the user.
        Log.i("toastMessage", "传递过来的值是： $message")
    }

}
