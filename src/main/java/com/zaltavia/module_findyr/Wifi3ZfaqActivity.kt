/*
 * Progress screen that climbs from 10% to 100% in one-second steps, then opens the result route
 * and closes itself. initData sets up a banner feed ad and a remote SVGA animation. initView
 * starts an Rx interval whose ticks pass a filter on progressActive. The first step clears that
 * flag and shows a full-screen ad, whose listener sets it back on close or failure, so the other
 * nine steps run only after the ad is gone. Leaving by the back arrow or system back flags four
 * main fragments for refresh.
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
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.module_findyr.fragment.Wifi6MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.view.CustomProgressBar3

import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
import app.ads.AdConfig
import com.opensource.svgaplayer.SVGAParser as g_2
import com.opensource.svgaplayer.SVGAVideoEntity as i_2

import core.frame.base.common.util.IntentUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit

@Route(name = "", path = "/moduleCoreFindyr/Wifi3ZfaqActivity")
class Wifi3ZfaqActivity : BaseActivity() {
    /**
     * Timer started in initView; disposed at 100% or on destroy, so ticks stop touching views
     * after that.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Gate read by the timer filter: while false, ticks are dropped and the step count does not
     * advance.
     */
    var progressActive: Boolean = true
    private var svgaLoader: g_2? = null//加载器

    /**
     * Returns today shifted by the given days as year.month.day; Calendar months are zero-based,
     * hence the +1, and fields are not zero padded, so month index 2 and day 7 give a middle of
     * 3.7.
     */
    private fun getDateAfterDays(day: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year.$month.$day"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_zfaq
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    /**
     * Closing the ad or failing to load it sets progressActive true, resuming the timer; showing
     * it changes nothing.
     */
    private fun showInterstitialAd() {
        FullScreenAdLoader().loadFullScreenAd(
                this, AdConfig.getFullMediaId(), object : FullScreenAdLoader.FullScreenAdListener {
            override fun onAdShow() {

            }

            override fun onCloseAd() {
                progressActive = true
            }

            override fun onFail() {
                progressActive = true
            }
        })
    }

    fun showBannerAd(context: Context, flBanner: LinearLayout) {
        // Width is screen width less 34dp in pixels, written to the container and passed to the
        // loader in dp, e.g. a 1080px screen at density 3 gives 1080-102=978px, about 326dp.
        val widthPx = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val params = flBanner.layoutParams
        params.width = widthPx
        flBanner.layoutParams = params
        FeedAdLoader.instance.loadFeedAdToContainer(
                context,
                flBanner,
                DensityUtils.px2dp(widthPx),
                0f, ActivityBannerCallback(flBanner)
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        val flBanner = findViewById<LinearLayout>(R.id.fl_banner)
        showBannerAd(this, flBanner)

        svgaLoader = g_2(this)
        svgaLoader?.let {
            it.decodeFromURL(URL("http://cdn.example/files/0123/6907947a323143e08e3e814e.svga"), object : g_2.ParseCompletion {
                override fun onComplete(videoItem: i_2) {
                    // The view is looked up on completion and the item applied only if it exists;
                    // stepToFrame(0, true) starts playback from the first frame.
                    if (findViewById<SVGAImageView>(R.id.svg) != null) {
                        findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem);
                        findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true);
                    }
                }

                override fun onError() {
                }
            })
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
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
        // Captured by the closure and raised only for ticks that pass the filter, so values 1 to
        // 10 map one-to-one onto progress steps.
        var count = 0
        // Disposes an earlier timer so a repeated initView never leaves two timers driving the
        // same views.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
        // Ticks are observed on the main thread, which the view updates need. If the ad closes 5
        // seconds after the first tick at 1s, step 2 lands at 7s and 100% at about 15s.
        timerDisposable = Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { progressActive }
                .doOnNext(Consumer<Long> {
                    ++count
                    when (count) {
                        // Besides showing 10%, this step closes the gate before requesting the ad,
                        // so no further step runs until the ad listener reopens it.
                        1 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "10%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 10
                            progressActive = false
                            showInterstitialAd()
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "20%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 20
                        }
                        3 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "30%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 30
                        }
                        4 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "40%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 40
                        }
                        5 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "50%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 50
                        }
                        6 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "60%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 60
                        }
                        7 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "70%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 70
                        }
                        8 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "80%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 80
                        }
                        9 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "90%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 90
                        }
                        // The timer is disposed before navigating so no later tick runs, then the
                        // result route starts and this screen finishes.
                        10 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "100%";
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 100
                            timerDisposable?.dispose()
                            IntentUtils.startActivity("/moduleCoreFindyr/Wifi3ZfaqResultActivity")
                            finish()
                        }
                    }
                })
                .doOnComplete(CompleteLogAction.instance)
                .doOnError(ErrorLogConsumer.instance)
                .subscribe()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
        Wifi6MainFragment.setNeedRefresh(true)
    }

    /**
     * Stops the interval so no tick updates views or starts navigation after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
    }
}
