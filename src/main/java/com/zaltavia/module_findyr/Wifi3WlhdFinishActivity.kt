/*
 * Shows a result page and records that it was reached. initData passes today's date to
 * putRechargeDate, stores the boolean key_wifi3_wlhd as true and requests a full-screen ad whose
 * callbacks are ignored. initView fits the banner container to the screen and loads a feed ad into
 * it. The back arrow and the system back key both mark the Wifi3 to Wifi5 main fragments for
 * refresh.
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
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.sp.SPUtils
import ad.gromore.FeedAdLoader
import ad.gromore.FeedAdLoader.FeedAdContainerListener
import ad.gromore.FullScreenAdLoader
import ad.gromore.FullScreenAdLoader.FullScreenAdListener
import app.ads.AdConfig
import java.util.Calendar

@Route(path = "/moduleCoreFindyr/Wifi3WlhdFinishActivity")
class Wifi3WlhdFinishActivity : BaseActivity() {
    /**
     * Empty callbacks: loadAd only shows the ad, and this page stays open whatever the ad does.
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
     * Hides the banner container on error and shows it once an ad has loaded.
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
     * The width is screen width minus 34 dp, for example 1080 - 102 = 978 px at a density of 3. It
     * is applied to the container's layout params and sent to the loader converted back to dp,
     * here 326, with a height of 0f.
     */
    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        var screenWidth = ScreenUtils.getScreenWidth()

        val width = screenWidth - DensityUtils.dp2px(34f)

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
     * Shifts today by day days and formats it as year.month.day. Calendar months start at 0, hence
     * the +1, and no zero padding is added.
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
        return R.layout.activity_wifi3_wlhd_finish
    }

    override fun getPageTitle(): String {
        return ""
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)


        // An offset of 0 passes today's date.
        putRechargeDate(getDateString(0))
        SPUtils.getInstance().put("key_wifi3_wlhd", true)
        loadAd()
    }

    override fun initListener() {
        // Flags the three main fragments for refresh before closing, so they reload when shown
        // again.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            Wifi3MainFragment.setNeedRefresh(true)
            Wifi4MainFragment.setNeedRefresh(true)
            Wifi5MainFragment.setNeedRefresh(true)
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
     * super finishes first; the refresh flags are set on the fragment classes afterwards.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
    }
}
