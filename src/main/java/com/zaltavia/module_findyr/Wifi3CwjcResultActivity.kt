/*
 * A result screen that plays a remote SVGA animation, shows a random device count and loads a feed
 * banner and a full-screen ad when it opens. Tapping the optimize button opens a dialog with a
 * second banner and starts a once-per-second progress counter. The first counted tick asks for a
 * reward video and pauses the counter through isRunning. Either closing that ad or the counter
 * reaching 100% opens the finish route with deviceCount and closes this screen. The disposable
 * field is shared by the tap handler, the ad callback and onDestroy.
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
import com.opensource.svgaplayer.SVGAImageView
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
import core.frame.base.common.util.IntentUtils
import report.ReportService
import com.opensource.svgaplayer.SVGAParser as g_2
import com.opensource.svgaplayer.SVGAVideoEntity as i_2

import com.bytedance.sdk.openadsdk.TTFeedAd

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_wifi3_cwjc_result.*

@Route(path = "/moduleCoreFindyr/Wifi3CwjcResultActivity", name = "")
class Wifi3CwjcResultActivity : BaseActivity() {


    private var svgaParser: g_2? = null
    // Holds the progress subscription; it is replaced on each optimize tap and disposed by the
    // reward ad's onAdShow, by the 100% step or by onDestroy.
    private var disposable: Disposable? = null

    // Called at the end of initData; every callback of its listener is empty, so the ad's outcome
    // does not change this screen.
    private fun loadAd() {
        FullScreenAdLoader().loadFullScreenAd(this, AdConfig.getFullMediaId(),
            LoadAdListener())
    }


    override fun getLayoutId() = R.layout.activity_wifi3_cwjc_result

    // The container is set to the screen width minus 34dp, and the ad is asked for at that width
    // in dp; for example, a 1080px screen at density 3 gives 1080 − 102 = 978px, which is 326dp.
    fun showBanner(context: Context, fl_banner: LinearLayout) {
        val adWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = adWidth
        fl_banner.layoutParams = layoutParams
        FeedAdLoader
            .loadFeedAdToContainer(
                context,
                fl_banner,
                DensityUtils.px2dp(adWidth),
                0f,
                BannerAdListener(fl_banner)
            )
    }

    // Shows the container only when an ad arrives and removes it from the layout on error, so a
    // failed banner leaves no empty space.
    class BannerAdListener(private val layout: LinearLayout) : FeedAdLoader.FeedAdContainerListener {
        override fun onSuccess(ad: TTFeedAd?) {
            layout.visibility = View.VISIBLE
        }

        override fun onError() {
            layout.visibility = View.GONE
        }

    }

    class LoadAdListener : FullScreenAdLoader.FullScreenAdListener{
        override fun onAdShow() {
        }

        override fun onCloseAd() {
        }

        override fun onFail() {
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        svgaParser = g_2(this)
        // Decoding runs asynchronously; the callback looks up the view again and only sets the
        // item if it exists, then steps to frame 0 with playback on.
        svgaParser?.decodeFromURL( URL("http://cdn.example/files/0123/25ffba9193d987575f24b65e.svga"), object : g_2.ParseCompletion{
            override fun onComplete(videoItem: i_2) {
                if (findViewById<SVGAImageView>(R.id.svg) != null) {
                    findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
                    findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
                }
            }

            override fun onError() {
            }

        } )
        // Only the top banner loads here; the dialog's banner (fl_banner1) loads when the optimize
        // button is tapped.
        var ll = findViewById<LinearLayout>(R.id.fl_banner)
        showBanner(this,ll)
        loadAd()


    }


    override fun isSwipeBackEnabled(): Boolean {
        return false

    }

    override fun initListener() {
        // The refresh flags are set before finish so those fragments reload when shown again.
        iv_back.setOnClickListener {
            Wifi3MainFragment.setNeedRefresh(true)
            Wifi4MainFragment.setNeedRefresh(true)
            Wifi1MainFragment.setNeedRefresh(true)
            Wifi5MainFragment.setNeedRefresh(true)
            Wifi6MainFragment.setNeedRefresh(true)
            finish()
        }
        tv_optimize.setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_dialog).visibility = View.VISIBLE
            var ll = findViewById<LinearLayout>(R.id.fl_banner1)
            showBanner(this,ll)
            // i is local to this tap, so each tap restarts the progress from zero.
            var i: Int = 0
            // The earlier subscription is disposed first, so two intervals never advance the text
            // at the same time.
            if(disposable!=null){
                if(disposable?.isDisposed == false)
                disposable?.dispose()
            }
            // Advances the progress once per second; paused while the reward ad is loading or showing
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isRunning }
                .doOnNext {
                    // i counts only the ticks that pass the filter, so no step is skipped during a
                    // pause; after a reward ad error the next counted tick shows 30%.
                    when (++i) {
                        1 -> {
                            tv_progress.setText("10%")
                            // Stops further ticks from passing the filter until the reward
                            // callback's onError sets this back to true.
                            isRunning = false

                            RewardVideoLoader.load(this,AdConfig.getRewardMediaId(),object :
                                RewardVideoLoader.RewardVideoCallback {
                                override fun onAdShow() {
                                    // Disposing here stops the counter for good, so leaving the
                                    // screen then depends on onAdClose.
                                    if (disposable != null) {
                                        disposable?.dispose();
                                    }
                                }

                                override fun onAdComplete() {

                                }

                                override fun onAdSkip() {
                                }

                                override fun onAdClose(ecpm : String) {
                                    LoadingDialog.cancel()
                                    // The ecpm text is parsed as a double and truncated, so "12.7"
                                    // is reported as 12.
                                    ReportService.reportGromoreAd(ecpm.toDouble().toInt())
                                    IntentUtils.startActivity("/moduleCoreFindyr/Wifi3CwjcFinishActivity",deviceCount)
                                    finish()

                                }

                                override fun onAdVideoBarClick() {

                                }

                                override fun onReward(isReward: Boolean) {

                                }

                                // Resumes the counter when the reward video fails, continuing from
                                // 30%.
                                override fun onError() {
                                    isRunning = true
                                }
                            })
                        }
                        2 -> {
                            tv_progress.setText("30%")
                        }
                        3 -> {
                            tv_progress.setText("60%")
                        }

                        4 -> {
                            tv_progress.setText("80%")
                        }

                        5 -> {
                            tv_progress.setText("100%")

                            // The interval is stopped before navigating, so no later tick runs
                            // after finish.
                            disposable?.dispose()
                            IntentUtils.startActivity("/moduleCoreFindyr/Wifi3CwjcFinishActivity",deviceCount)
                            finish()
                        }

                    }
                }
                .doOnComplete { Log.e("XXXXXX", "complete") }
                .doOnError { e -> Log.e("XXXXXX", "throw:" + e) }
                .subscribe()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // random on 1..4 includes both ends; the same value is passed to the finish route.
        deviceCount = (1..4).random()
        tv_num.setText("当前存在${deviceCount}个蹭网设备")
    }

    // Sets the same five refresh flags as the back icon does.
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi1MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
        Wifi6MainFragment.setNeedRefresh(true)
    }

    // Read by the interval's filter on the main thread; it is false from the reward request until
    // that request fails.
    var isRunning: Boolean = true
    var deviceCount = 1

    // Disposes a still-running interval, so ticks stop once the activity is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        if(disposable?.isDisposed == false){
            disposable?.dispose()
        }
    }

    override fun getPageName(): String {
        return ""
    }
}
