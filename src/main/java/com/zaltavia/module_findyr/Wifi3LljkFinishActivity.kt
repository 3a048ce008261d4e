/*
 * Shows the completion screen, with a percentage read from the intent extra "obj". initData
 * records today's date through putRechargeDate and stores true under "key_wifi3_lljk" with
 * SPUtils. It then posts two EventBus events, with codes 17026 and 17030, to subscribers
 * elsewhere. initView loads a banner feed ad and a full-screen ad. Leaving by the back button or
 * system back marks the four main fragments for refresh.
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
import ad.gromore.FullScreenAdLoader
import app.ads.AdConfig
import app.lib.frame.common.event.Event as EventMessage
import org.greenrobot.eventbus.EventBus

import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi3LljkFinishActivity")
class Wifi3LljkFinishActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_wifi3_lljk_finish

    /**
     * 加载banner广告
     */
    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // The banner is sized to the screen width minus 34dp, in the same way as on the progress
        // screen.
        val screenWidth: Int = ScreenUtils.getScreenWidth()
        val targetWidth = screenWidth - DensityUtils.dp2px(34f)
        val layoutParams: ViewGroup.LayoutParams = fl_banner.layoutParams
        layoutParams.width = targetWidth
        fl_banner.layoutParams = layoutParams
        FeedAdLoader.loadFeedAdToContainer(context,
            fl_banner,
            DensityUtils.px2dp(targetWidth),
            0f,
            object : FeedAdLoader.FeedAdContainerListener {
                override fun onSuccess(ttFeedAd: TTFeedAd?) {
                    fl_banner.visibility = View.VISIBLE
                }
                override fun onError() {
                    fl_banner.visibility = View.GONE
                }
            })
    }
    @SuppressLint("SetTextI18n")
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
       // getIntExtra falls back to 0 when "obj" is missing, so the text then reads 0%.
       findViewById<TextView>(R.id.tv_num).text = "成功降低消耗${getIntent().getIntExtra("obj",0)}%"

        // An offset of 0 gives today's date as year.month.day.
        putRechargeDate(formatDate(0))
        SPUtils.getInstance().put("key_wifi3_lljk", true)

        // Both events are posted each time initData runs, so reopening this screen posts them
        // again.
        EventBus.getDefault().post(EventMessage<Any>(17026))
        EventBus.getDefault().post(EventMessage<Any>(17030))

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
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
        // The banner and the full-screen ad are both requested here, after initData has run.
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        loadBanner(this, fl_banner)
        //加载全屏广告
        showInterstitial()
    }


    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun getPageTitle(): String {
        return ""
    }

    /**
     * System back flags the same four fragments as the back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
        Wifi6MainFragment.setNeedRefresh(true)
    }
    //加载全屏
    private fun showInterstitial() {
        // All callbacks are empty, so the ad's outcome changes nothing on this screen.
        FullScreenAdLoader().loadFullScreenAd(
            this,
            AdConfig.getFullMediaId(),
            object : FullScreenAdLoader.FullScreenAdListener {
                override fun onFail() {

                }

                override fun onAdShow() {

                }

                override fun onCloseAd() {

                }
            })
    }

    //获取某天日期
    private fun formatDate(day: Int): String {
        // Gives today shifted by day days, as year.month.day with no zero padding; the month gets
        // +1 because Calendar months start at 0.
        val date = Calendar.getInstance()
        date.add(Calendar.DATE, day)
        return (date.get(Calendar.YEAR)).toString() + "." + (date.get(Calendar.MONTH) + 1).toString() + "." + date.get(
            Calendar.DATE
        ).toString()
    }
}
