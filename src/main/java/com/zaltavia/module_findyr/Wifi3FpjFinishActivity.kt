/*
 * Shows the finish screen that the result screen opens. Setup makes the status bar transparent,
 * passes today's date to putRechargeDate and stores true under the preference key key_wifi3_fpj.
 * It then fills fl_banner with a feed ad and requests a full-screen ad. Leaving by the back arrow
 * or by system back sets the refresh flag on the three main fragment classes before the activity
 * closes.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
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
import ad.gromore.FullScreenAdLoader
import app.ads.AdConfig
import kotlinx.android.synthetic.main.activity_wifi3_fpj_finish.*
import java.util.Calendar

/**
 * This route path must match the string the result activity passes to IntentUtils.navigate, or
 * that navigation will not reach this screen.
 */
@Route(path = "/moduleCoreFindyr/Wifi3FpjFinishActivity")
class Wifi3FpjFinishActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_fpj_finish
    }

    override fun useToolbar(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        // formatDate adds its argument to the DATE field, so 0 means today and 1 would mean
        // tomorrow.
        putRechargeDate(formatDate(0))
        SPUtils.getInstance().put("key_wifi3_fpj", true)
    }

    override fun initListener() {
        // This sets the same three refresh flags as onBackPressed, so both ways out leave the
        // fragments in the same state.
        iv_back.setOnClickListener {
            Wifi3MainFragment.setNeedRefresh(true)
            Wifi4MainFragment.setNeedRefresh(true)
            Wifi5MainFragment.setNeedRefresh(true)
            finish()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        loadBannerAd(this, fl_banner)
        loadFinishAd()
    }

    private fun loadFinishAd() {
        // All three callbacks are empty, so showing, failing or closing the full-screen ad leaves
        // this screen unchanged.
        FullScreenAdLoader().loadFullScreenAd(this, AdConfig.getFullMediaId(), object: FullScreenAdLoader.FullScreenAdListener {
            override fun onAdShow() {
            }

            override fun onFail() {
            }

            override fun onCloseAd() {
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
    }

    private fun formatDate(after: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, after)
        // Calendar.MONTH is zero-based, hence the +1; a month index of 2 is written as 3. Nothing
        // is zero-padded, so day 5 appears as 5, not 05.
        return "${calendar[Calendar.YEAR]}.${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DATE]}"
    }
    
    /**
     * The container's width is set before the ad is requested, so its size matches the width
     * passed to the loader. The container is hidden on error and shown on success.
     */
    fun loadBannerAd(context: Context, flBanner: LinearLayout) {
        // Banner spans the screen width minus 34dp of margins
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val layoutParams = flBanner.layoutParams
        layoutParams.width = width
        flBanner.layoutParams = layoutParams
        // px2dp turns the pixel width back into dp for the loader. On a 1080px screen at density
        // 3, 34dp is 102px, so the width is 978px and 326 is passed.
        FeedAdLoader.loadFeedAd(context, flBanner, DensityUtils.px2dp(width), 0f, object : FeedAdLoader.FeedAdListener {
            override fun onError() {
                flBanner.visibility = View.GONE
            }

            override fun onSuccess(feedAd: TTFeedAd?) {
                flBanner.visibility = View.VISIBLE
            }
        })
    }
}
