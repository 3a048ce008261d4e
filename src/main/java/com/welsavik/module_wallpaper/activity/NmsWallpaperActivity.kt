/*
 * Hosts the wallpaper home fragment in frame_content of a toolbar-less activity. initView opens a
 * transaction into the field that initData adds the fragment to and commits. If initData runs
 * first, the ?. calls skip the add and nothing is shown.
 */
package com.welsavik.module_wallpaper.activity

import androidx.fragment.app.FragmentTransaction
import com.welsavik.module_wallpaper.fragment.Wallpaper2HomeFragment
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_wallpaper.R

class NmsWallpaperActivity: BaseActivity() {

    var fragmentTransaction:FragmentTransaction? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wallpaper_main
    }

    override fun initData() {
        fragmentTransaction?.add(R.id.frame_content, Wallpaper2HomeFragment.newInstance(), Wallpaper2HomeFragment::class.java.canonicalName)?.commit()
    }

    override fun initView() {
        fragmentTransaction=supportFragmentManager.beginTransaction()
    }

    override fun enableToolbar(): Boolean {
        return false
    }

}
