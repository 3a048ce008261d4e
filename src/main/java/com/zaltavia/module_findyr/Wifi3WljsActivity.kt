/*
 * Sizes and loads a feed banner, plays an SVGA animation fetched over the network, and moves a
 * progress bar and label forward by 10% per one-second tick. At 50% the isRunning flag pauses the
 * ticks while a full-screen ad plays, and the ad listener resumes them on close or failure. At
 * 100% the tick stream is disposed and the activity moves to the result page. progressSubscription
 * is shared by initView, the tick handler and onDestroy. Leaving by either back path marks the
 * three main fragments for refresh.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.module_findyr.fragment.Wifi6MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.view.CustomProgressBar3
import core.frame.base.common.util.IntentUtils
import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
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

@Route(path = "/moduleCoreFindyr/Wifi3WljsActivity")
class Wifi3WljsActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_wljs
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun getPageTitle(): String {
        return ""
    }


    /**
     * Adds days with Calendar, which rolls month and year over, and returns year.month.day
     * unpadded, so March is 3.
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
     * ProgressBannerAdCallback then shows or hides fl_banner.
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
            ProgressBannerAdCallback(fl_banner)
        )
    }

    private var svgaLoader: g_2? = null
    /**
     * Shared by initView, the tick handler at 100% and onDestroy, each of which disposes it.
     */
    private var progressSubscription: Disposable? = null
    /**
     * Gates the tick stream: while it is false, filter drops ticks instead of queuing them, so
     * count holds and then resumes from where it stopped; showInterstitialAd's listener sets it
     * back to true.
     */
    var isRunning = true

    /**
     * Progress resumes only from onCloseAd or onFail; onAdShow leaves isRunning false while the ad
     * is on screen.
     */
    private fun showInterstitialAd() {
        FullScreenAdLoader().loadFullScreenAd(
            this,
            AdConfig.fullMediaId,
            object : FullScreenAdLoader.FullScreenAdListener {
                override fun onAdShow() {

                }

                override fun onCloseAd() {
                    // 恢复计数
                    isRunning = true
                }

                override fun onFail() {
                    // 恢复计数
                    isRunning = true
                }
            })

    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {

        StatusBarUtils.transparencyBar(this, false)

        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)

        showBanner(this, fl_banner)

        // Svga动画
        svgaLoader = g_2(this)
        // Decoding finishes asynchronously, and only then is the view looked up and null-checked;
        // stepToFrame(0, true) plays from the first frame. On error the view stays empty.
        svgaLoader?.decodeFromURL(URL("http://assets.example/files/0123/56569eed147efed17f9dd177.svga"), object : g_2.ParseCompletion {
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
            Wifi5MainFragment.setNeedRefresh(true)
            Wifi6MainFragment.setNeedRefresh(true)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Captured by the tick lambda; every initView call restarts the count at zero.
        var count = 0
        // 清理之前的订阅
        progressSubscription?.let { if (!it.isDisposed) it.dispose() }

        // filter sits after observeOn, so isRunning is read on the main thread, where the tick
        // handler also writes it; ticks keep arriving during the pause but never reach doOnNext.
        progressSubscription = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { isRunning }
            .doOnNext {
                // count rises only on ticks that pass the filter. Each step from 1 to 10 sets
                // label and bar to count × 10, so count 3 gives "30%" and 30. Reaching 100% takes
                // ten running seconds plus the ad pause.
                count++
                when (count) {
                    1 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "10%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 10
                    }
                    2 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "20%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 20
                    }
                    3 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "30%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 30
                    }
                    4 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "40%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 40
                    }
                    // isRunning is cleared before the ad request, so ticks that arrive while the
                    // ad loads or shows are dropped, and 60% waits for the listener.
                    5 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "50%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 50

                        // 播放插屏广告
                        isRunning = false
                        showInterstitialAd()
                    }
                    6 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "60%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 60
                    }
                    7 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "70%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 70
                    }
                    8 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "80%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 80
                    }
                    9 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "90%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 90
                    }
                    // Disposing first stops further ticks; navigate and finish() then replace this
                    // screen with the result page.
                    10 -> {
                        val tv_progress = findViewById<TextView>(R.id.tv_progress)
                        tv_progress.text = "100%"
                        val progress = findViewById<CustomProgressBar3>(R.id.progress)
                        progress.progress = 100
                        // 中止IO计时，跳转完成页面
                        progressSubscription?.dispose()
                        IntentUtils.navigate("/moduleCoreFindyr/Wifi3WljsResultActivity")
                        finish()
                    }
                }
            }
            .doOnComplete(ProgressCompleteAction())
            .doOnError(ProgressErrorLogConsumer())
            .subscribe()
    }

    /**
     * Sets the three refresh flags after the default back handling, matching the back arrow in
     * initListener.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
        Wifi6MainFragment.setNeedRefresh(true)
    }

    /**
     * Disposes the tick stream if it is still active, so leaving early stops progress and prevents
     * both the ad request and the navigation.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 在Activity销毁时取消订阅
        progressSubscription?.let { if (!it.isDisposed) it.dispose() }
    }
}
