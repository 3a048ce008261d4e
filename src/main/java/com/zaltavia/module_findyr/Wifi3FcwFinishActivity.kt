/*
 * Shows a finish screen with a count passed in the launch intent, records that the step is done,
 * and loads a feed banner and a full-screen ad. initView does the one-time work in order: sets the
 * text, hands a date string to putRechargeDate, stores true under "key_wifi3_cwjc" in SPUtils,
 * posts two EventBus events, then starts both ad loads. The back icon and the system back key both
 * set isFcwResult on the same five main fragments, so those fragments see the flag whichever way
 * the user leaves.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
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
import app.lib.frame.common.event.Event as EventMessage
import org.greenrobot.eventbus.EventBus

import java.util.Calendar

import com.bytedance.sdk.openadsdk.TTFeedAd

@Route(path = "/moduleCoreFindyr/Wifi3CwjcFinishActivity")
class Wifi3FcwFinishActivity : BaseActivity() {


    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_fcw_finish
    }

    override fun getPageName(): String {
        return ""
    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
    }

    override fun isSwipeEnabled(): Boolean {
        return false
    }

    /**
     * The back icon sets the same five flags as onBackPressed before finishing, so both exit paths
     * leave the fragments in one state.
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            Wifi3MainFragment.isFcwResult=true
            Wifi4MainFragment.isFcwResult=true
            Wifi1MainFragment.isFcwResult=true
            Wifi5MainFragment.isFcwResult=true
            Wifi6MainFragment.isFcwResult=true
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The count comes from the "obj" Int extra; a launch without that extra shows 0.
        findViewById<TextView>(R.id.tv_num).text = "已成功清理${intent.getIntExtra("obj", 0)}台蹭网设备"
        // formatDate(0) gives today's date as year.month.day with no zero padding.
        putRechargeDate(formatDate(0))
        SPUtils.getInstance().put("key_wifi3_cwjc",true)
        EventBus.getDefault().post(EventMessage<Any>(17025))
        EventBus.getDefault().post(EventMessage<Any>(17033))
        loadBannerAd(this, findViewById(R.id.fl_banner))
        loadAd()
    }

    fun loadBannerAd(context: Context, fl_banner: LinearLayout) {
        // Width in pixels is the screen width minus 34 dp; e.g. if dp2px(34f) returns 102 on a
        // 1080-pixel-wide screen, the container gets 978 px and the loader gets px2dp(978).
        val width: Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val layoutParams: ViewGroup.LayoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams
        // The container is made visible only once an ad arrives and set to GONE on error, so a
        // failed load leaves no empty space.
        FeedAdLoader.loadFeedAdToContainer(context,fl_banner, DensityUtils.px2dp(width), 0f,  object : FeedAdLoader.FeedAdContainerListener {
            override fun onSuccess(ad: TTFeedAd?) {
                fl_banner.visibility = View.VISIBLE
            }

            override fun onError() {
                fl_banner.visibility = View.GONE
            }

        })
    }

    /**
     * All three listener callbacks are empty, so the ad's outcome does not change anything on this
     * screen.
     */
    private fun loadAd() {
        FullScreenAdLoader().loadFullScreenAd(this, AdConfig.fullMediaId, object : FullScreenAdLoader.FullScreenAdListener {
            override fun onAdShow() {

            }

            override fun onCloseAd() {

            }

            override fun onFail() {

            }
        })
    }


    /**
     * The day shift is applied first, so month and year roll over as Calendar does; Calendar
     * months are 0-based, hence the + 1, so month index 0 is written as 1.
     */
    private fun formatDate(plus: Int): String {
        val mCalendar=Calendar.getInstance()
        mCalendar.add(Calendar.DAY_OF_MONTH, plus)
        val year  = mCalendar[Calendar.YEAR]
        val month = mCalendar[Calendar.MONTH] + 1
        val  day  = mCalendar[Calendar.DAY_OF_MONTH]
        return "${year}.${month}.${day}"
    }
    /**
     * super.onBackPressed() finishes the activity, yet the flag assignments below still run within
     * this same call.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.isFcwResult=true
        Wifi4MainFragment.isFcwResult=true
        Wifi1MainFragment.isFcwResult=true
        Wifi5MainFragment.isFcwResult=true
        Wifi6MainFragment.isFcwResult=true

    }
}
