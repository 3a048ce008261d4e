/*
 * Drives the boost progress screen: it shows a random 10 to 20 percent boost figure, plays an SVGA
 * animation fetched from a URL and loads a feed banner. Tapping tv_optimize opens the ll_dialog
 * overlay, loads a second banner and starts a once-per-second timer that steps the progress text.
 * At 10% the timer pauses through progressRunning while a rewarded video loads. Closing that
 * video, or reaching 100% after a failed load, routes to the finish screen with boostPercent and
 * finishes this one. The timer Disposable is shared by the click handler, the ad callbacks and
 * onDestroy, and any of them may dispose it.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.module_findyr.fragment.Wifi6MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.view.dialog.LoadingDialog

import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
import ad.gromore.RewardVideoLoader
import app.ads.AdConfig
import core.frame.base.common.util.IntentUtils
import report.ReportService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.concurrent.TimeUnit

//wifi网络加速
@Route(path = "/moduleCoreFindyr/Wifi3WljsResultActivity")
class Wifi3WljsResultActivity : BaseActivity() {
    /**
     * Stays 15 until initView replaces it with a random value; this is the value handed to the
     * finish screen's route.
     */
    var boostPercent = 15
    /**
     * Holds the current progress timer. It is replaced on each tv_optimize tap and disposed when
     * the ad shows, at 100% and in onDestroy.
     */
    private var progressTimer: Disposable? = null
    private var svgaLoader: SVGAParser? = null

    private fun loadAd() {
        // ResultAdListener has empty callbacks, so this ad's outcome does not affect the progress
        // flow.
        FullScreenAdLoader().loadFullScreenAd(this, AdConfig.getFullMediaId(), ResultAdListener())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_wljs_result
    }

    class ResultAdListener : FullScreenAdLoader.FullScreenAdListener {
        override fun onAdShow() {

        }

        override fun onCloseAd() {

        }

        override fun onFail() {

        }
    }

    /**
     * Hides the container on error and shows it on success; layout comes from the non-null
     * constructor argument, so the !! calls hold.
     */
    class ResultBannerListener(layout: LinearLayout) : FeedAdLoader.FeedAdContainerListener {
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

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // Sizes the container as the screen width less 34dp, in pixels, then passes it to the
        // loader in dp with a height of 0. The same method serves both fl_banner and fl_banner1.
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
            ResultBannerListener(fl_banner)
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        svgaLoader = SVGAParser(this)
        // Fetches and parses the animation asynchronously; a failure is ignored and the view stays
        // empty.
        svgaLoader?.decodeFromURL(URL("http://media.example/files/0123/e9a321d07bc89e53f7f13b41.svga"),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Checks that the layout has an svg view before using it; stepToFrame(0, true)
                    // starts playback from the first frame.
                    if(findViewById<SVGAImageView>(R.id.svg) != null){
                        findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
                        findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
                    }
                }

                override fun onError() {

                }
            })
        val flBanner = findViewById<LinearLayout>(R.id.fl_banner)
        loadBanner(this@Wifi3WljsResultActivity, flBanner)
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun initListener() {
        var ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener(View.OnClickListener {
            Wifi3MainFragment.updateStatus.update(true)
            Wifi5MainFragment.updateStatusWifi5.update(true)
            Wifi6MainFragment.updateStatusWifi6.update(true)
            this.finish()
        })
        findViewById<TextView>(R.id.tv_optimize).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_dialog).visibility = View.VISIBLE
            // Loads a second banner into the overlay's own container, separate from fl_banner on
            // the main screen.
            loadBanner(this@Wifi3WljsResultActivity,
                findViewById<LinearLayout>(R.id.fl_banner1))
            //进度加载10%时广告加载,如果广告加载失败，则继续加载进度条
            var step = 0
            // Disposes any earlier timer so repeated taps do not leave two timers stepping the
            // same progress text; each tap also starts a fresh step count at 0.
            progressTimer?.run {
                if (!isDisposed) {
                    dispose()
                }
            }
            // Ticks every second on an io scheduler and delivers on the main thread so the views
            // can be updated. The filter drops ticks while progressRunning is false, and step
            // counts only ticks that pass, so a pause never skips a percentage.
            progressTimer = Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { progressRunning }
                .doOnNext {
                    // If the ad load fails at once, the first passed tick shows 10%, and the next
                    // four show 30%, 60%, 80% and 100%, about five seconds in all.
                    step++
                    when (step) {
                        1 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "10%"
                            // Pauses the timer until the ad either shows, which disposes the
                            // timer, or fails, which resumes it so step 2 comes next.
                            progressRunning = false
                            RewardVideoLoader.load(
                                this,
                                AdConfig.getRewardMediaId(),
                                object : RewardVideoLoader.RewardVideoCallback {
                                    override fun onAdShow() {
                                        progressTimer?.dispose()
                                    }

                                    override fun onReward(isReward: Boolean) {
                                    }

                                    override fun onError() {
                                        progressRunning = true
                                    }

                                    override fun onAdClose(ecpm: String) {
                                        LoadingDialog.cancel()
                                        // ecpm is parsed as a decimal and truncated toward zero,
                                        // so "12.7" is reported as 12.
                                        ReportService.reportGromoreAd(ecpm.toDouble().toInt())
                                        // Hands boostPercent to the finish screen's route and
                                        // closes this screen, so going back from the finish screen
                                        // does not return here.
                                        IntentUtils.navigate("/moduleCoreFindyr/Wifi3WljsFinishActivity", boostPercent)
                                        finish()
                                    }

                                    override fun onAdVideoBarClick() {
                                    }

                                    override fun onAdComplete() {
                                    }

                                    override fun onAdSkip() {
                                    }
                                })
                        }
                        2 -> findViewById<TextView>(R.id.tv_progress).text = "30%"
                        3 -> findViewById<TextView>(R.id.tv_progress).text = "60%"
                        4 -> findViewById<TextView>(R.id.tv_progress).text = "80%"
                        5 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "100%"
                            // Stops further ticks before navigating, so step 5 runs only once.
                            progressTimer?.dispose()
                            IntentUtils.navigate("/moduleCoreFindyr/Wifi3WljsFinishActivity", boostPercent)
                            finish()
                        }
                    }
                }
                .doOnComplete(LogCompleteAction.instance)
                .doOnError(LogErrorConsumer.instance)
                .subscribe()
        }

    }

    /**
     * Gate read by the timer's filter; it is set false at 10% and set back to true only when the
     * rewarded video reports an error.
     */
    var progressRunning = true

    /**
     * A single shared instance that logs completion of the timer chain.
     */
    class LogCompleteAction : Action {
        override fun run() {
            Log.e("XXXXXX", "complete")
        }

        companion object {
            val instance: LogCompleteAction =
                LogCompleteAction()
        }
    }

    /**
     * Logs any error from the timer chain; the chain reuses the shared instance below rather than
     * creating a new consumer for each subscription.
     */
    class LogErrorConsumer<T> : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Log.e("XXXXXX", "throw:$e")
        }

        companion object {
            val instance: LogErrorConsumer<*> =
                LogErrorConsumer<Any?>()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // (10..20) includes both ends, so the figure is one of 11 values from 10 to 20.
        boostPercent = (10..20).random()
        var tvNum = findViewById<TextView>(R.id.tv_num)
        tvNum.setText("提升" + boostPercent + "%")
    }

    override fun onBackPressed() {
        // Mirrors the back arrow: super handles the press, then the three fragments' status
        // holders get update(true).
        super.onBackPressed()
        Wifi3MainFragment.updateStatus.update(true)
        Wifi5MainFragment.updateStatusWifi5.update(true)
        Wifi6MainFragment.updateStatusWifi6.update(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so no tick updates views or navigates after the screen is destroyed.
        progressTimer?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }
}
