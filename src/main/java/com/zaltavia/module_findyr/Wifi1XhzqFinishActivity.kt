/*
 * Result screen that, once shown, posts two numbered events on the default EventBus and then
 * requests a full-screen ad and a feed ad into the banner container. The feed ad's width is taken
 * from the screen width, and the container is shown or hidden depending on whether that ad loads.
 * Both ways out, the back icon and the system back key, set the static timerJob flag on all five
 * main fragments to true.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.module_findyr.fragment.Wifi6MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
import app.ads.AdConfig
import app.lib.frame.common.event.Event as MessageEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.android.synthetic.main.activity_wifi1_xhzq_finish.*

/**
 * 外部wifi-结果
 */
@Route(name = "", path = "/moduleCoreFindyr/Wifi1XhzqFinishActivity")
class Wifi1XhzqFinishActivity : BaseActivity() {
    private var adList: List<NativeUnifiedADData>? = null

    private fun loadInterstitialAd() {
        // Every callback here is empty, so this screen does nothing whether the full-screen ad
        // shows, closes or fails.
        FullScreenAdLoader().loadFullScreenAd(this, AdConfig.fullMediaId, object : FullScreenAdLoader.FullScreenAdListener {
            override fun onAdShow() {
            }
            override fun onCloseAd() {
            }

            override fun onFail() {

            }
        })
    }

    override fun getLayoutId() = R.layout.activity_wifi1_xhzq_finish

    override fun getPageName(): String {
        return ""
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this, true)
    }

    override fun initListener() {
        iv_back.setOnClickListener {
            // These are the same five flags that onBackPressed sets, so both exits leave the
            // fragments in the same state.
            Wifi3MainFragment.timerJob = true
            Wifi4MainFragment.timerJob = true
            Wifi1MainFragment.timerJob = true
            Wifi5MainFragment.timerJob = true
            Wifi6MainFragment.timerJob = true
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The two events are posted before any ad is requested, so subscribers get them even if
        // the ad loads fail.
        EventBus.getDefault().post(MessageEvent<Any>(17027))
        EventBus.getDefault().post(MessageEvent<Any>(17029))
        //加载全屏视频
        loadInterstitialAd()
        loadBannerAd(this, fl_banner)

    }
    //加载banner广告
    fun loadBannerAd(context: Context, fl_banner:LinearLayout) {
        // Example: a 1080px screen at density 3 gives 1080 - 102 = 978px, which px2dp turns back
        // into 326dp for the ad request, with 0f passed as the height.
        val mExpressContainerWidth = ScreenUtils.getScreenWidth() - com.zaltavia.utils.DensityUtils.dp2px(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = mExpressContainerWidth
        fl_banner.layoutParams = layoutParams
        FeedAdLoader.instance.loadFeedAdToContainer(context, fl_banner, com.zaltavia.utils.DensityUtils.px2dp(
                mExpressContainerWidth
        ), 0f, object : FeedAdLoader.FeedAdContainerListener {
            override fun onSuccess(ad: TTFeedAd?) {
                // The container is shown only after an ad loads; on error it becomes GONE, so an
                // empty banner takes up no layout space.
                fl_banner.visibility = View.VISIBLE
            }

            override fun onError() {
                fl_banner.visibility = View.GONE
            }
        })


    }
    override fun onBackPressed() {
        // super runs first and finishes the activity; the flags are static fields, so setting them
        // afterwards still takes effect.
        super.onBackPressed()
        Wifi3MainFragment.timerJob = true
        Wifi4MainFragment.timerJob = true
        Wifi1MainFragment.timerJob = true
        Wifi5MainFragment.timerJob = true
        Wifi6MainFragment.timerJob = true
    }
}
