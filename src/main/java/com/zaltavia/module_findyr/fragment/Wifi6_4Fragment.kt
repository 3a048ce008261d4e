/*
 * Shows a "Wi-Fi 6" status screen with two layouts, a finished one and an unfinished one, chosen
 * from two shared-preference values: the saved recharge date compared with today's date, and the
 * key_wifi_wljs flag. The same choice is applied in three places: in initData, in
 * onFragmentVisible and when an EventBus message with code 17032 arrives. initData also decodes
 * four SVGA animations from URLs and loads each into its own SVGAImageView. Clicks either post an
 * EventBus message with code 17022 or open a routed activity through IntentUtils. A helper sizes a
 * banner container and fills it with a feed ad from FeedAdLoader.
 */
package com.zaltavia.module_findyr.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.sp.SPUtils
import app.lib.frame.common.event.Event as EventMessage
import core.frame.base.common.util.IntentUtils
import ad.gromore.FeedAdLoader
import com.opensource.svgaplayer.SVGAParser as g_2
import com.opensource.svgaplayer.SVGAVideoEntity as i_2
import java.net.URL
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment built on BaseMvvmFragment with HomeViewModel; every view lookup goes through
 * requireView(), so each method that touches views throws if the fragment has no view at that
 * moment.
 */
class Wifi6_4Fragment : BaseMvvmFragment<ViewDataBinding, HomeViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): Wifi6_4Fragment {
            return Wifi6_4Fragment()
        }

    }

    /**
     * Each parser is created in initData and replaces any earlier one; the field keeps it
     * referenced while its asynchronous decode runs.
     */
    private var svgaParser1: g_2? = null
    private var svgaParser2: g_2? = null
    private var svgaParser3: g_2? = null
    private var svgaParser4: g_2? = null

    /**
     * Builds today's date, shifted by plusDays, in the unpadded form year.month.day, for
     * comparison with the string stored under key_recharge_date.
     */
    private fun formatDate(plusDays: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, plusDays)
        // Calendar.MONTH is zero-based, so one is added. A month index of 2 is written as 3, and
        // day 5 is written as 5, not 05, so the stored date must use the same unpadded form to
        // match.
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH)+1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
    }

    /**
     * Supplies the layout that the base class inflates; every R.id looked up below must exist in
     * it.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi6_main_4
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Picked once for each fragment instance, between 1 and 5 inclusive, so every re-render of the
     * unfinished layout shows the same app count until the fragment is recreated.
     */
    private var appCount = (1..5).random()
    /**
     * Also fixed for each instance, between 10 and 20 inclusive; it is inserted into the speed-up
     * line of the unfinished layout.
     */
    private var speedUpPercent = (10..20).random()

    /**
     * Re-applies the finished or unfinished layout whenever the base class reports the fragment as
     * visible, so a preference changed on another screen appears on return; the same three-branch
     * block appears in initData and onEvent, so all three must change together.
     */
    @SuppressLint("SetTextI18n")
    override fun onFragmentVisible(isViewDestroyed: Boolean?) {
        super.onFragmentVisible(isViewDestroyed)
        // The finished state needs the stored date to equal today's formatDate(0) exactly. If
        // nothing is stored, the default empty string never equals a formatted date, so the
        // unfinished layout is shown.
        if(formatDate(0)==SPUtils.getInstance().get("key_recharge_date", "") as String){
            // Only when the date matches does the boolean flag decide; a true flag left over from
            // an earlier day is ignored, because the outer check fails first.
            if (SPUtils.getInstance().get("key_wifi_wljs", false) as Boolean){
                // Finished state: switches to the second background and button shape, hides both
                // animations, and shows the complete icon, the second tip texts and the
                // fl_complete block.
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
            }else{
                requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
                requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
                requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
                requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
                // Renders the random appCount, for example 3, followed by the fixed Chinese
                // suffix.
                requireView().findViewById<TextView>(R.id.tv_tip1_1).text = "${appCount}个应用"
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
                // Renders speedUpPercent, for example 15, inside the fixed Chinese sentence,
                // followed by a percent sign.
                requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "本次优化预计可提速${speedUpPercent}%"
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
            requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
            requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
            requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip1_1).text = "${appCount}个应用"
            requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "本次优化预计可提速${speedUpPercent}%"
            requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
        }
    }

    /**
     * Runs the initial layout choice and then starts four independent SVGA decodes; their
     * callbacks can arrive in any order and after the view is destroyed, which is why each one
     * re-checks the view before using it.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        if(formatDate(0)==SPUtils.getInstance().get("key_recharge_date", "") as String){
            if (SPUtils.getInstance().get("key_wifi_wljs", false) as Boolean){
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
            }else{
                requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
                requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
                requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
                requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).text = "${appCount}个应用"
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "本次优化预计可提速${speedUpPercent}%"
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
            requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
            requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
            requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip1_1).text = "${appCount}个应用"
            requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "本次优化预计可提速${speedUpPercent}%"
            requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
        }
        // A parser is built from the fragment's context, so initData must run while the fragment
        // is attached, or requireContext() throws.
        svgaParser1 = g_2(requireContext())
        // Decoding is asynchronous; the result reaches onComplete, which binds it to svg1.
        svgaParser1?.decodeFromURL(URL("http://media-a.example/files/0325/137d55992715f4254ce28201.svga"), object : g_2.ParseCompletion {
            override fun onComplete(videoItem: i_2) {
                // The view may already be gone when loading finishes
                if (view?.findViewById<SVGAImageView>(R.id.svg1) != null){
                    // stepToFrame with true moves to frame 0 and starts playback; without it the
                    // item would only be assigned, not shown running.
                    requireView().findViewById<SVGAImageView>(R.id.svg1).setVideoItem(videoItem)
                    requireView().findViewById<SVGAImageView>(R.id.svg1).stepToFrame(0, true)
                }
            }

            // A failed decode is ignored, so the view stays empty and nothing is retried.
            override fun onError() {}
        })


        // Same flow as the first parser, bound to svg2; svg1 and svg2 are hidden in the finished
        // layout, but they still receive their animations.
        svgaParser2 = g_2(requireContext())
        svgaParser2?.decodeFromURL(URL("http://media-a.example/files/0325/a4adf90dfb362ec8ef54d6f1.svga"), object : g_2.ParseCompletion {
            override fun onComplete(videoItem: i_2) {
                if (view?.findViewById<SVGAImageView>(R.id.svg2) != null){
                    requireView().findViewById<SVGAImageView>(R.id.svg2).setVideoItem(videoItem)
                    requireView().findViewById<SVGAImageView>(R.id.svg2).stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })

        // Third animation, bound to svg3, which also works as a clickable entry point.
        svgaParser3 = g_2(requireContext())
        svgaParser3?.decodeFromURL(URL("http://media-a.example/files/0326/05d257c574ad957571824e66.svga"), object : g_2.ParseCompletion {
            override fun onComplete(videoItem: i_2) {
                if (view?.findViewById<SVGAImageView>(R.id.svg3) != null){
                    requireView().findViewById<SVGAImageView>(R.id.svg3).setVideoItem(videoItem)
                    requireView().findViewById<SVGAImageView>(R.id.svg3).stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })

        // Registered right away, so svg3 responds to clicks even before its animation has finished
        // loading.
        requireView().findViewById<SVGAImageView>(R.id.svg3).setOnClickListener(SvgClickListener)

        // Fourth animation, bound to svg4, with the same null check and frame-zero playback.
        svgaParser4 = g_2(requireContext())
        svgaParser4?.decodeFromURL(URL("http://media-b.example/files/0326/b469126988af4e60dcae6793.svga"), object : g_2.ParseCompletion {
            override fun onComplete(videoItem: i_2) {
                if (view?.findViewById<SVGAImageView>(R.id.svg4) != null){
                    requireView().findViewById<SVGAImageView>(R.id.svg4).setVideoItem(videoItem)
                    requireView().findViewById<SVGAImageView>(R.id.svg4).stepToFrame(0, true)
                }
            }

            override fun onError() {}
        })
    }


    /**
     * Wires the two tap targets; the listeners are stateless singletons, so every view can share
     * one instance.
     */
    override fun initListener() {
        // A tap on the ll_wlcs area posts a code 17022 message on the default EventBus for a
        // subscriber elsewhere to handle.
        requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setOnClickListener(RechargeEventClickListener)
        requireView().findViewById<TextView>(R.id.tv_btn).setOnClickListener(Wifi3NavClickListener)
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Uses the application-scoped factory, so it needs an attached activity. The non-null
     * assertion throws a NullPointerException if getOrCreate returns null.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        val application = requireActivity().application
        return HomeModelFactory.getOrCreate(application)!!
    }

    /**
     * Reports a status bar height of 0 to the base class.
     */
    override fun getCustomStatusBarHeight(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, which the view updates below require; the method needs the
     * fragment to be registered on EventBus before any event can reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onEvent(event: EventMessage<Any>) {
        // Only code 17032 is handled and every other code is ignored; it re-reads both
        // preferences, so whoever sends it should write key_recharge_date and key_wifi_wljs first.
        when (event.code) {
            17032 -> {
                if(formatDate(0)==SPUtils.getInstance().get("key_recharge_date", "") as String){
                    if (SPUtils.getInstance().get("key_wifi_wljs", false) as Boolean){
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
                    }else{
                        requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
                        requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
                        requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
                        requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_tip1_1).text = "${appCount}个应用"
                        requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "本次优化预计可提速${speedUpPercent}%"
                        requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                        requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
                        requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
                    }
                }else{
                    requireView().findViewById<LinearLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi6_1_bg)
                    requireView().findViewById<LinearLayout>(R.id.ll_wlcs).setBackgroundResource(R.drawable.shape_wifi6_main_1)
                    requireView().findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
                    requireView().findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_complete).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_tip1_1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tip1_1).text = "${appCount}个应用"
                    requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_tip2_1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tip2_1).text = "本次优化预计可提速${speedUpPercent}%"
                    requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.fl_uncomplete).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.fl_complete).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_exception).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Takes a nullable View, unlike the other two listeners, and ignores its argument; it opens
     * the same route as Wifi3NavClickListener.
     */
    object SvgClickListener : View.OnClickListener{
        override fun onClick(view: View?) {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi3WljsActivity")
        }
    }

    /**
     * Stateless singleton: posting a new message of code 17022 on the default bus is its only
     * action.
     */
    object RechargeEventClickListener : View.OnClickListener{
        override fun onClick(view: View) {
            EventBus.getDefault().post(EventMessage<Any>(17022))
        }
    }

    /**
     * Navigates by route string through IntentUtils, so the target activity must be registered
     * under exactly this path.
     */
    object Wifi3NavClickListener : View.OnClickListener{
        override fun onClick(view: View) {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi3WljsActivity")
        }
    }

    /**
     * Shows the container once an ad loads and hides it on error, so an empty banner area never
     * stays visible. It is constructed only in loadBannerAd.
     */
    class BannerAdListener(private val layout: LinearLayout) : FeedAdLoader.FeedAdContainerListener {
        override fun onSuccess(ad: TTFeedAd?) {
            layout.visibility = View.VISIBLE
        }

        override fun onError() {
            layout.visibility = View.GONE
        }
    }

    /**
     * Sizes the container and starts an ad load into it; the width is derived from the screen, so
     * the layout's own width for fl_banner is overwritten.
     */
    fun loadBannerAd(context: Context, fl_banner: LinearLayout) {
        val screenWidth = ScreenUtils.getScreenWidth()
        // Leaves a 34 dp margin in total. On a 1080 px screen at density 3, 34 dp is 102 px, so
        // the width is 978 px.
        val width = screenWidth - DensityUtils.dp2px(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams

        // FeedAdLoader receives the width converted back to dp, for example 978 px at density 3
        // becomes 326, together with a height of 0F and a listener that toggles the container's
        // visibility.
        FeedAdLoader.instance.loadFeedAdToContainer(context, fl_banner, DensityUtils.px2dp(width), 0F, BannerAdListener(fl_banner))
    }
}
