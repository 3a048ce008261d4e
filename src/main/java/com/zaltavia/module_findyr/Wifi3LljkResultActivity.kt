/*
 * Result screen that shows a random memory figure and a random percentage, a feed-ad banner and an
 * SVGA animation, then runs an optimize flow when tapped. The tap starts a one-second ticker gated
 * by shouldProgress. Its first step requests a reward video. Either the ad closing or the ticker
 * reaching step five opens the finish route with randomPercent and closes this screen. The tap
 * handler, the ad callback and onDestroy all dispose the same timerDisposable.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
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

import core.frame.base.common.util.IntentUtils
import report.ReportService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.concurrent.TimeUnit

@Route(name = "", path = "/moduleCoreFindyr/Wifi3LljkResultActivity")
class Wifi3LljkResultActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_lljk_result
    }

    private var svgaParser: SVGAParser? = null
    /**
     * Ticker subscription, replaced on each optimize tap and disposed by the ad showing, by the
     * fifth step or by onDestroy.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Gates the ticks: false while the reward video is requested or shown, and set back to true
     * only by the ad's onError, which resumes the steps.
     */
    var shouldProgress = true
    /**
     * Shown in tv2 and forwarded to the finish route; initData overwrites the 20 with a value from
     * 10 to 30.
     */
    var randomPercent = 20
    private fun loadAd() {
        val fullScreenAdLoader = FullScreenAdLoader()
        fullScreenAdLoader.loadFullScreenAd(
            this, AdConfig.fullMediaId, object : FullScreenAdLoader.FullScreenAdListener {
                override fun onAdShow() {
                }

                override fun onFail() {
                }

                override fun onCloseAd() {
                }

            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
    }

    /**
     * Sizes the container to the screen width minus 34 dp and passes that width, converted back to
     * dp, to the feed loader; e.g. on a 1080-pixel screen where dp2px(34.0F) gives 102, the width
     * is 978 pixels.
     */
    fun showBanner(context: Context, fl_banner: LinearLayout) {
        val width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34.0F))
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams
        FeedAdLoader.instance.loadFeedAdToContainer(
            context,
            fl_banner,
            DensityUtils.px2dp(width),
            0F,
            object : FeedAdLoader.FeedAdContainerListener
            {
                // A failed load collapses the container so no empty gap remains, and success makes
                // it visible.
                override fun onError() {
                    fl_banner.visibility = View.GONE
                }

                override fun onSuccess(ad: TTFeedAd?) {
                    fl_banner.visibility = View.VISIBLE
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)

        // Inclusive range, so any value from 10 to 30.
        randomPercent = (10..30).random()
        val tv1 = findViewById<TextView>(R.id.tv1)
        // Random display value from 1 to 1024, shown with an M suffix and read nowhere else.
        var appRam = (1..1024).random()
        tv1.text = "${appRam}M(严重超标)"
        val tv2 = findViewById<TextView>(R.id.tv2)
        tv2.text = "${randomPercent}%"
        svgaParser = SVGAParser(this)
        svgaParser?.decodeFromURL(
            URL("http://cdn.example/files/0123/889d090068bd45339fdca82d.svga"),
            object : SVGAParser.ParseCompletion {
                // Attaches the decoded entity and plays it from frame 0; the safe call skips this
                // if the view lookup returns null.
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    findViewById<SVGAImageView>(R.id.svg)?.let {
                        it.setVideoItem(videoItem)
                        it.stepToFrame(0, true)
                    }
                }

                // A failed decode leaves the SVGA view empty.
                override fun onError() {
                }
            }
        )
//        banner
        showBanner(this@Wifi3LljkResultActivity, findViewById(R.id.fl_banner))
    }

    override fun initListener() {
        // The back icon marks the four main fragments for refresh before finishing, as
        // onBackPressed does.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Wifi3MainFragment.setNeedRefresh(true)
                Wifi4MainFragment.setNeedRefresh(true)
                Wifi5MainFragment.setNeedRefresh(true)
                Wifi6MainFragment.setNeedRefresh(true)
                finish()
            }
        })
        findViewById<TextView>(R.id.tv_optimize).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<LinearLayout>(R.id.ll_dialog).visibility = View.VISIBLE

                showBanner(this@Wifi3LljkResultActivity, findViewById(R.id.fl_banner1))
                // Disposes any ticker left from an earlier tap, so two tickers never advance the
                // steps at once.
                timerDisposable?.let {
                    if (!it.isDisposed) {
                        it.dispose()
                    }
                }
                // The counter is local to this tap, so each new ticker starts again at step 1.
                var step = 0
                // Delivers ticks on the main thread so the view updates run on the UI thread; the
                // filter drops ticks while shouldProgress is false, and step advances only on
                // ticks that pass the filter.
                timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { shouldProgress }
                    .doOnNext {
                        // Step 1 shows 10% and pauses the ticker while the reward video loads. If
                        // loading fails, onError resumes the ticker, and the next four passing
                        // ticks show 30, 60, 80 and 100 percent.
                        when (++step) {
                            1 -> {
                                findViewById<TextView>(R.id.tv_progress).text = "10%"
                                shouldProgress = false
                                RewardVideoLoader.load(
                                    this@Wifi3LljkResultActivity,
                                    AdConfig.rewardMediaId,
                                    object : RewardVideoLoader.RewardVideoCallback {
                                        override fun onAdShow() {
                                            // Once the ad is on screen the ticker stops for good,
                                            // which leaves onAdClose as the only way forward.
                                            timerDisposable?.dispose()
                                        }

                                        override fun onAdComplete() {
                                        }

                                        override fun onAdSkip() {
                                        }

                                        override fun onAdVideoBarClick() {
                                        }

                                        // The ecpm string is parsed as a double and truncated, so
                                        // "12.7" is reported as 12. The screen then opens the
                                        // finish route with randomPercent and finishes.
                                        override fun onAdClose(ecpm: String) {
                                            LoadingDialog.cancel()
                                            ReportService.reportGromoreAd(ecpm.toDouble().toInt())
                                            IntentUtils.navigate(
                                                "/moduleCoreFindyr/Wifi3LljkFinishActivity",
                                                randomPercent
                                            )
                                            finish()
                                        }

                                        override fun onReward(isReward: Boolean) {
                                        }

                                        override fun onError() {
                                            shouldProgress = true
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
                            5 -> {
                                // Stops the ticker before navigating so no further tick runs after
                                // finish.
                                findViewById<TextView>(R.id.tv_progress).text = "100%"
                                timerDisposable?.dispose()
                                IntentUtils.navigate("/moduleCoreFindyr/Wifi3LljkFinishActivity", randomPercent)
                                finish()
                            }
                        }
                    }
                    .doOnComplete(CompleteAction.instance)
                    .doOnError(ErrorConsumer.instance)
                    .subscribe()
            }
        })
    }

    /**
     * Hardware back also flags the four main fragments for refresh, matching the back icon.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
        Wifi6MainFragment.setNeedRefresh(true)
    }

    /**
     * Stops a running ticker so no tick touches this screen's views after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return ""
    }

}
