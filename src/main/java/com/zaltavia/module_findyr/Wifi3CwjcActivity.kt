/*
 * Fake scan screen whose one-second RxJava interval advances a counter from 1 to 10. Each tick
 * sets a percentage label and progress bar in 10% steps, and the last tick opens the
 * Wifi3CwjcResultActivity route and finishes. The shared timerRunning flag gates the ticks. The
 * first tick clears it and shows a reward video, and the ad's close or error callbacks set it
 * again so the progress resumes. The screen also loads a feed banner and an SVGA animation from a
 * URL. Leaving by back sets timerJob on five fragments, and onDestroy disposes the timer.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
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
import com.opensource.svgaplayer.SVGAParser as g_2
import com.opensource.svgaplayer.SVGAVideoEntity as i_2
import core.frame.base.common.util.IntentUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_wifi3_cwjc.*
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 扫描外部wifi-扫描
 */
@Route(name = "", path = "/moduleCoreFindyr/Wifi3CwjcActivity")
class Wifi3CwjcActivity : BaseActivity() {
    private var svgaParser: g_2? = null
    /**
     * Kept as a field so initView can dispose any earlier interval before starting a new one, and
     * onDestroy can stop it.
     */
    private var timerSubscription: Disposable? = null
    /**
     * Ticks are dropped by the filter in initView while this is false; the ad callbacks set it
     * back to true.
     */
    var timerRunning = true
    /**
     * Builds a year.month.day string with no zero padding; one is added to Calendar.MONTH because
     * it counts months from 0.
     */
    private fun getDateAfterDays(day: Int): String {
        val calendar = Calendar.getInstance()
        // 加day天
        calendar.add(Calendar.DATE, day)
        return (calendar.get(Calendar.YEAR).toString() + "."
                + (calendar.get(Calendar.MONTH) + 1).toString() + "."
                + calendar.get(Calendar.DATE).toString())
    }
    private fun loadInterstitialAd() {
        FullScreenAdLoader().loadFullScreenAd(this, AdConfig.fullMediaId, object : FullScreenAdLoader.FullScreenAdListener {
            override fun onAdShow() {
            }
            // Closing or failing resumes the timer; onAdShow leaves it as it is.
            override fun onCloseAd() {
                timerRunning = true
            }

            override fun onFail() {
                timerRunning = true

            }
        })
    }
    private fun showRewardVideo() {
        // The loading dialog stays up until the ad shows, completes, closes or fails.
        LoadingDialog.show(this)
        RewardVideoLoader.load(this, AdConfig.rewardMediaId, object : RewardVideoLoader.RewardVideoCallback{
            override fun onReward(isReward: Boolean) {

            }


            override fun onAdComplete() {
                LoadingDialog.cancel()
            }

            override fun onAdShow() {
                LoadingDialog.cancel()
            }

            // Only close and error resume the timer, so the progress stays paused for the whole
            // time the video plays.
            override fun onAdClose(ecpm: String) {
                LoadingDialog.cancel()
                timerRunning = true

            }

            override fun onAdVideoBarClick() {
            }

            override fun onError() {
                LoadingDialog.cancel()
                timerRunning = true
            }

            override fun onAdSkip() {
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_wifi3_cwjc

    override fun getPageName(): String {
        return ""
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
      loadBannerAd(this, fl_banner)


         // The parser is built with the activity as its context and kept in a field while the
         // decode runs.
         svgaParser = g_2(this)
        val url = URL("http://media.example/files/0123/25ffba9193d987575f24b65e.svga")
        svgaParser?.decodeFromURL(url, object : g_2.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: i_2) {
                // The null check guards the view before it receives the decoded animation.
                // stepToFrame(0, true) starts playback from the first frame.
                if (svg != null){
                    svg.setVideoItem(videoItem)
                    svg.stepToFrame(0,true)
                }
            }
        })

    }

    override fun initListener() {
        iv_back.setOnClickListener {
            Wifi3MainFragment.timerJob = true
            Wifi4MainFragment.timerJob = true
            Wifi1MainFragment.timerJob = true
            Wifi5MainFragment.timerJob = true
            Wifi6MainFragment.timerJob = true
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // The lambda captures this local counter. It counts only ticks that pass the filter,
        // because filter runs before doOnNext.
        var count = 0
        if (timerSubscription != null) {
            if (!timerSubscription?.isDisposed!!) {
                timerSubscription?.dispose()
            }
        }
        // observeOn puts the view updates in doOnNext on the main thread.
        timerSubscription = Observable.interval(1, TimeUnit.SECONDS)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Ticks that come while paused are thrown away, not queued, so after a resume the
                // next step waits for the next whole second.
                timerRunning

            }
            .doOnNext{
               ++count
                when (count) {
                    // Trace: tick 1 shows 10% and pauses for the video. After the video closes,
                    // the next passing tick makes count 2 and shows 20%. Count 10 arrives about
                    // nine seconds after the resume.
                    1 -> {
                        tv_progress.text = "10%"
                        progress.progress = 10
                        timerRunning = false
                        showRewardVideo()
                    }
                    2 -> {
                        tv_progress.text = "20%"
                        progress.progress = 20
                    }
                    3 -> {
                        tv_progress.text = "30%"
                        progress.progress = 30
                    }
                    4 -> {
                        tv_progress.text = "40%"
                        progress.progress = 40
                    }
                    5 -> {
                        tv_progress.text = "50%"
                        progress.progress = 50

                    }
                    6 -> {
                        tv_progress.text = "60%"
                        progress.progress = 60

                    }
                    7 -> {
                        tv_progress.text = "70%"
                        progress.progress = 70
                    }
                    8 -> {
                        tv_progress.text = "80%"
                        progress.progress = 80
                    }
                    9 -> {
                        tv_progress.text = "90%"
                        progress.progress = 90
                    }
                    10 -> {
                        tv_progress.text = "100%"
                        progress.progress = 100
                        // Disposing before navigating stops further ticks from touching views
                        // after finish.
                        timerSubscription?.dispose()
                        IntentUtils.navigate("/moduleCoreFindyr/Wifi3CwjcResultActivity")
                        finish()

                    }
                }
            }
            .doOnComplete{
                // An interval never completes by itself, and disposing it does not call onComplete
                // either.
                Log.e("XXXXXX","complete")
            }
            .doOnError {  e ->
                Log.e("XXXXXX","throw:$e")
            }
            .subscribe()
    }
    //加载banner广告
    fun loadBannerAd(context: Context, fl_banner: LinearLayout) {
        // Same sizing as the result screen: the screen width minus 34dp, passed to the ad request
        // in dp.
        val mExpressContainerWidth = ScreenUtils.getScreenWidth() - com.zaltavia.utils.DensityUtils.dp2px(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = mExpressContainerWidth
        fl_banner.layoutParams = layoutParams
        FeedAdLoader.instance.loadFeedAdToContainer(context, fl_banner, com.zaltavia.utils.DensityUtils.px2dp(
                mExpressContainerWidth), 0f, object : FeedAdLoader.FeedAdContainerListener{
            override fun onSuccess(ad: TTFeedAd?) {
                // The banner is made visible only after an ad loads; on error it is hidden.
                fl_banner.visibility = View.VISIBLE
            }

            override fun onError() {
                fl_banner.visibility = View.GONE
            }
        })


    }
    override fun onBackPressed() {
        // super finishes first; the static timerJob flags are still set afterwards.
        super.onBackPressed()
        Wifi3MainFragment.timerJob = true
        Wifi4MainFragment.timerJob = true
        Wifi1MainFragment.timerJob = true
        Wifi5MainFragment.timerJob = true
        Wifi6MainFragment.timerJob = true
    }
    override fun onDestroy() {
        // Disposing here stops the ticks when the screen closes partway through the scan, for
        // example after a back press.
        super.onDestroy()
        if (timerSubscription != null) {
            if (!timerSubscription?.isDisposed!!) {
                timerSubscription?.dispose()
            }
        }
    }
}
