/*
 * Shows the screen that RealNameActivity routes to after a successful submission, sets a
 * transparent status bar, and closes when either back control is tapped.
 */
package com.zaltavia.module_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import com.zaltavia.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_real_name_result.*

@Route(path = "/moduleMine/RealNameResultActivity")
class RealNameResultActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_real_name_result

    override fun isSwipeBackEnabled() = false
    override fun initView() {

    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this,true)

    }

    override fun initListener() {
        // Both controls only call finish(); the form has already finished itself, so this returns
        // to the screen below it.
        iv_back.setOnClickListener {
            finish()
        }

        tv_back.setOnClickListener {
            finish()
        }
    }

    override fun getPageName(): String {
        return ""
    }
}
