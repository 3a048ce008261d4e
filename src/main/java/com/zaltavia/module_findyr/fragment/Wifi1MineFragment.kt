/*
 * User centre tab. The view model loads the user, and loads the latest version when the update row
 * is tapped; the observers write both into the layout. Until the user arrives, tapping the user
 * row opens sign-in, and that click is removed once the user arrives. initData also loads a feed
 * ad into the banner strip.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel
import com.zaltavia.utils.AppInfoUtils
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.ToastUtil
import com.zaltavia.view.dialog.UpdateDialog
import ad.gromore.FeedAdLoader
import kotlin.jvm.JvmStatic

/**
 * User centre tab (master_id 166): the signed-in user from the backend (before that, or when the
 * request fails, a sign-in entry) and the update check.
 */
open class Wifi1MineFragment : BaseMvvmFragment<ViewDataBinding, HomeViewModel>() {

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * The factory lookup is asserted non-null, so a null from getOrCreate throws here.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        HomeModelFactory.getOrCreate(requireActivity().application)!!

    override fun getLayoutId(): Int = R.layout.fragment_wifi1_mine

    override fun initVariableId(): Int = 0

    override fun initView(isViewDestroyed: Boolean?) {
        super.initView(isViewDestroyed)
        StatusBarUtils.transparencyBar(requireActivity(), true)
        requireView().findViewById<TextView>(R.id.tv_version).text = "V" + AppInfoUtils.getVersionCode()
        requireView().findViewById<View>(R.id.ll_user).setOnClickListener(ModuleLoginClickListener)
    }

    override fun initViewObservable() {
        // Filling in the name and id also drops the sign-in click from the user row.
        viewModel.userInfo.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_name).text = it.nickname
            requireView().findViewById<TextView>(R.id.tv_id).text = getString(R.string.h9_user_id, it.id)
            requireView().findViewById<View>(R.id.ll_user).setOnClickListener(null)
        }
        viewModel.updateVersion.observe(viewLifecycleOwner) {
            // Only a strictly newer server version opens the update dialog. For example, server 12
            // against installed 12 shows the up-to-date toast, while server 13 opens the dialog
            // with the server's update type.
            if (it.version_number > AppInfoUtils.getVersionCode()) {
                UpdateDialog.show(requireActivity(), "发现新版本", it.version, it.version_number, it.content,
                    "https://apk.example/" + it.apk_url, it.update_type)
            } else {
                ToastUtil.showToast(getString(R.string.h9_latest))
            }
        }
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.ll_update).setOnClickListener { viewModel.loadUpdateVersion() }
    }

    override fun initData() {
        viewModel.loadUserInfo()
        val banner = requireView().findViewById<LinearLayout>(R.id.fl_banner)
        // The ad gets the screen width less 34dp, passed in dp. A 1080px screen at density 3 gives
        // 1080 - 102 = 978px, about 326dp.
        val adWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        FeedAdLoader.loadFeedAdToContainer(requireContext(), banner, DensityUtils.px2dp(adWidth), 0f, AdLoadCallback(banner))
    }

    companion object {
        @JvmStatic
        fun newInstance(): Wifi1MineFragment = Wifi1MineFragment()
    }
}
