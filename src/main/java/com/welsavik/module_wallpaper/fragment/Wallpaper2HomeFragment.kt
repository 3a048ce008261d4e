package com.welsavik.module_wallpaper.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.zaltavia.frame.common.adapter.BaseFragmentAdapter
import com.zaltavia.module_wallpaper.R

/**
 * 壁纸2首页：精选（"36"）和分类（"30"）两页
 */
class Wallpaper2HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wallpaper2_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titles = arrayOf(getString(R.string.wallpaper_tab_selected), getString(R.string.wallpaper_tab_classify))
        val fragments = arrayListOf<Fragment>(WallpaperSelectedFragment.newInstance("36"), WallpaperSelectedFragment.newInstance("30"))
        val pager = view.findViewById<ViewPager>(R.id.viewpager)
        pager.adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)
        view.findViewById<SlidingTabLayout>(R.id.tabs).setViewPager(pager, titles)
    }

    companion object {
        @JvmStatic
        fun newInstance(): Wallpaper2HomeFragment {
            return Wallpaper2HomeFragment()
        }
    }
}
