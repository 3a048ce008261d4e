/*
 * Shows a Wi-Fi screen in one of two visual states and decorates it with four remote SVGA
 * animations and an optional feed ad. The state depends on two stored preferences. The completed
 * layout appears only when the stored recharge date equals today's date string from formatDate and
 * the wifi3 flag is true. Every other case shows the uncompleted layout, with abnormalCount in its
 * tip text. initData applies this decision once after reading the count argument, and
 * refreshViewState and onEvent for code 17030 apply the same decision again so the screen follows
 * preference changes. initListener wires clickable areas to shared listener objects.
 */
package com.zaltavia.module_findyr.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import ad.gromore.FeedAdLoader
import app.lib.frame.common.event.Event
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.sp.SPUtils
import java.net.URL
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding type is plain ViewDataBinding, so every view is looked up by id through requireView
 * rather than through generated binding fields.
 */
class Wifi6_2Fragment : BaseMvvmFragment<ViewDataBinding, HomeViewModel>() {
    companion object {
        /**
         * Bundle key for the abnormal-app count; newInstance writes it and initData reads it back
         * into abnormalCount.
         */
        const val ARG_NUM = "num"

        @JvmStatic
        fun newInstance(num: Int): Wifi6_2Fragment {
            val fragment = Wifi6_2Fragment()
            val args = Bundle()
            args.putInt(ARG_NUM, num)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Count printed into tv_tip2_1 in the uncompleted state; it starts at 2, and initData's
     * argument read also falls back to 2 when the key is absent.
     */
    var abnormalCount: Int = 2

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi6_main_2
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // The !! turns a null factory into a NullPointerException here, at view-model creation
        // time.
        return HomeModelFactory.getOrCreate(requireActivity().application)!!
    }

    override fun onFirstShow() {
        super.onFirstShow()
    }

    @SuppressLint("SetTextI18n")
    override fun refreshViewState(isViewDestroyed: Boolean?) {
        super.refreshViewState(isViewDestroyed)
        // Today's date as unpadded year.month.day. The comparison below is a plain string match,
        // so the recharge date must have been saved in exactly this format; a stored month written
        // as 03 never equals the 3 produced here.
        val currentDate = formatDate(0)
        // The as casts throw ClassCastException if the stored value under either key has a
        // different type.
        val rechargeDate = SPUtils.getInstance().get("key_recharge_date", "") as String
        if (currentDate == rechargeDate) {
            val wifi3LljkStatus = SPUtils.getInstance().get("key_wifi3_lljk", false) as Boolean
            if (wifi3LljkStatus) {
                // Completed state: second background, svg1 and svg2 hidden, completion image,
                // tip1_2, tip2_2 and fl_complete shown, uncompleted frame and exception text
                // hidden.
                requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_2_bg)
                requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_2)
                requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
                requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.GONE
            } else {
                // Same day but with the flag false renders exactly like the not-today branch
                // below.
                requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
                requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
                requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
                requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
                // Only the uncompleted states write this text; in the completed state tv_tip2_1 is
                // hidden and keeps whatever text it had. For example, an abnormalCount of 5 gives
                // "5" followed by the fixed label.
                requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "$abnormalCount" + "个异常应用"
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
            }
        } else {
            // Any recharge date other than today's string leads here, and the wifi3 flag is then
            // not read at all.
            requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
            requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
            requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
            requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "$abnormalCount" + "个异常应用"
            requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The argument read must come before the rendering below, because the uncompleted layout
        // prints abnormalCount. With null arguments the let is skipped and the field keeps its
        // current value.
        arguments?.getInt(ARG_NUM, 2)?.let {
            abnormalCount = it
        }
        // The same decision as refreshViewState, applied during setup so the view matches the
        // preferences before any refresh or event arrives.
        val currentDate = formatDate(0)
        val rechargeDate = SPUtils.getInstance().get("key_recharge_date", "") as String
        if (currentDate == rechargeDate) {
            val wifi3LljkStatus = SPUtils.getInstance().get("key_wifi3_lljk", false) as Boolean
            if (wifi3LljkStatus) {
                requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_2_bg)
                requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_2)
                requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
                requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
                requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
                requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
                requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "$abnormalCount" + "个异常应用"
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
            requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
            requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
            requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "$abnormalCount" + "个异常应用"
            requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
        }

        // Each of the four parsers decodes one remote .svga file. Its callback finds the target
        // through the nullable view property, so a result that arrives after the view is destroyed
        // is dropped instead of throwing as requireView would.
        svgaParser1 = SVGAParser(requireContext())
        svgaParser1?.decodeFromURL(URL("http://cdn1.example/files/0325/137d55992715f4254ce28201.svga"), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view?.findViewById<SVGAImageView>(R.id.svg1)?.let {
                    it.setVideoItem(videoItem)
                    // Shows the first frame and, because the second argument is true, starts
                    // playback.
                    it.stepToFrame(0, true)
                }
            }

            // A failed decode is ignored, leaving the image view without an animation.
            override fun onError() {}
        })

        // svg1 and svg2 receive their animations even in the completed state, where they are only
        // hidden, so a later switch back to uncompleted shows them already loaded.
        svgaParser2 = SVGAParser(requireContext())
        svgaParser2?.decodeFromURL(URL("http://cdn1.example/files/0325/0aa4e8d22b4907fecf9a7aa5.svga"), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view?.findViewById<SVGAImageView>(R.id.svg2)?.let {
                    it.setVideoItem(videoItem)
                    it.stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })

        // svg3 and svg4 are never touched by the state rendering, so their animations appear in
        // both states.
        svgaParser3 = SVGAParser(requireContext())
        svgaParser3?.decodeFromURL(URL("http://cdn1.example/files/0326/05d257c574ad957571824e66.svga"), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view?.findViewById<SVGAImageView>(R.id.svg3)?.let {
                    it.setVideoItem(videoItem)
                    it.stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })

        // Tapping the svg3 animation opens the same route as tv_btn in initListener; this listener
        // is set here, not in initListener.
        requireView().findViewById<SVGAImageView>(R.id.svg3).setOnClickListener(Wifi3LljkNavListener)

        svgaParser4 = SVGAParser(requireContext())
        svgaParser4?.decodeFromURL(URL("http://cdn2.example/files/0326/b469126988af4e60dcae6793.svga"), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view?.findViewById<SVGAImageView>(R.id.svg4)?.let {
                    it.setVideoItem(videoItem)
                    it.stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })
    }

    override fun initListener() {
        // ll_wlcs posts event code 17022, which this fragment's own onEvent ignores, since it only
        // handles 17030.
        requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setOnClickListener(PostEventClickListener)
        requireView().findViewById<TextView>(R.id.tv_btn).setOnClickListener(Wifi3LljkButtonListener)
    }

    @SuppressLint("SetTextI18n")
    override fun onLazyInit() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Null until initData runs; each field holds the parser for one of svg1 to svg4.
     */
    private var svgaParser1: SVGAParser? = null
    private var svgaParser2: SVGAParser? = null
    private var svgaParser3: SVGAParser? = null
    private var svgaParser4: SVGAParser? = null

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        // When delivered through EventBus, this runs on the main thread because of
        // ThreadMode.MAIN. Only code 17030 triggers the preference check and re-render; any other
        // code does nothing. Like refreshViewState, it uses requireView, so delivery while the
        // fragment has no view throws.
        if (event.code == 17030) {
            val currentDate = formatDate(0)
            val rechargeDate = SPUtils.getInstance().get("key_recharge_date", "") as String
            if (currentDate == rechargeDate) {
                val wifi3LljkStatus = SPUtils.getInstance().get("key_wifi3_lljk", false) as Boolean
                if (wifi3LljkStatus) {
                    requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_2_bg)
                    requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_2)
                    requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
                    requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
                    requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
                    requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
                    requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "$abnormalCount" + "个异常应用"
                    requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
                requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
                requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
                requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "$abnormalCount" + "个异常应用"
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
            }
        }
    }

    /*插入横幅广告*/
    fun bindBannerAd(context: Context, fl_banner: LinearLayout) {
        // The width is the screen width minus 34dp in pixels. If dp2px and px2dp scale by a
        // density of 3, a 1080px screen gives 1080 - 102 = 978px, which is written into the
        // container's layout params and passed to the loader as 326dp. The container must already
        // have layout params, or the width assignment fails.
        var width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val lp = fl_banner.layoutParams
        lp.width = width
        fl_banner.layoutParams = lp
        // Load outcome only toggles the container's visibility, through FeedAdLoadCallback.
        FeedAdLoader.loadFeedAdToContainer(context, fl_banner,
            DensityUtils.px2dp(width).toFloat(), 0f, FeedAdLoadCallback(fl_banner))
    }

    /**
     * Hides the ad container on error and shows it on success; the ad object passed to onSuccess
     * is not used here.
     */
    private class FeedAdLoadCallback(
        private val layout: LinearLayout,
    ) : FeedAdLoader.FeedAdContainerListener {

        override fun onError() {
            layout.visibility = View.GONE
        }

        override fun onSuccess(ad: TTFeedAd?) {
            layout.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the date dayOffset days from now, in the device's default time zone, as
     * year.month.day without zero padding. Calendar.MONTH is zero-based, hence the +1, so month
     * index 0 becomes 1 and a ninth day stays 9 rather than 09. Every caller here passes 0,
     * meaning today.
     */
    private fun formatDate(dayOffset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year.$month.$day"
    }
}
