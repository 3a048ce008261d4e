/*
 * Builds a tabbed pager of wallpaper channels from the channel list the view model emits. initData
 * asks the view model for data, and the observer then rebuilds the tab arrays. One channel name is
 * left out of those arrays. The same filtered list goes to the shared channel dialog, and each
 * kept channel gets its own WallpaperListFragment page. The "more" button opens that dialog, and
 * picking an entry moves the pager to the page at the same index.
 */
package com.welsavik.module_wallpaper.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.wallpaper.channel.WallpaperChannelData
import com.welsavik.module_wallpaper.dialog.WallpaperChannelDialog
import com.welsavik.module_wallpaper.mvvm.factory.WallpaperModelFactory
import com.welsavik.module_wallpaper.mvvm.viewmodel.WallpaperViewModel
import com.zaltavia.frame.common.adapter.BaseFragmentAdapter
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_wallpaper.R
import com.zaltavia.utils.StatusBarUtils
import kotlinx.android.synthetic.main.fragment_wallpaper.*

class WallpaperFragment : BaseMvvmFragment<ViewDataBinding, WallpaperViewModel>() {

    // These arrays run in parallel: index i in each describes the same tab, page and dialog entry.
    private var channelTitles = arrayOf<String>()
    private var channelIds = arrayOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    override fun observeViewModel() {
        // Each emitted channel list replaces the tabs of the one before.
        viewModel.event.observe(this, Observer<WallpaperChannelData> { channelData ->
            channelTitles = arrayOf()
            // Both arrays are reset before the loop, so titles from an earlier emission never
            // linger.
            channelIds = arrayOf()
            val channels = ArrayList<WallpaperChannelData.ChannelItem>()
            // For example, data [A, excluded, B] gives titles [A, B] and ids [idA, idB], so page 1
            // shows B.
            for (i in channelData.data.indices) {
                val channel: WallpaperChannelData.ChannelItem = channelData.data[i]
                // Exact name match; a channel with this name gets no tab, page or dialog entry.
                if (channel.name != "美女模特") {
                    channelTitles = channelTitles.plus(channel.name)
                    channelIds = channelIds.plus(channel.id)
                    channels.add(channel)
                }
            }
            // The dialog lists the tabs' channels, so a dialog position is a page index.
            WallpaperChannelDialog.channelAdapter.setList(channels)
            // 设置viewpager
            setupPager(viewpager)
            // Runs after setupPager so the tabs bind to the new adapter, using titles in the same
            // order as the pages.
            tabs.setViewPager(viewpager, channelTitles)
        })
    }

    // Only requests data; tabs and pages appear once the observer receives the channel list.
    override fun initData() {
        StatusBarUtils.transparencyBar(requireActivity(), true)
        // 请求数据
        viewModel?.fetchData()
    }

    override fun initListener() {
        btnMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                WallpaperChannelDialog.show(
                    requireContext(),
                    object : WallpaperChannelDialog.OnChannelClickListener {
                        override fun onChannelClick(position: Int) {
                            // The position indexes the filtered channel list, which matches page
                            // indices, and true makes the move smooth-scroll.
                            viewpager.setCurrentItem(position, true)
                        }
                    })
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Creates one WallpaperListFragment per kept channel and passes it the channel id as its
    // "param" category. The pages live under childFragmentManager, which nests them in this
    // fragment.
    private fun setupPager(viewPager: ViewPager) {
        val fragments = ArrayList<Fragment>()
        for (i in channelTitles.indices) {
            fragments.add(WallpaperListFragment.newInstanceWithParam(channelIds[i]))
        }
        val adapter = BaseFragmentAdapter(childFragmentManager, fragments, channelTitles)
        viewPager.adapter = adapter
    }

    override fun getViewModelClass(): Class<WallpaperViewModel> {
        return WallpaperViewModel::class.java;
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        val factory =
            WallpaperModelFactory.getInstance(
                requireActivity().application
            )
        // Throws if getInstance returns null instead of a factory.
        return factory!!
    }

    override fun getVariableId(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun newInstance(): WallpaperFragment {
            return WallpaperFragment()
        }
    }
}
