package com.zaltavia.module_findyr.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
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
import app.lib.frame.common.event.Event
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A Wi-Fi tab page: a title, the tool entries (each opened by its opener object) with today's
 * done state, and a banner. A tool counts as done when "key_recharge_date" is today (unpadded
 * y.M.d, as the tools write it) and its flag is true. The states are re-read when the page's
 * static refresh state asks for it as the page shows again, and when a tool posts its event.
 */
abstract class WifiPageFragment : BaseMvvmFragment<ViewDataBinding, HomeZbViewModel>() {

    /**
     * One entry: its name, the done flag it reads (null: none), the opener, the opener once done,
     * and whether the flag counts only on the day it was written (false: a switch, e.g. protection).
     */
    class Tool(
        val name: Int,
        val key: String?,
        val open: View.OnClickListener,
        val openDone: View.OnClickListener = open,
        val daily: Boolean = true
    )

    abstract val title: Int

    abstract val tools: List<Tool>

    /** The page's static refresh state (its companion), if the tool screens write one. */
    open val refreshState: MainPageRefresh? = null

    override fun getViewModelClass(): Class<HomeZbViewModel> = HomeZbViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        HomeModelFactory.getOrCreate(requireActivity().application)!!

    override fun getLayoutId(): Int = R.layout.fragment_wifi_page

    override fun initVariableId(): Int = 0

    override fun initView(isViewDestroyed: Boolean?) {
        super.initView(isViewDestroyed)
        StatusBarUtils.transparencyBar(requireActivity(), true)
        requireView().findViewById<TextView>(R.id.tv_title).setText(title)
        val list = requireView().findViewById<LinearLayout>(R.id.ll_tools)
        list.removeAllViews()
        for (tool in tools) {
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.item_wifi_tool, list, false)
            row.findViewById<TextView>(R.id.tv_name).setText(tool.name)
            list.addView(row)
        }
        showStates()
    }

    override fun initData() {
        val banner = requireView().findViewById<LinearLayout>(R.id.fl_banner)
        val adWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        FeedAdLoader.loadFeedAdToContainer(requireContext(), banner, DensityUtils.px2dp(adWidth), 0f, BannerAdCallback(banner))
    }

    override fun onFragmentVisible(isViewDestroyed: Boolean?) {
        super.onFragmentVisible(isViewDestroyed)
        if (refreshState?.takeRefresh() == true) {
            showStates()
        }
    }

    /** The tools' done events: 17021 connect/disconnect, 17025-17033 the tool screens. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        if (view != null && (event.code == 17021 || event.code in 17025..17033)) {
            showStates()
        }
    }

    fun isDone(tool: Tool): Boolean {
        val key = tool.key ?: return false
        val today = !tool.daily || today() == SPUtils.getInstance().get("key_recharge_date", "")
        return today && SPUtils.getInstance().get(key, false)
    }

    open fun showStates() {
        val list = requireView().findViewById<LinearLayout>(R.id.ll_tools)
        for ((i, tool) in tools.withIndex()) {
            val row = list.getChildAt(i)
            val state = row.findViewById<TextView>(R.id.tv_state)
            val done = isDone(tool)
            state.setText(if (tool.daily) (if (done) R.string.h9_done else R.string.h9_go) else (if (done) R.string.h9_on else R.string.h9_off))
            state.setBackgroundResource(if (done) R.color.start_tick_on else R.color.start_button)
            row.setOnClickListener(if (done) tool.openDone else tool.open)
        }
    }

    private fun today(): String {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR).toString() + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DATE)
    }
}
