/*
 * Shows the finish screen after a network boost. It passes today's date to putRechargeDate, stores
 * key_wifi_wljs as true, posts an event, and shows the boost percent read from the intent's "obj"
 * extra. It sizes a feed banner for fl_banner; the banner's listener hides or shows that
 * container. It also requests a full-screen ad whose callbacks do nothing. Leaving by the back
 * arrow or the system back key both call update(true) on the three main fragments' status holders.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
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

//wifi网络加速
@Route(path = "/moduleCoreFindyr/Wifi3WljsFinishActivity")
class Wifi3WljsFinishActivity : BaseActivity() {

    //日期处理
    private fun formatDate(day: Int): String {
        // Adds day days to the current time and formats the result as year.month.day.
        // Calendar.MONTH counts from zero, hence the +1. No part is zero-padded, so a single-digit
        // month or day stays one digit, and a negative day moves backward.
        var calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        return calendar.get(Calendar.YEAR).toString() + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DATE)
    }

    private fun loadAd() {
        // The listener is a fresh FinishAdListener with empty callbacks, so showing, closing or
        // failing the ad changes nothing on this screen.
        FullScreenAdLoader().loadFullScreenAd(this, AdConfig.getFullMediaId(), FinishAdListener())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_wljs_finish
    }

    class FinishAdListener : FullScreenAdLoader.FullScreenAdListener {
        override fun onAdShow() {
        }

        override fun onCloseAd() {
        }

        override fun onFail() {
        }
    }

    /**
     * Hides the banner container on error and shows it once an ad arrives. layout is set from the
     * non-null constructor argument, so the !! calls hold.
     */
    class FinishBannerListener(layout: LinearLayout) : FeedAdLoader.FeedAdContainerListener {
        var layout: LinearLayout? = null

        init {
            this.layout = layout
        }

        override fun onError() {
            layout!!.visibility = View.GONE
        }

        override fun onSuccess(ad: TTFeedAd?) {
            layout!!.visibility = View.VISIBLE
        }
    }

    fun loadBanner(context: Context,fl_banner: LinearLayout) {
        // Width is the screen width minus a 34dp margin, in pixels. For example, a 1080px screen
        // at density 3 gives 1080 - 102 = 978px, which is passed to the loader below as 326dp with
        // a height of 0.
        var containerWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        //获取布局信息
        var lp = fl_banner.layoutParams
        //对布局中的某个参数进行重新配置
        lp.width = containerWidth
        //完成配置后,将设置返回给该组件
        fl_banner.layoutParams = lp
        FeedAdLoader.loadFeedAdToContainer(
            context,
            fl_banner,
            DensityUtils.px2dp(containerWidth),
            0f,
            FinishBannerListener(fl_banner)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        putRechargeDate(formatDate(0))
        SPUtils.getInstance().put("key_wifi_wljs", true)
        // Posts an event with code 17032 on the default EventBus, once per initData call, for
        // whatever subscribers are registered.
        EventBus.getDefault().post(EventMessage<Any>(17032))
        var tvNum = findViewById<TextView>(R.id.tv_num)
        // The percent comes from the "obj" int extra; a launch without that extra shows 0%.
        var boostPercent = intent.getIntExtra("obj", 0)
        tvNum.setText("本次加速预计提升$boostPercent%")
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun initListener() {
        var ivBack = findViewById<ImageView>(R.id.iv_back)
        // Refreshes the three main fragments' status before finishing, just as onBackPressed does.
        ivBack.setOnClickListener(View.OnClickListener {
            Wifi3MainFragment.updateStatus.update(true)
            Wifi5MainFragment.updateStatusWifi5.update(true)
            Wifi6MainFragment.updateStatusWifi6.update(true)
            this.finish()
        })

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        var flBanner = findViewById<LinearLayout>(R.id.fl_banner)
        loadBanner(this@Wifi3WljsFinishActivity, flBanner)
        loadAd()
    }

    override fun onBackPressed() {
        // super handles the back press first; the three update(true) calls then run, matching the
        // back arrow.
        super.onBackPressed()
        Wifi3MainFragment.updateStatus.update(true)
        Wifi5MainFragment.updateStatusWifi5.update(true)
        Wifi6MainFragment.updateStatusWifi6.update(true)
    }
}
