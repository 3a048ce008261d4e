/*
 * Runs a timed, five-step listing of the non-system apps returned by AppInfoUtils, then moves on
 * to the Wifi3WlhdJwActivity route. initView builds a six-column grid and asks for
 * READ_PHONE_STATE through RxPermissions. If it is granted, a one-second interval appends one
 * fifth of the filtered list per tick and updates the running count in tv_num. If it is denied,
 * the page closes at once. On the fifth tick the timer is disposed and a full-screen ad is
 * requested; closing it or failing to load it both navigate on and finish this page.
 * mTimerDisposable is the single timer handle, disposed before a new timer starts and again in
 * onDestroy.
 */
package com.zaltavia.module_findyr

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.adapter.Wifi3ImgAdapter
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.utils.AppInfoUtils
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.decoration.GridItemDecoration
import ad.gromore.FeedAdLoader
import ad.gromore.FeedAdLoader.FeedAdContainerListener
import ad.gromore.FullScreenAdLoader
import ad.gromore.FullScreenAdLoader.FullScreenAdListener
import app.ads.AdConfig
import core.frame.base.common.util.IntentUtils
import com.tbruyelle.rxpermissions2.RxPermissions as c_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

@Route(path = "/moduleCoreFindyr/Wifi3WlhdActivity")
class Wifi3WlhdActivity : BaseActivity() {
    /**
     * Hides the banner container when the feed ad fails and shows it once one loads.
     */
    class BannerLoadListener(val layout: LinearLayout) : FeedAdContainerListener {
        override fun onError() {
            layout.visibility = View.GONE
        }

        override fun onSuccess(ad: TTFeedAd?) {
            layout.visibility = View.VISIBLE
        }

    }

    /**
     * Handle of the running interval timer. It is disposed before being replaced, on the fifth
     * tick and in onDestroy, so no tick touches views after the page is gone.
     */
    private var mTimerDisposable: Disposable? = null

    /**
     * Passed to RxPermissions in initView. The listing only runs when the single result for this
     * whole array is true.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )


    /**
     * Starts empty and receives one sublist per timer tick. getAdapter returns this same instance.
     */
    private val adapter = Wifi3ImgAdapter(mutableListOf())


    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_wlhd
    }


    override fun getPageTitle(): String {
        return ""
    }

    private fun getDateString(day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        return "$year.$month.$day"
    }

    /**
     * Closing the ad and failing to load it both lead to the same route and finish, so the flow
     * goes on whether or not an ad appears. onAdShow does nothing, leaving this page behind the
     * ad.
     */
    private fun loadAdThenFinish() {
        FullScreenAdLoader().loadFullScreenAd(
            this, AdConfig.getFullMediaId(), object : FullScreenAdListener {
                override fun onAdShow() {
                }

                override fun onCloseAd() {
                    IntentUtils.navigate("/moduleCoreFindyr/Wifi3WlhdJwActivity")
                    finish()
                }

                override fun onFail() {
                    IntentUtils.navigate("/moduleCoreFindyr/Wifi3WlhdJwActivity")
                    finish()
                }
            })

    }

    /**
     * The container is 34 dp narrower than the screen. At a density of 3, a 1080 px screen gives
     * 978 px, which is requested as 326 dp with a height of 0f. The width is set on the view's
     * layout params first so view and request agree.
     */
    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        var screenWidth = ScreenUtils.getScreenWidth()

        val width = screenWidth - DensityUtils.dp2px(34f)

        fl_banner.layoutParams = fl_banner.layoutParams.apply {
            this.width = width
        }

        FeedAdLoader.loadFeedAdToContainer(
            context,
            fl_banner,
            DensityUtils.px2dp(width),
            0f,
            BannerLoadListener(fl_banner)
        )
    }

    @RequiresApi(23)
    override fun initData() {
        StatusBarUtils.transparencyBar(this, true)


        // Here the banner loads from initData rather than initView, using the fl_banner container
        // found in this layout.
        findViewById<LinearLayout>(R.id.fl_banner).apply {
            loadBanner(this@Wifi3WlhdActivity, this)
        }
    }

    override fun initListener() {
        // Flags only the Wifi3 to Wifi5 main fragments for refresh, then closes.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            Wifi3MainFragment.setNeedRefresh(true)
            Wifi4MainFragment.setNeedRefresh(true)
            Wifi5MainFragment.setNeedRefresh(true)
            finish()
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initView() {
        // Six columns, and the item decoration below is given the same count of 6 plus 5 dp of
        // spacing, so both must change together.
        findViewById<RecyclerView>(R.id.recycler).layoutManager =
            GridLayoutManager(getContext(), 6)
        findViewById<RecyclerView>(R.id.recycler)
            .addItemDecoration(
                GridItemDecoration(
                    6,
                    DensityUtils.dp2px(5f)
                )
            )
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // The subscription is not kept, which is why CheckResult is suppressed. The result
        // callback arrives after the user answers the permission dialog.
        var rxPermissions = c_2(this)
        rxPermissions
            .request(*permissions)
            .subscribe(object : Consumer<Boolean?> {
                @Throws(Exception::class)
                override fun accept(aBoolean: Boolean?) {
                    // True means every requested permission was granted; false goes to the else
                    // branch and finishes.
                    if (aBoolean!!) {
                        val lists = AppInfoUtils.getAllAppInfo(this@Wifi3WlhdActivity)


                        var list = mutableListOf<ActivityInfo>()

                        lists.forEach {
                            // Keeps only entries whose application lacks the FLAG_SYSTEM bit,
                            // dropping system apps from the grid and the count.
                            if ((it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                                list.add(it)
                            }
                        }
                        Log.e("XXXXXXXXsize0", list.size.toString())


                        // Integer division sets the batch size. With 23 apps, count is 4: ticks 1
                        // to 4 add 4 each and show 4, 8, 12 and 16, then tick 5 adds indices 16 to
                        // 22 and shows 23. With fewer than 5 apps, count is 0, so the first four
                        // ticks add nothing and show 0.
                        val count = (list.size / 5)
                        var time = 0

                        // Disposes any earlier timer so two intervals can never append to the
                        // adapter at once.
                        var timeDisposed = mTimerDisposable != null && !mTimerDisposable!!.isDisposed
                        if (timeDisposed) {
                            mTimerDisposable!!.dispose()
                        }

                        // The first value arrives after one second, then one per second. Ticks are
                        // timed on the io scheduler but handled on the main thread because they
                        // update views.
                        mTimerDisposable = Observable.interval(
                            1,
                            TimeUnit.SECONDS
                        )
                            .subscribeOn(Schedulers.io()) //子线程
                            .observeOn(AndroidSchedulers.mainThread()) //主线程
                            .doOnNext(object : Consumer<Long?> {
                                @Throws(Exception::class)
                                override fun accept(aLong: Long?) {
                                    // time counts handled ticks, and its value picks which slice
                                    // of list is added.
                                    time++
                                    when (time) {
                                        1 -> {
                                            findViewById<TextView>(R.id.tv_num).text =
                                                (time * count).toString()
                                            adapter.addData(
                                                list.subList(
                                                    0,
                                                    count
                                                )
                                            )
                                        }
                                        2 -> {
                                            findViewById<TextView>(R.id.tv_num).text =
                                                (time * count).toString()
                                            adapter.addData(
                                                list.subList(
                                                    count,
                                                    count * 2
                                                )
                                            )
                                        }
                                        3 -> {
                                            findViewById<TextView>(R.id.tv_num).text =
                                                (time * count).toString()
                                            adapter.addData(
                                                list.subList(
                                                    count * 2,
                                                    count * 3
                                                )
                                            )
                                        }
                                        4 -> {
                                            findViewById<TextView>(R.id.tv_num).text =
                                                (time * count).toString()
                                            adapter.addData(
                                                list.subList(
                                                    count * 3,
                                                    count * 4
                                                )
                                            )
                                        }
                                        // The last slice runs to list.size, so items dropped by
                                        // the division appear here, and the text shows the true
                                        // total rather than 5 times count.
                                        5 -> {
                                            findViewById<TextView>(R.id.tv_num).text =
                                                list.size.toString()
                                            adapter.addData(
                                                list.subList(
                                                    count * 4,
                                                    list.size
                                                )
                                            )
                                            // Stops further ticks before the ad is requested, so
                                            // nothing is added while the ad is up or after
                                            // navigation.
                                            mTimerDisposable?.dispose()

                                            loadAdThenFinish()
                                        }
                                    }
                                }
                            })
                            .doOnComplete(CompleteLogAction)
                            // 当Observable调用了onError()方法时
                            .doOnError(ErrorLogConsumer).subscribe()
                    } else {
                        // Permission denied: the page closes without listing anything.
                        finish()
                    }
                }
            })

    }

    override fun isLoadingEnabled(): Boolean {
        return false
    }


    override fun onBackPressed() {
        // super finishes the page; the three fragment classes are then flagged for refresh.
        super.onBackPressed()
        Wifi3MainFragment.setNeedRefresh(true)
        Wifi4MainFragment.setNeedRefresh(true)
        Wifi5MainFragment.setNeedRefresh(true)
    }

    /**
     * Gives outside callers the same adapter instance that the timer fills.
     */
    fun getAdapter(): Wifi3ImgAdapter {
        return adapter
    }

    /**
     * Covers leaving before the fifth tick: a still-running timer is disposed so its callbacks
     * stop once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        var timeDisposed = mTimerDisposable != null && !mTimerDisposable!!.isDisposed
        if (timeDisposed) {
            mTimerDisposable!!.dispose()
        }
    }

    /**
     * Logs when the interval stream signals completion.
     */
    private object CompleteLogAction : Action {
        @Throws(Exception::class)
        override fun run() {
            Log.e("XXXXXX", "complete")
        }
    }

    /**
     * Logs any error that reaches the interval stream.
     */
    private object ErrorLogConsumer : Consumer<Throwable?> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable?) {
            Log.e("XXXXXX", "throw:$throwable")
        }
    }

}
