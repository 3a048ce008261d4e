/*
 * Finish page with a banner-style feed ad and a full-screen ad, both started from initData. The
 * banner's width is sized from the screen, and the banner shows or hides depending on the load
 * result. Both exit paths, the back icon and the system back key, set the static finishPageClosed
 * flag on three fragment classes. getDateAfterDays formats a date offset from today, but nothing
 * here calls it.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi6MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
import app.ads.AdConfig
import kotlinx.android.synthetic.main.activity_wifi1_aqjc_finish.*
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1AqjcFinishActivity")
class Wifi1AqjcFinishActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi1_aqjc_finish
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        loadBannerAd(this,fl_banner)
        loadExitAd()
    }

    override fun initListener() {
        iv_back.setOnClickListener {
            // Sets all three flags before finishing, just as onBackPressed does, so both ways out
            // leave the same state.
            Wifi3MainFragment.finishPageClosed = true
            Wifi1MainFragment.finishPageClosed = true
            Wifi6MainFragment.finishPageClosed = true
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

    }

    override fun onBackPressed() {
        // super finishes the activity first, and then the flags are set.
        super.onBackPressed()
        Wifi3MainFragment.finishPageClosed = true
        Wifi1MainFragment.finishPageClosed = true
        Wifi6MainFragment.finishPageClosed = true
    }

    private fun loadExitAd() {
        val interstitialAdLoader = FullScreenAdLoader()
        interstitialAdLoader.loadFullScreenAd(this, AdConfig.fullMediaId, object : FullScreenAdLoader.FullScreenAdListener {
            override fun onAdShow() {

            }
            override fun onCloseAd() {

            }
            override fun onFail() {

            }
        })
    }

    /**
     * 加载banner广告
     */
    fun loadBannerAd(context: Context, fl_banner: LinearLayout) {
        //块广告宽高
        val initDpW: Int = ScreenUtils.getScreenWidth()- DensityUtils.dp2px(34f)
        // The width is the screen width minus 34dp, in pixels. For example, a 1080px screen at
        // density 3 gives 1080 - 102 = 978px, and the loader then gets 326dp.
        fl_banner.updateLayoutParams {
            width = initDpW
        }
        val percent = 0f
        FeedAdLoader.loadFeedAdToContainer(
            context,
            fl_banner,
            DensityUtils.px2dp(initDpW.toFloat()),
            percent,
            object : FeedAdLoader.FeedAdContainerListener {

                // The container becomes visible only after an ad fills it.
                override fun onSuccess(ad: TTFeedAd?) {
                    fl_banner.visibility = View.VISIBLE
                }

                // On failure the container is hidden, so no empty space is left.
                override fun onError() {
                    fl_banner.visibility = View.GONE
                }

            }
        )
    }


    /**
     * Adds day to today's date, so a negative value goes back in time. The result is
     * year.month.day, and month gets +1 because Calendar months start at 0. Fields are not
     * zero-padded, so single-digit months and days stay one digit.
     */
    private fun getDateAfterDays(day:Int):String{
        val dateBefore:Calendar
        dateBefore = Calendar.getInstance()
        dateBefore.add(Calendar.DATE, day)
        val year: Int = dateBefore.get(Calendar.YEAR)
        val month: Int = dateBefore.get(Calendar.MONTH) + 1
        val date: Int = dateBefore.get(Calendar.DATE)
        return "$year.$month.$date"
    }
}
