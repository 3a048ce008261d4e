/*
 * Runs an animated optimizing screen. Setup plays an SVGA animation decoded from a URL and loads a
 * banner. Tapping tv_optimize shows an overlay whose progress text is driven by a one-second
 * RxJava interval. The first counted tick pauses the interval through the counting flag and
 * requests a reward video. Closing that video opens the finish activity; if the video fails to
 * load, counting resumes and the fifth counted tick opens it instead. The timer Disposable is
 * shared by the click handler, the reward callbacks and onDestroy, and any of them may dispose it.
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
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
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
import report.ReportService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_wifi3_fpj_result.*
import java.net.URL
import java.util.concurrent.TimeUnit

@Route(path = "/moduleCoreFindyr/Wifi3FpjResultActivity")
class Wifi3FpjResultActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_fpj_result
    }

    override fun useToolbar(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    /**
     * Disposing here stops later ticks from updating views or navigating once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null && !timer!!.isDisposed) {
            timer!!.dispose()
        }
    }

    private var svgaLoader: g_2? = null

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        svgaLoader = g_2(this)
        // The decoded result arrives in ParseCompletion. onError is empty, so a failed decode
        // leaves the view without a video item.
        svgaLoader?.decodeFromURL(
            URL("http://cdn.example/files/0123/7b7f08617eeda13888e46ce3.svga"),
            object : g_2.ParseCompletion {
                override fun onComplete(videoItem: i_2) {
                    // The video item is applied only when the view lookup returns non-null.
                    // stepToFrame(0, true) moves to the first frame and starts playback.
                    if (svg != null) {
                        svg.setVideoItem(videoItem)
                        svg.stepToFrame(0, true)
                    }
                }

                override fun onError() {
                }
            }
        )

        // Only the main banner loads here; fl_banner1 inside the overlay is filled only when the
        // overlay opens.
        loadBannerAd(this, fl_banner)
    }

    override fun initListener() {
        iv_back.setOnClickListener {
            Wifi3MainFragment.setNeedRefresh(true)
            Wifi4MainFragment.setNeedRefresh(true)
            Wifi5MainFragment.setNeedRefresh(true)
            finish()
        }

        tv_optimize.setOnClickListener {
            ll_dialog.visibility = View.VISIBLE
            loadBannerAd(this, fl_banner1)
            // i counts only ticks that pass the filter, because the filter runs before doOnNext.
            // Seconds emitted while paused are dropped and do not advance i.
            var i = 0
            // A repeated tap replaces the running interval instead of starting a second one, and i
            // starts again from 0.
            if (timer != null && !timer!!.isDisposed) {
                timer!!.dispose()
            }
            // Ticks are emitted off the main thread, but doOnNext runs on the main thread, so it
            // can set tv_progress and call finish().
            timer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { counting }
                .doOnNext {
                    // Trace: tick 1 shows 10% and pauses. If the reward ad shows, the timer is
                    // disposed and closing the ad navigates. If the ad fails, ticks 2 to 4 show
                    // 30%, 60% and 80%, and tick 5 shows 100% and navigates.
                    when (++i) {
                        1 -> {
                            tv_progress.text = "10%"
                            // While counting is false the filter drops every tick, which holds the
                            // progress at 10% while the ad loads.
                            counting = false
                            RewardVideoLoader.load(this, AdConfig.getRewardMediaId(), object:
                                RewardVideoLoader.RewardVideoCallback {
                                override fun onReward(isReward: Boolean) {
                                }

                                override fun onAdShow() {
                                    // Disposing here keeps the countdown from navigating while the
                                    // ad is on screen.
                                    timer?.dispose()
                                }

                                override fun onAdVideoBarClick() {
                                }

                                override fun onAdClose(ecpm: String) {
                                    LoadingDialog.cancel()
                                    // ecpm arrives as a string and is parsed as a double, then
                                    // truncated, so "12.7" is reported as 12.
                                    ReportService.reportGromoreAd(ecpm.toDouble().toInt())
                                    IntentUtils.navigate("/moduleCoreFindyr/Wifi3FpjFinishActivity")
                                    finish()
                                }

                                override fun onAdComplete() {
                                }

                                override fun onAdSkip() {
                                }

                                override fun onError() {
                                    // Resuming here lets the next emitted second count as tick 2,
                                    // so the progress continues without the ad.
                                    counting = true
                                }
                            })

                        }
                        2 -> tv_progress.text = "30%"
                        3 -> tv_progress.text = "60%"
                        4 -> tv_progress.text = "80%"
                        5 -> {
                            tv_progress.text = "100%"
                            // The timer is disposed before navigating, so no later tick can run
                            // after finish().
                            timer?.dispose()
                            IntentUtils.navigate("/moduleCoreFindyr/Wifi3FpjFinishActivity")
                            finish()
                        }
                    }

                }.doOnComplete { Log.e("XXXXXX", "complete") }
                .doOnError { Log.e("XXXXXX", "throw:$it") }
                .subscribe()
        }
    }

    private var timer: Disposable? = null
    /**
     * Set false on tick 1 and true on a reward-ad error; the interval's filter reads it on every
     * emission.
     */
    var counting = true

    /**
     * Requests a full-screen ad with the configured full-media id; every callback is empty, so the
     * outcome does not change this screen.
     */
    private fun loadInterstitialAd() {
        //加载插屏广告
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

    /**
     * Fills whichever container it is given: fl_banner during setup and fl_banner1 when the
     * overlay opens.
     */
    fun loadBannerAd(context: Context, flBanner: LinearLayout) {
        // Banner spans the screen width minus 34dp of margins
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val layoutParams = flBanner.layoutParams
        layoutParams.width = width
        flBanner.layoutParams = layoutParams
        FeedAdLoader.loadFeedAd(context, flBanner, DensityUtils.px2dp(width), 0f, object : FeedAdLoader.FeedAdListener {
            override fun onError() {
                flBanner.visibility = View.GONE
            }

            override fun onSuccess(feedAd: TTFeedAd?) {
                flBanner.visibility = View.VISIBLE
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
    }
}
