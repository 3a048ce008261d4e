/*
 * Shows a result page and records that it was reached. When the base activity calls initData, the
 * page passes today's date to putRechargeDate, stores the boolean key_wifi3_sjjs as true, posts an
 * EventBus event with code 17028 and requests a full-screen ad whose callbacks are all ignored.
 * initView fits the banner container to the screen and fills it with a feed ad. Leaving through
 * the back arrow or the system back key marks the Wifi3 to Wifi6 main fragments for refresh.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.module_findyr.fragment.Wifi6MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.sp.SPUtils
import ad.gromore.FeedAdLoader
import ad.gromore.FeedAdLoader.FeedAdContainerListener
import ad.gromore.FullScreenAdLoader
import ad.gromore.FullScreenAdLoader.FullScreenAdListener
import app.ads.AdConfig
import app.lib.frame.common.event.Event as MessageEvent
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

@Route(path = "/moduleCoreFindyr/Wifi3SjjsFinishActivity")
class Wifi3SjjsFinishActivity : BaseActivity() {
    /**
     * No-op callbacks, because loadAd only needs the ad shown: showing, closing or failing leaves
     * this page open and unchanged.
     */
    class EmptyAdListener : FullScreenAdListener {
        override fun onAdShow() {
        }

        override fun onCloseAd() {
        }

        override fun onFail() {
        }
    }

    /**
     * Keeps the banner container in step with the ad result: hidden on error, visible once an ad
     * arrives.
     */
    class BannerLoadListener(val layout: LinearLayout) : FeedAdContainerListener {
        override fun onError() {
            layout.visibility = View.GONE
        }

        override fun onSuccess(ad: TTFeedAd?) {
            layout.visibility = View.VISIBLE
        }
    }

    /**
     * The container is made 34 dp narrower than the screen. If dp2px and px2dp scale by a density
     * of 3, a 1080 px screen gives 1080 - 102 = 978 px, and the ad is asked for at 326 dp wide
     * with a height of 0f.
     */
    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        var screenWidth = ScreenUtils.getScreenWidth()

        val width = screenWidth - DensityUtils.dp2px(34f)

        // The width is written into the view's own layout params before loading, so the container
        // and the ad request use the same size. Reassigning layoutParams makes the view lay out
        // again.
        fl_banner.layoutParams = fl_banner.layoutParams.apply {
            this.width = width
        }

        FeedAdLoader.loadFeedAdToContainer(
            context,
            fl_banner,
            DensityUtils.px2dp(width),
            0f,
            BannerLoadListener(fl_banner)
        )
    }

    private fun loadAd() {
        FullScreenAdLoader().loadFullScreenAd(
            this, AdConfig.getFullMediaId(), EmptyAdListener()
        )
    }

    /**
     * Moves the current date by day days and formats it as year.month.day. Calendar.MONTH counts
     * from zero, hence the +1. Month and day are not zero-padded. The inner val day shadows the
     * parameter only after the add has used it.
     */
    private fun getDateString(day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        return "$year.$month.$day"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_sjjs_finish
    }

    override fun getPageTitle(): String {
        return ""
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)


        // An offset of 0 passes today's date.
        putRechargeDate(getDateString(0))
        SPUtils.getInstance().put("key_wifi3_sjjs", true)
        EventBus.getDefault().post(MessageEvent<Any>(17028))
        loadAd()
    }

    override fun initListener() {
        // The back arrow flags all four main fragments before finishing, so each reloads when
        // shown again.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            Wifi3MainFragment.setNeedRefresh(true)
            Wifi4MainFragment.setNeedRefresh(true)
            Wifi5MainFragment.setNeedRefresh(true)
            Wifi6MainFragment.setNeedRefresh(true)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        loadBanner(this, findViewById(R.id.fl_banner))
    }

    override fun isLoadingEnabled(): Boolean {
        return false
    }


    /**
     * super finishes the page first; the refresh flags are set on the fragment classes, so they
     * still apply after this activity starts closing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
        Wifi6MainFragment.setNeedRefresh(true)
    }
}
