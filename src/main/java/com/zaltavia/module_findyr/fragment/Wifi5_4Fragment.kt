/*
 * Switches a single layout between two visual states, based on two persisted preferences: whether
 * the stored recharge date string equals today's date, and whether the key_wifi1_xhzq flag is set.
 * The same decision and view toggling runs from three places: initial data setup, every time the
 * fragment becomes visible, and on a main-thread EventBus event with code 17027. All three read
 * SPUtils afresh each time, so the view follows whatever the preferences hold at that moment. Two
 * button containers use stateless singleton click listeners that check connectivity before routing
 * to the same path. A helper sizes a container and loads a feed ad into it, showing or hiding it
 * from the load result.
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
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.NetUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.sp.SPUtils
import ad.gromore.FeedAdLoader
import core.frame.base.common.util.IntentUtils
import app.lib.frame.common.event.Event as ActivityLookup
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view lookup goes through requireView(), so each method that touches views must run only
 * while the fragment has a view; otherwise requireView() throws IllegalStateException.
 */
class Wifi5_4Fragment : BaseMvvmFragment<ViewDataBinding, HomeViewModel>() {


    /**
     * Builds a year.month.day string for today shifted by dayOffset days. Calendar.add normalizes
     * across month and year boundaries, so an offset of -1 on the first of a month yields the last
     * day of the previous month.
     */
    private fun formatDateOffset(dayOffset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset)
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added. A month index of 2 with day 5 gives a
        // string ending in .3.5, with no zero padding, and the stored value must use the same form
        // to match.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year.$month.$day"
    }


    /**
     * Delegates to the base class with no extra work.
     */
    override fun onViewRestart() {
        super.onViewRestart()
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentVisible(isViewDestroyed: Boolean?) {
        super.onFragmentVisible(isViewDestroyed)

        // State two is shown only when both conditions hold: the stored date equals today's string
        // and the flag is true. A missing date falls back to the supplied default, and any other
        // date leads to the else branch, which shows state one.
        if (formatDateOffset(0) ==  SPUtils.getInstance().get("key_recharge_date","")) {
            if(SPUtils.getInstance().get("key_wifi1_xhzq",false)){
                // State two uses the wifi5_2 background and shows iv2, tv_tip1_2, tv_tip2_2 and
                // fl_btn_2. It hides their state-one counterparts and the finger image, so exactly
                // one of each paired view is visible.
                requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_2_bg)
                requireView().findViewById<ImageView>(R.id.iv1).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.GONE
            }else{
                // State one is the mirror image of state two. Keep the three copies of this block
                // in onFragmentVisible, initData and onEvent identical when adding or renaming
                // views, or the screen will differ depending on which path ran last.
                requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
                requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
            }
        }else{
            // Reached when no recharge date matching today is stored, whatever the flag says. The
            // view falls back to state one.
            requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
            requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // Same decision as in onFragmentVisible. The difference is that the state-one branches
        // here also write a new percentage into tv_num.
        if (formatDateOffset(0) ==  SPUtils.getInstance().get("key_recharge_date","")) {
            if(SPUtils.getInstance().get("key_wifi1_xhzq",false)){
                requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_2_bg)
                requireView().findViewById<ImageView>(R.id.iv1).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.GONE

            }else{
                requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
                requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
                // (20..30).random() picks uniformly from an inclusive range of 11 integers, so the
                // text is between "20%" and "30%". The other two paths do not rewrite tv_num, so
                // the value drawn here stays until initData runs again.
                requireView().findViewById<TextView>(R.id.tv_num).text = (20..30).random().toString()+"%"
                requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE

            }
        }else{
            // Same state-one layout as the inner else branch, including a fresh tv_num value.
            requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
            requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_num).text = (20..30).random().toString()+"%"
            requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE

        }
    }

    /**
     * Both containers get a singleton listener. The two singletons behave the same, so swapping
     * them changes nothing visible.
     */
    override fun initListener() {
        requireView().findViewById<FrameLayout>(R.id.fl_btn_1).setOnClickListener(NavigateWifi1ClickListener)
        requireView().findViewById<FrameLayout>(R.id.fl_btn_2).setOnClickListener(NavigateWifi1ClickListenerAlt)
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
    }

    /**
     * Returns 0 to the base class's variable-id hook; the layout's binding-variable id is not
     * supplied here.
     */
    override fun initVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi5_main_4
    }

    /**
     * ViewModel 的类型
     */
    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Obtains the shared factory from the application. The !! throws NullPointerException if
     * getOrCreate returns null.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        val factory = HomeModelFactory.getOrCreate(requireActivity().application)
        return factory!!
    }

    /**
     * Delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * EventBus delivers this on the main thread, as the view updates require. Only code 17027 is
     * handled, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onEvent(event: ActivityLookup<Any>) {
        when (event.code) {
            17027 -> {
                // Repeats the preference check so the layout can be refreshed by an event without
                // waiting for a visibility change. Like onFragmentVisible, it leaves tv_num
                // untouched.
                if (formatDateOffset(0) ==  SPUtils.getInstance().get("key_recharge_date","")) {
                    if(SPUtils.getInstance().get("key_wifi1_xhzq",false)){
                        requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_2_bg)
                        requireView().findViewById<ImageView>(R.id.iv1).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.iv2).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.VISIBLE
                        requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.GONE
                        requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.GONE
                    }else{
                        requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
                        requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                        requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
                        requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
                    }
                }else{
                    requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
                    requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tip2_2).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
                }
            }
        }
    }





    // 点击监听器：跳转到 Wifi1Xhzq 页面
    object NavigateWifi1ClickListener : View.OnClickListener {
        /**
         * Checks connectivity first. With no network it only shows a toast and does not navigate,
         * and otherwise it opens the route path through IntentUtils.
         */
        override fun onClick(it: View?) {
                if(NetUtils.isNetWorkState() == NetUtils.NetType.NO_NET){
                    // 显示没有网络的提示
                    ToastUtil.showToast("请打开网络连接")
                }else{
                        IntentUtils.navigate("/moduleCoreFindyr/Wifi1XhzqActivity")
                }
        }
    }

    // 点击监听器：跳转到 Wifi1Xhzq 页面
    object NavigateWifi1ClickListenerAlt : View.OnClickListener {
        /**
         * Same logic as NavigateWifi1ClickListener, attached to the state-two button. As an object
         * it holds no reference to the fragment or its views.
         */
        override fun onClick(it: View?) {
            if(NetUtils.isNetWorkState() == NetUtils.NetType.NO_NET){
                // 显示没有网络的提示
                ToastUtil.showToast("请打开网络连接")
            }else{
                IntentUtils.navigate("/moduleCoreFindyr/Wifi1XhzqActivity")
            }
        }
    }


    /**
     * Narrows the container to the screen width minus 17dp on each side, then asks FeedAdLoader to
     * fill it. The width is passed in dp and the height as 0f. For example, a 1080px screen at
     * density 3 gives 1080 - 102 = 978px, which is passed as 326dp.
     */
    fun setupBannerAd(context: Context, fl_banner: LinearLayout) {
        //计算广告所占的宽度
        val expressWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(17 * 2f)
        // The container must already have layout params, which it gets once attached to a parent.
        // Otherwise params is null and setting width fails.
        val params = fl_banner.getLayoutParams()
        params.width = expressWidth
        fl_banner.layoutParams = params
        FeedAdLoader.loadFeedAdToContainer(context, fl_banner, DensityUtils.px2dp(expressWidth).toFloat(), 0f, BannerLoadCallback(fl_banner))

    }
    /**
     * Keeps a reference to the container and only toggles its visibility: gone on error, visible
     * on success. The ad object passed to onSuccess is not used here.
     */
    class BannerLoadCallback(val fl_banner: LinearLayout) : FeedAdLoader.FeedAdContainerListener {
        override fun onError() {
            //加载失败
            fl_banner.visibility = View.GONE
        }

        override fun onSuccess(ttFeedAd: TTFeedAd?) {
            fl_banner.visibility = View.VISIBLE
        }

    }

    /**
     * Delegates to the base class. Views found via requireView() are not cached in fields, so
     * nothing here needs clearing.
     */
    override fun onDestroyView() {

        super.onDestroyView()
    }
    companion object {
        /**
         * 获取实例
         */
        @JvmStatic
        fun newInstance(): Wifi5_4Fragment {
            // Returns a fresh fragment with no arguments. All state comes from preferences when
            // the view is set up, not from a bundle.
            return Wifi5_4Fragment()
        }
    }

}
