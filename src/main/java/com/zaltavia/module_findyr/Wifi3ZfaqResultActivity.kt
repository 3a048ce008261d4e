/*
 * Shows a result screen with an SVGA animation and feed banner ads, and on the optimize button
 * runs a one-second timer that moves a progress label through fixed percentages before opening the
 * finish screen. The first tick pauses the timer through the running flag and loads a reward
 * video. Closing that video reports its eCPM and navigates to the finish screen, while a load
 * error resumes the ticks. The timer subscription is shared by the click handler, the ad callbacks
 * and onDestroy. Leaving through the back icon or a back press sets isInitRunnable on four
 * fragment companions.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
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
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.module_findyr.fragment.Wifi6MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.view.dialog.LoadingDialog

import core.frame.base.common.util.IntentUtils
import report.ReportService
import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
import ad.gromore.RewardVideoLoader
import app.ads.AdConfig

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.concurrent.TimeUnit

@Route(path = "/moduleCoreFindyr/Wifi3ZfaqResultActivity")
class Wifi3ZfaqResultActivity : BaseActivity() {
    private var svgaParser: SVGAParser? = null

    /**
     * Holds the progress timer subscription. It is replaced on each optimize click and disposed
     * when the reward ad shows, when progress reaches 100%, or in onDestroy.
     */
    private var timerDisposable: Disposable? = null

    // While false, the progress timer ticks are skipped (e.g. while the reward video is loading)
    private var running = true

    /**
     * Loads a full-screen ad with the configured placement. Every listener callback is empty, so
     * show, close and failure change nothing on this screen.
     */
    private fun loadAd() {
        val staticPlacementId = AdConfig.fullMediaId

        FullScreenAdLoader().loadFullScreenAd(
          this,
            staticPlacementId,
          object : FullScreenAdLoader.FullScreenAdListener {
            override fun onAdShow() {}

            override fun onCloseAd() {}

            override fun onFail() {}
        })
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_zfaq_result
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
    }
    

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return ""
    }

    /**
     * Read by the timer's filter, so its value decides whether a tick advances progress.
     */
    fun isRunning(): Boolean {
        return running
    }

    /**
     * Called with false on the first tick and with true again if the reward video fails to load.
     */
    fun setRunning(running: Boolean) {
        this.running = running
    }
    fun showBannerAd(context: Context, fl_banner: LinearLayout) {
        // Makes the banner the screen width minus 34dp in pixels. For example, a 1080px screen at
        // density 3 gives 1080 - 102 = 978px, which is passed on as 326dp.
        val adWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34F)
        val params: ViewGroup.LayoutParams = fl_banner.getLayoutParams()
        params.width = adWidth
        fl_banner.setLayoutParams(params)


        // The container's visibility follows the load result: it is shown on success and collapsed
        // on error.
        FeedAdLoader.loadFeedAdToContainer(
            context,
            fl_banner,
            DensityUtils.px2dp(adWidth),
            0f,
            object : FeedAdLoader.FeedAdContainerListener {
                override fun onSuccess(ad: TTFeedAd?) {
                    fl_banner.visibility = View.VISIBLE

                }

                override fun onError() {
                    fl_banner.visibility = View.GONE
                }

            })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {

        StatusBarUtils.transparencyBar(this, false)

        svgaParser = SVGAParser(this)
        // The decoded animation is applied only if the svg view exists, and it is started from
        // frame 0. A decode error leaves the view without an animation.
        svgaParser?.decodeFromURL(
            URL("http://media.example/files/0123/7a3cb4a21cab8c5dc62c30e5.svga"),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (findViewById<SVGAImageView>(R.id.svg) != null) {
                        findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
                        findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
                    }

                }

                override fun onError() {
                }
            }
        )
        // First banner, on the main page. The optimize dialog loads a second one into fl_banner1.
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        showBannerAd(this, fl_banner)




    }
    override fun initListener() {


        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            Wifi3MainFragment.Companion.isInitRunnable=true
            Wifi4MainFragment.Companion.isInitRunnable=true
            Wifi5MainFragment.Companion.isInitRunnable=true
            Wifi6MainFragment.Companion.isInitRunnable=true
            finish()
        }
        // Each click resets the step counter i to 0 and reloads the dialog banner.
        findViewById<TextView>(R.id.tv_optimize).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_dialog).visibility=View.VISIBLE
            val fl_banner = findViewById<LinearLayout>(R.id.fl_banner1)
            showBannerAd(this, fl_banner)
            var i = 0
            // Disposes any earlier timer so repeated clicks never drive two counters at once.
            if (timerDisposable != null) {
                timerDisposable?.apply {
                    if (!isDisposed) {
                        dispose()
                    }
                }
            }
            // Ticks arrive every second on the main thread. Because i is incremented only for
            // ticks that pass the filter, a pause delays progress rather than skipping steps.
            timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isRunning() }
                .doOnNext {
                    // Trace: tick 1 shows 10% and pauses. If the reward video fails, ticks resume,
                    // and ticks 2 to 5 show 30%, 60%, 80% and 100%, so the screen finishes four
                    // seconds after resuming.
                    when (++i) {
                        1 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "10%"
                            setRunning(false)

                            RewardVideoLoader.load(
                                this,
                                AdConfig.rewardMediaId,
                                object : RewardVideoLoader.RewardVideoCallback{
                                    // Stops the timer for good once the ad is on screen, so
                                    // leaving this screen then depends on onAdClose.
                                    override fun onAdShow() {
                                        timerDisposable?.dispose()
                                    }

                                    override fun onAdVideoBarClick() {

                                    }

                                    override fun onAdClose(ecpm: String) {
                                        LoadingDialog.cancel()
                                        // The eCPM string is parsed as a Double and truncated, so
                                        // "12.7" reports 12. A non-numeric string throws
                                        // NumberFormatException here.
                                        ReportService.reportGromoreAd(ecpm.toDouble().toInt())
                                        IntentUtils.navigate("/moduleCoreFindyr/Wifi3ZfaqFinishActivity")
                                        finish()
                                    }

                                    override fun onAdComplete() {

                                    }

                                    // Lets the filter pass ticks again, so progress continues from
                                    // 30% without the ad.
                                    override fun onError() {
                                        setRunning(true)
                                    }

                                    override fun onAdSkip() {

                                    }

                                    override fun onReward(isReward: Boolean) {

                                    }

                                }
                            )
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "30%"
                        }
                        3 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "60%"
                        }
                        4 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "80%"
                        }
                        // Disposes the timer before navigating so no further tick runs after
                        // finish.
                        5 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "100%"
                            timerDisposable?.dispose()

                            IntentUtils.navigate("/moduleCoreFindyr/Wifi3ZfaqFinishActivity")

                            finish()

                        }
                    }
                }
                .doOnComplete {
                    Log.e("XXXXXX", "complete")
                }
                .doOnError {
                    Log.e("XXXXXX", "throw:$it")
                }
                .subscribe()


        }

    }




    /**
     * super.onBackPressed runs first, and the four flags are still set afterwards, as in the
     * back-icon handler.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.Companion.isInitRunnable=true
        Wifi4MainFragment.Companion.isInitRunnable=true
        Wifi5MainFragment.Companion.isInitRunnable=true
        Wifi6MainFragment.Companion.isInitRunnable=true
    }

    /**
     * Stops any live timer so later ticks cannot update views or navigate after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timerDisposable != null) {
            timerDisposable?.apply {
                if (!isDisposed) {
                    dispose()
                }
            }
        }
    }
}
