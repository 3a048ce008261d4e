package com.zaltavia.module_findyr.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbViewModel
import kotlin.jvm.JvmStatic

class Wifi1MineFragment : BaseMvvmFragment<ViewDataBinding, HomeZbViewModel>() {

    override fun getViewModelClass(): Class<HomeZbViewModel> = HomeZbViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        HomeModelFactory.getOrCreate(requireActivity().application)!!

    companion object {
        @JvmStatic
        fun newInstance(): Wifi1MineFragment = Wifi1MineFragment()
    }
}
