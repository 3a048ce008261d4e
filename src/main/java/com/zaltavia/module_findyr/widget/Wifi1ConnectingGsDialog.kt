/*
 * Shows a dialog that cannot be dismissed by the user and walks four steps from a spinning SVGA
 * animation to a check mark over about eight seconds, with a feed ad banner and a reward video
 * loaded at the first step. show inflates the layout, fills the banner through showGromoreExpress,
 * decodes the same animation four times and drives the steps from a one-second RxJava interval
 * held in a local Disposable. The cancel listener, the tick handler and the reward callbacks share
 * that Disposable and the step counter. The eighth tick closes the dialog and opens
 * Wifi1ConnectFail2Dialog, while a reward ad that appears first stops the ticks and the ad's close
 * opens that dialog instead.
 */
package com.zaltavia.module_findyr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ad.gromore.FeedAdLoader
import ad.gromore.RewardVideoLoader
import app.ads.AdConfig
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.opensource.svgaplayer.SVGAParser as g_2
import com.opensource.svgaplayer.SVGAVideoEntity as i_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own; each show call keeps its dialog, counter and subscription in locals
 * captured by the listeners.
 */
object Wifi1ConnectingGsDialog {

   @SuppressLint("SetTextI18n")
   fun show(
        context: Context,
        name: String
    ) {
        // Read by the cancel listener and the reward callbacks only after the interval below has
        // assigned it, since the first tick comes a second after subscribing.
        var dispose: Disposable? = null
        val dialog: AlertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi1_connecting_gs, null)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val flBanner = view.findViewById<LinearLayout>(R.id.fl_banner)

        val ivRight1 = view.findViewById<ImageView>(R.id.iv_right1)
        val svg1 = view.findViewById<SVGAImageView>(R.id.svg1)

        val ivRight2 = view.findViewById<ImageView>(R.id.iv_right2)
        val svg2 = view.findViewById<SVGAImageView>(R.id.svg2)

        val ivRight3 = view.findViewById<ImageView>(R.id.iv_right3)
        val svg3 = view.findViewById<SVGAImageView>(R.id.svg3)

        val ivRight4 = view.findViewById<ImageView>(R.id.iv_right4)
        val svg4 = view.findViewById<SVGAImageView>(R.id.svg4)

        showGromoreExpress(context, flBanner)
        tvName.text = name

        // setCancelable(false) below blocks back-key and outside-touch cancels, so this fires on
        // the dialog.cancel() calls in the tick handler and reward callback, stopping further
        // steps once the dialog is gone.
        dialog.setOnCancelListener {
            if (dispose != null && !dispose!!.isDisposed) {
                dispose!!.dispose();
            }
        }

        // Each spinner decodes the same file on its own; on error nothing happens and that spinner
        // stays blank until its step swaps it for a check mark. stepToFrame(0, true) plays from
        // the first frame.
        g_2(context).decodeFromURL(URL("http://media.example/files/platform/loding.svga"), object : g_2.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: i_2) {
                svg1?.run {
                    this.setVideoItem(videoItem)
                    this.stepToFrame(0, true)
                }
            }
        })

        g_2(context).decodeFromURL(URL("http://media.example/files/platform/loding.svga"), object : g_2.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: i_2) {
                svg2?.run {
                    this.setVideoItem(videoItem)
                    this.stepToFrame(0, true)
                }
            }
        })

        g_2(context).decodeFromURL(URL("http://media.example/files/platform/loding.svga"), object : g_2.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: i_2) {
                svg3?.run {
                    this.setVideoItem(videoItem)
                    this.stepToFrame(0, true)
                }
            }
        })

        g_2(context).decodeFromURL(URL("http://media.example/files/platform/loding.svga"), object : g_2.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: i_2) {
                svg4?.run {
                    this.setVideoItem(videoItem)
                    this.stepToFrame(0, true)
                }
            }
        })


        if (dispose != null && !dispose!!.isDisposed) {
            dispose!!.dispose()
        }

        // Ticks once a second; every other tick marks one more step as done
        var current: Int = 0
        // interval waits one second before its first value, so current reaches 1 at about 1s and 8
        // at about 8s; values are handled on the main thread because the handler changes views.
        dispose = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).doOnNext {
            current++
            when (current) {
                1 -> {
                    ivRight1.visibility = View.VISIBLE
                    svg1.visibility = View.GONE

                    // Loaded once, at the first tick, while the steps keep running underneath.
                    RewardVideoLoader.load(context, AdConfig.getRewardMediaId(),
                        object : RewardVideoLoader.RewardVideoCallback {
                            // Disposing here freezes current at the tick when the ad appeared,
                            // which onAdClose then reads.
                            override fun onAdShow() {
                                dialog.cancel()
                                dispose?.dispose()
                            }

                            override fun onAdVideoBarClick() {
                            }

                            override fun onAdClose(ecpm: String) {
                                // Example: the ad shows at tick 4, ticks stop and current stays 4,
                                // so closing the ad opens the fail dialog; if the ad shows only
                                // after tick 8, the tick handler already opened it and current is
                                // 8, so it is not opened twice.
                                if (current <= 7) {
                                    Wifi1ConnectFail2Dialog.show(context)
                                }
                            }

                            override fun onReward(isReward: Boolean) {
                            }

                            override fun onAdSkip() {
                            }

                            override fun onAdComplete() {

                            }

                            override fun onError() {
                            }
                        })
                }
                3->{
                    // Each step sets every earlier check mark again, so the views end in the right
                    // state even though only odd ticks are handled.
                    ivRight1.visibility = View.VISIBLE
                    ivRight2.visibility = View.VISIBLE
                    svg1.visibility = View.GONE
                    svg2.visibility = View.GONE
                }
                5->{
                    ivRight1.visibility = View.VISIBLE
                    ivRight2.visibility = View.VISIBLE
                    ivRight3.visibility = View.VISIBLE
                    svg1.visibility = View.GONE
                    svg2.visibility = View.GONE
                    svg3.visibility = View.GONE
                }
                7->{
                    ivRight1.visibility = View.VISIBLE
                    ivRight2.visibility = View.VISIBLE
                    ivRight3.visibility = View.VISIBLE
                    ivRight4.visibility = View.VISIBLE
                    svg1.visibility = View.GONE
                    svg2.visibility = View.GONE
                    svg3.visibility = View.GONE
                    svg4.visibility = View.GONE
                }
                else -> {
                    // First tick past the last step; cancel also disposes through the cancel
                    // listener before the fail dialog opens.
                    if (current > 7) {
                        dialog.cancel()
                        Wifi1ConnectFail2Dialog.show(context)
                        dispose?.dispose()
                    }
                }
            }
        }.doOnComplete { Log.e("XXXXXX", "complete") }
            .doOnError { throwable: Throwable? -> Log.e("XXXXXX", "throw:$throwable") }
            .subscribe()

        // Configured after the subscription starts; the first tick is a second away, so the view
        // is attached and shown before any step changes it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(view)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    fun showGromoreExpress(context: Context, flBanner: LinearLayout) {
        // Banner width in pixels is the screen width less 70dp, e.g. 1080px at density 3 gives
        // 1080 - 210 = 870px, passed to the loader as 290dp with a height of 0.
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(70f)
        val layoutParams = flBanner.layoutParams
        layoutParams.width = width
        flBanner.layoutParams = layoutParams
        FeedAdLoader.loadFeedAdToContainer(context, flBanner,
            DensityUtils.px2dp(width.toFloat()), 0f, object : FeedAdLoader.FeedAdContainerListener {
                // The container is shown only once an ad fills it, and hidden if loading fails.
                override fun onSuccess(ad: TTFeedAd?) {
                    flBanner.visibility = View.VISIBLE
                }

                override fun onError() {
                    flBanner.visibility = View.GONE
                }
            })
    }

}
