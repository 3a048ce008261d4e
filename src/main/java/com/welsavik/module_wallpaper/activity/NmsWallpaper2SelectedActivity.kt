/*
 * Shows one selected wallpaper screen by hosting a fragment in this activity's frame_content
 * container without a toolbar. initView opens a fragment transaction and stores it, and initData
 * later adds the fragment to it and commits. The add happens only if initView has already run,
 * because the ?. calls skip it while the field is still null. The string extra "obj" is passed to
 * the fragment, and a missing extra reaches it as the text "null".
 */
package com.welsavik.module_wallpaper.activity

import androidx.fragment.app.FragmentTransaction
import com.welsavik.module_wallpaper.fragment.Wallpaper2SelectedFragment
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_wallpaper.R
import com.zaltavia.utils.StatusBarUtils

class NmsWallpaper2SelectedActivity: BaseActivity() {

    var fragmentTransaction:FragmentTransaction? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wallpaper_main
    }

    override fun initData() {
        val str=intent.getStringExtra("obj")
        fragmentTransaction?.add(R.id.frame_content, Wallpaper2SelectedFragment.newInstanceWithParam(str.toString()),
            Wallpaper2SelectedFragment::class.java.canonicalName)?.commit()
    }

    override fun initView() {
        StatusBarUtils.transparencyBar(this, false)
        fragmentTransaction=supportFragmentManager.beginTransaction()
    }

    override fun enableToolbar(): Boolean {
        return false
    }

}
