/*
 * Completion screen that, when its data is initialised, records today's date through
 * putRechargeDate and stores true under key_wifi3_zhaq in SPUtils. Its view setup shows a
 * width-adjusted banner feed ad and a full-screen ad whose events are ignored. Leaving by the back
 * arrow or system back flags the Wifi3 to Wifi6 main fragments for refresh.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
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
import ad.gromore.FullScreenAdLoader
import app.ads.AdConfig

import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi3ZfaqFinishActivity")
class Wifi3ZfaqFinishActivity : BaseActivity() {

    /**
     * Returns the date shifted by the given days as year.month.day without zero padding; the +1
     * turns Calendar's zero-based month into a calendar month.
     */
    private fun getDateAfterDays(day: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year.$month.$day"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_zfaq_finish
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    private fun showInterstitialAd() {
        // EmptyAdListener ignores show, close and failure, so nothing on this screen waits on the
        // ad.
        FullScreenAdLoader().loadFullScreenAd(this, AdConfig.getFullMediaId(), EmptyAdListener())
    }

    fun showBannerAd(context: Context, flBanner: LinearLayout) {
        // Width is screen width minus 34dp in pixels, set on the container and passed to the
        // loader in dp; FinishBannerCallback then shows or hides it.
        val widthPx = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val params = flBanner.layoutParams
        params.width = widthPx
        flBanner.layoutParams = params
        FeedAdLoader.instance.loadFeedAdToContainer(
                context,
                flBanner,
                DensityUtils.px2dp(widthPx),
                0f, FinishBannerCallback(flBanner)
        )
    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        // An offset of 0 yields today's date string.
        var day: String = getDateAfterDays(0)
        putRechargeDate(day)
        SPUtils.getInstance().put("key_wifi3_zhaq", true)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Wifi3MainFragment.setNeedRefresh(true)
                Wifi4MainFragment.setNeedRefresh(true)
                Wifi5MainFragment.setNeedRefresh(true)
                Wifi6MainFragment.setNeedRefresh(true)
                finish()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val flBanner = findViewById<LinearLayout>(R.id.fl_banner)
        showBannerAd(this, flBanner)
        showInterstitialAd()
    }

    /**
     * Same four refresh flags as the back arrow, set after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
        Wifi6MainFragment.setNeedRefresh(true)
    }
}
