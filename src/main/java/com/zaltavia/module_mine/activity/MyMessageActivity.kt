/*
 * Shows the activity_my_message layout under a fixed "我的消息" toolbar title. It is reachable through
 * its route path and does no setup in its view, data or listener hooks.
 */
package com.zaltavia.module_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R

/**
 * 我的消息
 */
@Route(name = "我的消息", path = "/moduleMine/MyMessageActivity")
class MyMessageActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_message
    }

    override fun getToolbarTitle(): String {
        return "我的消息"
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
