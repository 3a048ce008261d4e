/*
 * Sizes and loads a feed banner, plays an SVGA animation fetched over the network, and after five
 * one-second ticks requests a rewarded video ad. The tick stream is held in countdownSubscription.
 * initView replaces it, the fifth tick disposes it, and onDestroy disposes it again. Closing the
 * ad reports its ecpm and opens the finish page; an ad error opens that page without a report.
 * Both back paths mark the three main fragments for refresh.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.view.dialog.LoadingDialog
import core.frame.base.common.util.IntentUtils
import report.ReportService
import ad.gromore.FeedAdLoader
import ad.gromore.RewardVideoLoader
import app.ads.AdConfig
import com.opensource.svgaplayer.SVGAParser as g_2
import com.opensource.svgaplayer.SVGAVideoEntity as i_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit

@Route(path = "/moduleCoreFindyr/Wifi3WlhdJwActivity")
class Wifi3WlhdJwActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_wlhd_jw
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun getPageTitle(): String {
        return ""
    }


    /**
     * Calendar rolls month and year over when days are added; the result is year.month.day with no
     * zero padding, so March appears as 3.
     */
    private fun dateAfterDays(days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，所以需要加1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year.$month.$day"
    }

    /**
     * The container is set to screen width minus 34dp, and the same width is passed to the ad in
     * dp. A 1080px screen at density 3 gives 1080 - 102 = 978px, passed as 326dp.
     * JwBannerAdCallback then shows or hides fl_banner by load result.
     */
    fun showBanner(context: Context, fl_banner: LinearLayout) {
        // banner宽度，单位px
        val bannerWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = bannerWidth
        fl_banner.layoutParams = layoutParams
        FeedAdLoader.loadFeedAdToContainer(
            context,
            fl_banner,
            DensityUtils.px2dp(bannerWidth).toFloat(),
            0f,
            JwBannerAdCallback(fl_banner)
        )
    }

    private var svgaLoader: g_2? = null
    private var countdownSubscription: Disposable? = null

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {

        StatusBarUtils.transparencyBar(this, false)

        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)

        showBanner(this, fl_banner)

        // Svga动画
        svgaLoader = g_2(this)
        // Decoding finishes asynchronously, and only then is the view looked up and null-checked;
        // stepToFrame(0, true) plays from the first frame. On error the view stays empty.
        svgaLoader?.decodeFromURL(URL("http://assets.example/files/0123/c3a4a0030afa66f940fda9d7.svga"), object : g_2.ParseCompletion {
            override fun onComplete(videoItem: i_2) {
                val svg = findViewById<SVGAImageView>(R.id.svg)
                if (svg != null) {
                    svg.setVideoItem(videoItem)
                    svg.stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })
    }

    override fun initListener() {
        // Sets the same refresh flags as onBackPressed, then closes this screen.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            Wifi3MainFragment.setNeedRefresh(true)
            Wifi4MainFragment.setNeedRefresh(true)
            Wifi5MainFragment.setNeedRefresh(true)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Captured by the tick lambda; every initView call restarts the count at zero.
        var count = 0
        // 清理之前的订阅
        countdownSubscription?.let { if (!it.isDisposed) it.dispose() }

        // The first tick comes one second after subscribing, so count reaches 5 about five seconds
        // in; observeOn runs the handler on the main thread, where it uses the activity.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The fifth tick disposes the stream before loading the ad, so no later tick can
                // start a second load; the callbacks below decide where to go next.
                count++
                if (count == 5) {
                    // 取消回调
                    countdownSubscription?.dispose()
                    // 加载激励视频广告
                    RewardVideoLoader.load(
                        this,
                        AdConfig.rewardMediaId,
                        object : RewardVideoLoader.RewardVideoCallback {
                            override fun onReward(isReward: Boolean) {

                            }

                            override fun onAdShow() {

                            }

                            override fun onAdVideoBarClick() {

                            }

                            override fun onAdSkip() {

                            }

                            override fun onAdClose(ecpm: String) {
                                // 关闭加载弹窗
                                LoadingDialog.cancel()
                                // 上报广告数据
                                ReportService.reportGromoreAd(ecpm.toDouble().toInt())
                                // 跳转完成页面
                                IntentUtils.navigate("/moduleCoreFindyr/Wifi3WlhdFinishActivity")
                                finish()
                            }

                            override fun onAdComplete() {

                            }

                            // Goes to the finish page too, but reports nothing.
                            override fun onError() {
                                // 跳转完成页面
                                IntentUtils.navigate("/moduleCoreFindyr/Wifi3WlhdFinishActivity")
                                finish()
                            }
                        })
                }
            }
            .doOnComplete(JwCompleteAction())
            .doOnError(JwErrorLogConsumer())
            .subscribe()
    }

    /**
     * Sets the three refresh flags after the default back handling, matching the back arrow in
     * initListener.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
    }

    /**
     * Disposes the tick stream if it is still active, so leaving before the fifth tick never
     * starts the reward ad load.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 在Activity销毁时取消订阅
        countdownSubscription?.let { if (!it.isDisposed) it.dispose() }
    }
}
