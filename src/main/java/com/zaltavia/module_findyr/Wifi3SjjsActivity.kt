/*
 * Runs a five-second progress page while a banner feed ad and an SVGA animation load. initView
 * starts a one-second RxJava timer that moves the progress label from 20% to 100%. At 100% the
 * timer disposes itself and loads a reward video. Closing that ad, or an ad error, opens the
 * Wifi3SjjsFinishActivity route and finishes this page. Leaving through the back icon or the back
 * key sets isDestroy on four fragment classes. The timer's Disposable is kept in a field so that a
 * second initView and onDestroy can stop it.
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
import ad.gromore.RewardVideoLoader
import report.ReportService
import core.frame.base.common.util.IntentUtils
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

@Route(path = "/moduleCoreFindyr/Wifi3SjjsActivity")
class Wifi3SjjsActivity : BaseActivity() {
    /**
     * svga加载器
     */
    private var svgaLoader: g_2? = null

    /**
     * 时间计时disposable
     */
    private var timerDisposable: Disposable? = null

    /**
     * 格式化偏移日期
     */
    private fun formatDateOffset(offset: Int): String {
        val c = Calendar.getInstance()
        // 当前日期偏移offset天
        c.add(Calendar.DAY_OF_MONTH, offset)
        // Calendar carries day overflow into month and year, and MONTH counts from zero, hence the
        // +1. Nothing is zero-padded, so one day past the last day of December gives "<next
        // year>.1.1".
        return "${c.get(Calendar.YEAR)}.${(c.get(Calendar.MONTH) + 1)}.${c.get(Calendar.DAY_OF_MONTH)}"
    }

    override fun getPageTitle() = ""

    override fun isSwipeEnabled() = false

    override fun getLayoutId() = R.layout.activity_wifi3_sjjs

    /**
     * 加载banner广告
     */
    fun loadBannerAd(activity: Context, layout: LinearLayout) {
        // For example, on a 1080 px wide screen at density 3, 34dp is 102 px, so the container is
        // set to 978 px and the ad is asked for at 326 dp.
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val lp = layout.layoutParams
        lp.width = width
        layout.layoutParams = lp
        // BannerAdListener shows the container when an ad arrives and hides it on error.
        FeedAdLoader.loadFeedAdToContainer(activity, layout, DensityUtils.px2dp(width), 0f, BannerAdListener(layout))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        StatusBarUtils.transparencyBar(this,false)
        // 加载banner广告
        loadBannerAd(this,findViewById(R.id.fl_banner))
        // 初始化svga加载器
        svgaLoader = g_2(this)
        // 加载svga
        svgaLoader?.decodeFromURL(URL("http://media.example/files/0123/2606ca7a92c388a95b361fc5.svga"),object:g_2.ParseCompletion {
            override fun onComplete(videoItem: i_2) {
                // The null check skips playback when the layout has no view with this id.
                if (findViewById<SVGAImageView>(R.id.svg) != null) {
                    findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
                    // The animation jumps to frame 0 and, with true, starts playing from there.
                    findViewById<SVGAImageView>(R.id.svg).stepToFrame(0,true)
                }
            }
            // If decoding fails, the SVGA view stays empty and the page carries on.
            override fun onError() {  }
        })
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // The flags are set on the fragment classes themselves, so the fragments see them
            // after this activity finishes.
            Wifi3MainFragment.isDestroy = true
            Wifi4MainFragment.isDestroy = true
            Wifi5MainFragment.isDestroy = true
            Wifi6MainFragment.isDestroy = true
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The count is captured by the timer lambda and starts from zero each time initView runs.
        var count = 0
        // A timer left running from an earlier initView is stopped so that two timers never step
        // the same count.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
        // interval sends its first tick after one second, so 20% shows at 1 s and 100% at 5 s.
        timerDisposable = Observable.interval(1,TimeUnit.SECONDS)
                // 子线程运行
                .subscribeOn(Schedulers.io())
                // 主线程处理
                .observeOn(AndroidSchedulers.mainThread())
                // 每秒更新进度
                .doOnNext {
                    count++
                    when (count) {
                        1 -> findViewById<TextView>(R.id.tv_progress).text = "20%"
                        2 -> findViewById<TextView>(R.id.tv_progress).text = "40%"
                        3 -> findViewById<TextView>(R.id.tv_progress).text = "60%"
                        4 -> findViewById<TextView>(R.id.tv_progress).text = "80%"
                        5 -> {
                            findViewById<TextView>(R.id.tv_progress).text = "100%"
                            // 停止计时
                            timerDisposable?.dispose()
                            // 加载激励视频
                            RewardVideoLoader.load(this, AdConfig.rewardMediaId,object:RewardVideoLoader.RewardVideoCallback {
                                override fun onReward(isReward: Boolean) {  }

                                override fun onAdShow() {  }

                                override fun onAdVideoBarClick() {  }

                                override fun onAdComplete() {  }

                                // The ecpm string is parsed as a double and cut to an int before
                                // reporting, e.g. "12.7" is reported as 12.
                                override fun onAdClose(ecpm: String) {
                                    LoadingDialog.cancel()
                                    ReportService.reportGromoreAd(ecpm.toDouble().toInt())
                                    IntentUtils.startActivity("/moduleCoreFindyr/Wifi3SjjsFinishActivity")
                                    finish()
                                }

                                override fun onAdSkip() {  }

                                // When the ad fails, nothing is reported, but the finish page
                                // still opens, just as it does after onAdClose.
                                override fun onError() {
                                    IntentUtils.startActivity("/moduleCoreFindyr/Wifi3SjjsFinishActivity")
                                    finish()
                                }
                            })
                        }
                    }
                }
                // 完成回调
                .doOnComplete{
                    Log.e("XXXXXX","complete")
                }
                // 异常回调
                .doOnError {
                    Log.e("XXXXXX","throw:$it")
                }
                // 开启计时,只执行5次
                .subscribe()
    }

    override fun onBackPressed() {
        // super.onBackPressed closes the page first; the same four flags as the back icon are set
        // afterwards.
        super.onBackPressed()
        Wifi3MainFragment.isDestroy = true
        Wifi4MainFragment.isDestroy = true
        Wifi5MainFragment.isDestroy = true
        Wifi6MainFragment.isDestroy = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止计时
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
    }

    /**
     * banner广告回调
     */
    class BannerAdListener(private val layout: LinearLayout):FeedAdLoader.FeedAdContainerListener{
        override fun onError() {
            // A failed banner removes its empty container from the layout.
            layout.visibility = View.GONE
        }

        override fun onSuccess(ad: TTFeedAd?) {
            layout.visibility = View.VISIBLE
        }
    }
}
