/*
 * Shows five daily optimization rows, each with a pending layout and a finished overlay, plus two
 * feed-ad banners. On setup, today's formatted date is compared with key_recharge_date in SPUtils.
 * On a match, five boolean flags decide for each row whether the finished overlay or the pending
 * row is visible; otherwise all five flags are cleared and every row shows as pending. Tapping a
 * pending row opens RechargeOptimizeActivity with that row's type, 1 to 5. Each banner container
 * is sized to the screen and filled through FeedAdLoader, with a BannerAdCallback that shows or
 * hides it.
 */
package com.zaltavia.module_findyr.fragment

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbViewModel
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.sp.SPUtils
import ad.gromore.FeedAdLoader
import java.util.Calendar
import kotlin.jvm.JvmStatic

class Wifi1HdFragment : BaseMvvmFragment<ViewDataBinding, HomeZbViewModel>() {

    /**
     * Builds today's date shifted by offset days as year.month.day. Calendar months start at 0,
     * hence the +1, and no part is zero-padded, so month index 2 and day 9 end in ".3.9". The
     * result is compared for equality with the stored date, so changing this format makes dates
     * stored in the old format mismatch and triggers the daily reset.
     */
    private fun formatDate(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, offset)
        return calendar.get(Calendar.YEAR).toString() + "." + (calendar.get(
            Calendar.MONTH
        ) + 1).toString() + "." + calendar.get(Calendar.DATE).toString()
    }

    override fun getViewModelClass(): Class<HomeZbViewModel> = HomeZbViewModel::class.java

    /**
     * 使用工厂模式创建ViewModel
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        HomeModelFactory.getOrCreate(requireActivity().application)!!

    override fun getLayoutId(): Int = R.layout.activity_wifi1_hd

    override fun initViewObservable() {

    }

    /**
     * requireView throws if the fragment has no view yet, so this method and the other
     * initializers here work only after the layout has been inflated.
     */
    override fun initView(isViewDestroyed: Boolean?) {
        super.initView(isViewDestroyed)
        StatusBarUtils.transparencyBar(requireActivity(), true)
        // A missing date goes to the reset branch, because the default can never equal a formatted
        // date, which always contains dots. Each block below pairs one flag with one row:
        // key_recharge_pm with row 1, ly with 2, mkf with 3, wx with 4 and gps with 5. A true flag
        // shows fl_optimize_finishN and hides ll_optimizeN; false does the reverse.
        if (formatDate(0) == SPUtils.getInstance().get("key_recharge_date", "")) {
            if (SPUtils.getInstance().get("key_recharge_pm", false)) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish1).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize1).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish1).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize1).visibility =
                    View.VISIBLE
            }
            if (SPUtils.getInstance().get("key_recharge_ly", false)) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish2).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize2).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish2).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize2).visibility =
                    View.VISIBLE
            }
            if (SPUtils.getInstance().get("key_recharge_mkf", false)) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish3).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize3).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish3).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize3).visibility =
                    View.VISIBLE
            }
            if (SPUtils.getInstance().get("key_recharge_wx", false)) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish4).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize4).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish4).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize4).visibility =
                    View.VISIBLE
            }
            if (SPUtils.getInstance().get("key_recharge_gps", false)) {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish5).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize5).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish5).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_optimize5).visibility =
                    View.VISIBLE
            }
        } else {
            // 新的一天，重置所有优化项的完成状态
            SPUtils.getInstance().put("key_recharge_pm", false)
            SPUtils.getInstance().put("key_recharge_ly", false)
            SPUtils.getInstance().put("key_recharge_mkf", false)
            SPUtils.getInstance().put("key_recharge_wx", false)
            SPUtils.getInstance().put("key_recharge_gps", false)

            // The views are set directly instead of re-reading the flags; the result matches the
            // matched-date branch with all five flags false.
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish1).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize1).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish2).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize2).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish3).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize3).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish4).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize4).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_optimize_finish5).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_optimize5).visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // The layout's back button is hidden in this fragment. Each banner container then gets its
        // own loader call.
        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        loadBanner(requireContext(), requireView().findViewById<LinearLayout>(R.id.fl_banner))
        loadBanner(requireContext(), requireView().findViewById<LinearLayout>(R.id.fl_banner1))
    }

    /**
     * 加载Banner广告
     *
     * @param context 上下文
     * @param container Banner容器
     */
    fun loadBanner(context: Context, container: LinearLayout) {
        // The ad width is the screen width less 34dp, in pixels. For a 1080px screen at density 3
        // that is 1080 - 102 = 978px. The container is resized to this width, and the loader
        // receives it converted back to dp (326), with a height of 0f.
        val adWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val layoutParams = container.layoutParams
        layoutParams.width = adWidth
        container.layoutParams = layoutParams
        // Each call binds a fresh BannerAdCallback to its own container, so a failed load hides
        // only that banner.
        FeedAdLoader.loadFeedAdToContainer(
            context,
            container,
            DensityUtils.px2dp(adWidth),
            0f, BannerAdCallback(container)
        )
    }

    override fun initVariableId(): Int = 0

    /**
     * The listeners are singleton objects, so one instance serves each type. Row N must keep
     * listener N so that the type opened matches the row whose flag initView reads.
     */
    override fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.ll_optimize1)
            .setOnClickListener(RechargeOptimize1Listener)
        requireView().findViewById<LinearLayout>(R.id.ll_optimize2)
            .setOnClickListener(RechargeOptimize2Listener)
        requireView().findViewById<LinearLayout>(R.id.ll_optimize3)
            .setOnClickListener(RechargeOptimize3Listener)
        requireView().findViewById<LinearLayout>(R.id.ll_optimize4)
            .setOnClickListener(RechargeOptimize4Listener)
        requireView().findViewById<LinearLayout>(R.id.ll_optimize5)
            .setOnClickListener(RechargeOptimize5Listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns a fragment built with the no-argument constructor; no arguments bundle is set.
     */
    companion object {
        /**
         * 获取实例
         */
        @JvmStatic
        fun newInstance(): Wifi1HdFragment = Wifi1HdFragment()
    }
}
