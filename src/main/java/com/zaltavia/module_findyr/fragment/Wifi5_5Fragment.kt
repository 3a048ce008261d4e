/*
 * Shows a screen with two states, chosen by whether a stored date equals today's date and a stored
 * boolean flag is true. When both hold, the second background, image, tip and button appear;
 * otherwise the first set appears, along with a pointing image. The same check runs in initData,
 * in updateViewState and in onEvent for code 17028, so each of these redraws the screen, but only
 * initData fills in the random counter texts. Both buttons open the same route, and loadBannerAd
 * sizes a container and lets BannerAdCallback show or hide it by the ad load result.
 */
package com.zaltavia.module_findyr.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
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
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.sp.SPUtils
import ad.gromore.FeedAdLoader
import app.lib.frame.common.event.Event as BusEvent
import core.frame.base.common.util.IntentUtils
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view access goes through requireView(), so each method here must run only while the
 * fragment's view exists, or requireView throws IllegalStateException.
 */
class Wifi5_5Fragment : BaseMvvmFragment<ViewDataBinding, HomeViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): Wifi5_5Fragment = Wifi5_5Fragment()
    }

    override fun getLayoutId(): Int {
        // The layout must contain every id looked up below; a missing id makes findViewById yield
        // null, and the call made on it then throws NullPointerException.
        return R.layout.fragment_wifi5_main_5
    }

    override fun initView() {
        // No view state is set here; initData does that.
        super.initView()

    }

    @SuppressLint("SetTextI18n")
    override fun updateViewState(isViewDestroyed: Boolean?) {
        // This redraws only visibility and background, so tv_tip1_1 and tv_num keep whatever text
        // initData last wrote.
        super.updateViewState(isViewDestroyed)

        // Today's date is rebuilt on every call, so a date stored on an earlier day stops matching
        // once the day changes, and the screen falls back to the first state.
        val date = getDateOffset(0)
        // The stored date must use the same unpadded "year.month.day" form to match; a zero-padded
        // month or day such as "01" never equals the built "1".
        if (date.equals(SPUtils.getInstance().get("key_recharge_date", ""))) {
            // The stored value is cast to Boolean, so a value of another type under this key
            // throws ClassCastException; the default false sends a missing key to the else branch.
            if (SPUtils.getInstance().get("key_wifi3_sjjs", false) as Boolean) {
                // Second state: this swaps the background and shows iv2, tv_tip1_2 and fl_btn_2,
                // while hiding tv_tip1_1, the ll_tips2_1 row, fl_btn_1 and the pointing image.
                requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_2_bg)
                requireView().findViewById<ImageView>(R.id.iv1).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.GONE
            } else {
                // First state, used both when the flag is false and when the date does not match;
                // the two branches set the same views and must be kept in step.
                requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
                requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
            }
        } else {
            // A date mismatch gives the same first state as the flag-false branch, whatever the
            // flag holds.
            requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
            requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
        }
    }

    /**
     * Unlike updateViewState and onEvent, this also writes the random numbers, so they are drawn
     * once per initData call and stay fixed across later redraws.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        val date = getDateOffset(0)
        if (date.equals(SPUtils.getInstance().get("key_recharge_date", ""))) {
            if (SPUtils.getInstance().get("key_wifi3_sjjs", false) as Boolean) {
                requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_2_bg)
                requireView().findViewById<ImageView>(R.id.iv1).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
                requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
                // (10..20) includes both ends, so one of 11 values is drawn; a draw of 14 puts 14
                // inside the tip text.
                requireView().findViewById<TextView>(R.id.tv_tip1_1).text = "发现" + (10..20).random() + "个应用手机加速项"
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
                // The range 20..30 is inclusive and gets "%" appended, so a draw of 27 shows
                // "27%".
                requireView().findViewById<TextView>(R.id.tv_num).text = (20..30).random().toString() + "%"
                requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
            requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
            // This branch draws its own numbers independently of the flag-false branch, with the
            // same ranges.
            requireView().findViewById<TextView>(R.id.tv_tip1_1).text = "发现" + (10..20).random() + "个应用手机加速项"
            requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_num).text = (20..30).random().toString() + "%"
            requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
        }
    }

    /**
     * As an object, this listener is a stateless singleton that holds no fragment reference; it
     * opens the same route as Fl2ClickListener.
     */
    object Fl1ClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi3SjjsActivity")
        }
    }

    object Fl2ClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi3SjjsActivity")
        }
    }

    override fun initListener() {
        // Both buttons get listeners whatever their current visibility; which button the user can
        // tap depends only on the visibility set elsewhere.
        requireView().findViewById<FrameLayout>(R.id.fl_btn_1).setOnClickListener(Fl1ClickListener)
        requireView().findViewById<FrameLayout>(R.id.fl_btn_2).setOnClickListener(Fl2ClickListener)
    }

    @SuppressLint("SetTextI18n")
    override fun onFirstVisible() {
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // The !! turns a null factory into a NullPointerException during view-model creation, and
        // requireActivity() requires the fragment to be attached.
        return HomeModelFactory.getOrCreate(requireActivity().application)!!
    }

    override fun getTopPadding(): Int {
        // This reports zero top padding to the base class.
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
     }

    /**
     * 处理EventBus回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onEvent(event: BusEvent<Any?>) {
        // Only code 17028 is handled, and any other code is ignored; ThreadMode.MAIN makes
        // EventBus deliver on the main thread, so the view changes below run there.
        if (event.code == 17028) {
            val date = getDateOffset(0)
            if (date.equals(SPUtils.getInstance().get("key_recharge_date", ""))) {
                if (SPUtils.getInstance().get("key_wifi3_sjjs", false) as Boolean) {
                    requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_2_bg)
                    requireView().findViewById<ImageView>(R.id.iv1).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv2).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.GONE
                } else {
                    requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
                    requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.wifi5_1_bg)
                requireView().findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_tip1_1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_tip1_2).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_tips2_1).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_1).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_btn_2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_finger).visibility = View.VISIBLE
            }
        }
    }


    /**
     * 加载feed广告 banner
     */
    fun loadBannerAd(context: Context, fl_banner: LinearLayout) {
        // The target width is the screen width minus 34 dp in pixels; on a 1080 px screen at
        // density 3 that gives 1080 - 102 = 978 px.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val lp: ViewGroup.LayoutParams = fl_banner.getLayoutParams()
        lp.width = screenWidth
        // The changed width is applied through setLayoutParams so the container takes on the new
        // size.
        fl_banner.setLayoutParams(lp)
        // The ad request takes its width in dp, so at density 3 the 978 px becomes 326 dp.
        val expressViewWidth = DensityUtils.px2dp(screenWidth)
        // The height is passed to the loader as 0.
        var expressViewHeight = 0f

        // The callback keeps fl_banner so that it can change the container's visibility when the
        // load finishes.
        FeedAdLoader.loadFeedAdToContainer(
            context,
            fl_banner,
            expressViewWidth,
            expressViewHeight,
            BannerAdCallback(fl_banner)
        )
    }

    /**
     * 加载feed广告回调
     */
    internal class BannerAdCallback(
        private val layout: LinearLayout
    ) : FeedAdLoader.FeedAdContainerListener {

        /**
         * A successful load shows the container; the ad object itself is not used here.
         */
        override fun onSuccess(ad: TTFeedAd?) {
            layout.visibility = View.VISIBLE
        }

        /**
         * A failed load hides the container, so it takes up no space.
         */
        override fun onError() {
            layout.visibility = View.GONE
        }
    }

    /**
     * 获取当前日期的偏移日期
     *
     * @param offset 偏移量（例如：-1表示昨天，0表示今天，1表示明天）
     * @return 返回一个表示偏移日期的字符串，格式为 "yyyy.M.d"
     */
    private fun getDateOffset(offset: Int): String {
        // Calendar.add carries over into month and year, so an offset of -1 on the first day of a
        // month gives the last day of the previous month; the date follows the default time zone.
        val calendar = Calendar.getInstance().apply {
            // 在当前日期基础上添加偏移量
            add(Calendar.DAY_OF_MONTH, offset)
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The parts are joined without zero padding, so January (month index 0, plus 1) is written
        // as "1" and single-digit days keep one digit.
        return "$year.$month.$day"
    }
}
