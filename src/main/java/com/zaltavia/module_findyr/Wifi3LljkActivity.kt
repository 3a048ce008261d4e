/*
 * Shows a timed progress screen that fills a progress bar in 10% steps, one step per second, then
 * opens the result route and closes itself. On the first step it sets isToggleTickEnable to false
 * and requests a full-screen ad. The ticker's filter drops every tick while the flag is false, and
 * the ad's fail or close callback sets it back to true, so progress pauses while the ad is
 * pending. A banner feed ad and an SVGA animation load alongside the ticker. Leaving by the back
 * button or system back marks the four main fragments for refresh.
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
import core.frame.base.common.util.IntentUtils
import com.opensource.svgaplayer.SVGAParser as g_2
import com.opensource.svgaplayer.SVGAVideoEntity as i_2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit

@Route(name = "", path = "/moduleCoreFindyr/Wifi3LljkActivity")
class Wifi3LljkActivity : BaseActivity() {

    /**
     * Created in initData; its parse callback hands the decoded animation to the svg view.
     */
    private var svgaParser: g_2? = null
    /**
     * The interval ticker; initView disposes any earlier one before starting a new one, and
     * onDestroy disposes it so no tick touches views after the activity is gone.
     */
    private var progressTimer: Disposable? = null
    //Tick事件可用开关：默认可用
    private var isToggleTickEnable = true

    //获取某天日期
    private fun formatDate(day: Int): String {
        // Moves today by day days and joins year, month and date with dots; Calendar months start
        // at 0, hence the +1, and one-digit fields are not zero-padded.
        val date = Calendar.getInstance()
        date.add(Calendar.DATE, day)
        return (date.get(Calendar.YEAR)).toString() + "." + (date.get(Calendar.MONTH) + 1).toString() + "." + date.get(
            Calendar.DATE
        ).toString()
    }

    //加载全屏
    private fun showInterstitial() {
        // onFail and onCloseAd both set the flag back to true, so progress resumes whether or not
        // an ad appears; onAdShow leaves ticks paused.
        FullScreenAdLoader().loadFullScreenAd(
            this,
            AdConfig.getFullMediaId(),
            object : FullScreenAdLoader.FullScreenAdListener {
                override fun onFail() {
                    isToggleTickEnable = true
                }

                override fun onAdShow() {

                }

                override fun onCloseAd() {
                    isToggleTickEnable = true
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_wifi3_lljk

    //在倒计时过程中有广告弹出的时候计时应停止
    fun toggleTickEnable(): Boolean = isToggleTickEnable

    /**
     * Called by the tick handler to pause ticks just before the interstitial is requested.
     */
    fun setEnable(enable: Boolean) {
        isToggleTickEnable = enable
    }

    /**
     * 加载banner广告
     */
    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // The banner takes the screen width minus 34dp; e.g. 1080px at density 3 gives 1080 - 102
        // = 978px, passed to the loader as 326dp with a height of 0f.
        val screenWidth: Int = ScreenUtils.getScreenWidth()
        val targetWidth = screenWidth - DensityUtils.dp2px(34f)
        val layoutParams: ViewGroup.LayoutParams = fl_banner.layoutParams
        layoutParams.width = targetWidth
        fl_banner.layoutParams = layoutParams
        FeedAdLoader.loadFeedAdToContainer(context,
            fl_banner,
            DensityUtils.px2dp(targetWidth),
            0f,
            object : FeedAdLoader.FeedAdContainerListener {
                // The container is shown only after an ad fills it.
                override fun onSuccess(ttFeedAd: TTFeedAd?) {
                    fl_banner.visibility = View.VISIBLE
                }
                override fun onError() {
                    // GONE rather than INVISIBLE, so a failed load leaves no empty gap in the
                    // layout.
                    fl_banner.visibility = View.GONE
                }
            })
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        StatusBarUtils.transparencyBar(this, false)
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        loadBanner(this, fl_banner)
        svgaParser = g_2(this)
        // Decoding runs asynchronously, and onError is ignored, so on failure the svg view stays
        // empty.
        svgaParser?.decodeFromURL(
            URL("http://cdn.example/files/0123/204e9f03e305bbdfbdcccf8c.svga"),
            object : g_2.ParseCompletion {
                override fun onError() {}
                override fun onComplete(videoItem: i_2) {
                    // The view is checked for null before use; stepToFrame(0, true) starts
                    // playback from the first frame.
                    if (findViewById<SVGAImageView>(R.id.svg) != null) {
                        findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
                        findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
                    }
                }
            })
    }

    override fun initListener() {
        // Fragments are flagged before finish() so they reload when they are shown again.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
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
        //初始化定时器
        if (progressTimer != null) {
            if (!progressTimer!!.isDisposed) {
                progressTimer!!.dispose()
            }
        }
        //记录进度
        var clickCount = 0

        // interval emits its first tick one second after subscribe; the emitted value is ignored,
        // and progress comes from clickCount.
        progressTimer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(Predicate<Long> {
                // Ticks dropped here never reach doOnNext, so seconds spent on the ad do not
                // advance clickCount.
                return@Predicate toggleTickEnable()

            })
            .doOnNext(Consumer<Long> {
                // Tick n that passes the filter shows n*10%; e.g. 10% at about 1s, then a pause;
                // if the ad closes at 8s, 20% follows at 9s and 100% at about 17s.
                when (++clickCount) {
                    1 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "10%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 10
                        //加载全屏广告
                        setEnable(false)
                        showInterstitial()

                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "20%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 20
                    }
                    3 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "30%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 30
                    }
                    4 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "40%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 40
                    }
                    5 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "50%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 50
                    }
                    6 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "60%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 60
                    }
                    7 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "70%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 70
                    }
                    8 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "80%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 80
                    }
                    9 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "90%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 90
                    }
                    10 -> {
                        findViewById<TextView>(R.id.tv_progress).text = "100%"
                        findViewById<CustomProgressBar3>(R.id.progress).progress = 100
                        // Disposed before navigating so no 11th tick arrives; counts above 10
                        // would match no branch anyway.
                        progressTimer?.dispose()
                        // Navigates to the result route, then finish() removes this screen from
                        // the back stack.
                        IntentUtils.navigate("/moduleCoreFindyr/Wifi3LljkResultActivity")
                        finish()
                    }
                }

            })
            .doOnComplete(Action {
                Log.e("XXXXXX", "complete")
            })
            .doOnError(Consumer<Throwable> { throwable ->
                Log.e(
                    "XXXXXX",
                    "throw:$throwable"
                )
            })
            .subscribe()
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun getPageTitle(): String {
        return ""
    }

    /**
     * System back flags the same four fragments as the back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
        Wifi6MainFragment.setNeedRefresh(true)
    }

    /**
     * Stops the ticker if the activity is destroyed before reaching 100%.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressTimer != null) {
            if (!progressTimer!!.isDisposed) {
                progressTimer!!.dispose()
            }
        }
    }
}
