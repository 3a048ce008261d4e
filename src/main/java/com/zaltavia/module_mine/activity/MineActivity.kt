/*
 * Hosts the activity_mine layout with no toolbar and a transparent status bar. It starts a
 * fragment transaction on the support fragment manager and keeps it in a public field.
 */
package com.zaltavia.module_mine.activity

import androidx.fragment.app.FragmentTransaction
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import com.zaltavia.utils.StatusBarUtils

class MineActivity : BaseActivity() {
    var transaction: FragmentTransaction? = null

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {}

    override fun initView() {
        StatusBarUtils.transparencyBar(this)
        transaction = supportFragmentManager.beginTransaction()
    }

}
