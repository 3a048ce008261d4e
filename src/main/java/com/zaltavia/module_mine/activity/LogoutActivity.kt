/*
 * Shows an account-cancellation notice. Tapping agree opens LogoutDialog to carry on with
 * cancelling the account. Tapping cancel closes the screen without any further step.
 */
package com.zaltavia.module_mine.activity

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import app.mine.dialog.LogoutDialog

/**
 * 注销
 */
@Route(name = "", path = "/moduleMine/LogoutActivity")
class LogoutActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_logout
    }

    override fun getToolbarTitle(): String {
        return "注销提醒"
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // The dialog receives this activity as its host.
            LogoutDialog.showLogoutDialog(this)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
    }

}
