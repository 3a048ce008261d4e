/*
 * Runs a timed progress screen that goes from 10% to 100% in ten steps and then opens
 * "/moduleCoreFindyr/Wifi3FpjResultActivity". initData loads a feed banner and decodes an SVGA
 * animation from a remote file into the svg view. initView starts a one-second RxJava interval
 * whose ticks advance a step counter only while tickEnabled is true. The first step turns
 * tickEnabled off and requests a full-screen ad, whose close or failure callback turns it back on,
 * so the bar holds at 10% while the ad is pending or on screen. progressTimer is disposed before a
 * new timer starts, at the tenth step and in onDestroy.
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
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.view.CustomProgressBar3

import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
import app.ads.AdConfig
import core.frame.base.common.util.IntentUtils

import com.opensource.svgaplayer.SVGAParser as g_2
import com.opensource.svgaplayer.SVGAVideoEntity as i_2

import com.bytedance.sdk.openadsdk.TTFeedAd

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit

@Route(path = "/moduleCoreFindyr/Wifi3FpjActivity")
class Wifi3FpjActivity : BaseActivity() {
    /**
     * Holds the running interval subscription so it can be disposed on restart, at 100% and on
     * destroy.
     */
    private var progressTimer: Disposable? = null
    /**
     * Gate read by the interval's filter; while false, ticks are dropped without advancing the
     * step count.
     */
    var tickEnabled=true
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_fpj
    }

    override fun getPageName(): String {
        return ""
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        loadBannerAd(this,findViewById(R.id.fl_banner))
        // svgaLoader is a property, so it is already initialised to null by the time initData runs
        // even though it is declared further down.
        svgaLoader = g_2(this)
        svgaLoader?.decodeFromURL(
                URL("http://media.example/files/0123/68c3348d35126517d8507c22.svga"),
                object : g_2.ParseCompletion {
                    // Decoding finishes later, so the view is looked up again and null-checked;
                    // stepToFrame(0, true) starts playback from the first frame.
                    override fun onComplete(videoItem: i_2) {
                        if(findViewById<SVGAImageView>(R.id.svg)!=null){
                            findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
                            findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
                        }
                    }

                    // A decode failure is ignored and the view is left without a video item.
                    override fun onError() {

                    }
                }
        )
    }
    private var svgaLoader: g_2? = null
    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun initListener() {
        // Sets the flag on the same three fragments as onBackPressed before finishing.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            Wifi3MainFragment.isFcwResult=true
            Wifi4MainFragment.isFcwResult=true
            Wifi5MainFragment.isFcwResult=true
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Step counter captured by the interval callback; it moves only for ticks that pass the
        // filter.
        var count=0
        // Disposing a previous timer first means a repeated call never leaves two intervals
        // driving the same bar.
        if (progressTimer != null && !progressTimer?.isDisposed!!) {
            progressTimer?.dispose()
        }
        // observeOn delivers each tick on the main thread, which the view updates in doOnNext
        // need.
        progressTimer=Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // Paused ticks are dropped, not buffered, so resuming does not catch up: after
                    // the ad closes, the next tick that passes shows 20%.
                    tickEnabled
                }
                .doOnNext {
                    // Worked example: the tick at 1 s shows 10% and pauses; if the ad closes at
                    // 8.5 s, the ticks at 9 s through 17 s show 20% through 100%.
                    when(++count){
                        1->{
                            findViewById<TextView>(R.id.tv_progress).text = "10%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 10
                            // pause ticking until the full-screen ad is closed or fails
                            tickEnabled=false
                           loadAd()

                        }
                        2->{
                            findViewById<TextView>(R.id.tv_progress).text = "20%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 20
                        }
                        3->{
                            findViewById<TextView>(R.id.tv_progress).text = "30%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 30
                        }
                        4->{
                            findViewById<TextView>(R.id.tv_progress).text = "40%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 40
                        }
                        5->{
                            findViewById<TextView>(R.id.tv_progress).text = "50%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 50
                        }
                        6->{
                            findViewById<TextView>(R.id.tv_progress).text = "60%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 60
                        }
                        7->{
                            findViewById<TextView>(R.id.tv_progress).text = "70%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 70
                        }
                        8->{
                            findViewById<TextView>(R.id.tv_progress).text = "80%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 80
                        }
                        9->{
                            findViewById<TextView>(R.id.tv_progress).text = "90%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 90
                        }
                        10->{
                            findViewById<TextView>(R.id.tv_progress).text = "100%"
                            findViewById<CustomProgressBar3>(R.id.progress).progress = 100
                            // Disposed before navigating so no later tick reaches the finishing
                            // activity or opens the result screen a second time.
                            progressTimer?.dispose()
                            IntentUtils.navigate("/moduleCoreFindyr/Wifi3FpjResultActivity")
                            finish()
                        }

                    }
                }.doOnComplete {
                    Log.e("XXXXXX","complete")
                }.doOnError {
                    Log.e("XXXXXX","throw:$it")
                }
                .subscribe()
    }

    /**
     * Only onCloseAd and onFail reopen the gate; onAdShow leaves the bar paused while the ad is on
     * screen.
     */
    private fun loadAd() {
        FullScreenAdLoader().loadFullScreenAd(this, AdConfig.fullMediaId, object : FullScreenAdLoader.FullScreenAdListener {
            override fun onAdShow() {

            }

            override fun onCloseAd() {
                tickEnabled=true
            }

            override fun onFail() {
                tickEnabled=true
            }
        })
    }

    /**
     * Sets the container width to the screen width minus 34 dp in pixels, passes px2dp of that
     * width to the loader, then shows the container on success or sets it to GONE on error.
     */
    fun loadBannerAd(context: Context, fl_banner: LinearLayout) {
        val width: Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val layoutParams: ViewGroup.LayoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams
        FeedAdLoader.loadFeedAdToContainer(context,fl_banner, DensityUtils.px2dp(width),0f,  object : FeedAdLoader.FeedAdContainerListener {
            override fun onSuccess(ad: TTFeedAd?) {
                fl_banner.visibility = View.VISIBLE
            }

            override fun onError() {
                fl_banner.visibility = View.GONE
            }

        })
    }
    /**
     * super.onBackPressed() finishes the activity; the three flags are still set afterwards within
     * this same call.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.isFcwResult=true
        Wifi4MainFragment.isFcwResult=true
        Wifi5MainFragment.isFcwResult=true
    }
    private fun formatDate(plus: Int): String {
        val mCalendar=Calendar.getInstance()
        mCalendar.add(Calendar.DAY_OF_MONTH, plus)
        val year  = mCalendar[Calendar.YEAR]
        val month = mCalendar[Calendar.MONTH] + 1
        val  day  = mCalendar[Calendar.DAY_OF_MONTH]
        return "${year}.${month}.${day}"
    }
    /**
     * Disposing here stops ticks from touching views or navigating once the activity is gone, e.g.
     * when the user leaves during the ad pause.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressTimer != null && !progressTimer?.isDisposed!!) {
            progressTimer?.dispose()
        }
    }
}
