package com.zaltavia.module_findyr.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbViewModel
import kotlin.jvm.JvmStatic

class Wifi3MainFragment : BaseMvvmFragment<ViewDataBinding, HomeZbViewModel>() {

    override fun getViewModelClass(): Class<HomeZbViewModel> = HomeZbViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        HomeModelFactory.getOrCreate(requireActivity().application)!!

    /**
     * Tool screens call update(true) when they close, so the page re-reads its done states.
     */
    object updateStatus {
        fun update(refresh: Boolean) {
            setNeedRefresh(refresh)
        }
    }

    companion object : MainPageRefresh() {
        @JvmStatic
        fun newInstance(): Wifi3MainFragment = Wifi3MainFragment()
    }
}
