/*
 * Feedback form. Submitting checks that the text is not blank, then shows thanks and closes the
 * screen.
 */
package com.zaltavia.module_mine.activity

import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import com.zaltavia.utils.ToastUtil

/**
 * 意见反馈：输入内容后提交。服务端没有反馈接口，提交只确认并关闭页面。
 */
@Route(path = "/moduleMine/SuggestionActivity")
class SuggestionActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_suggestion

    override fun getToolbarTitle() = "意见反馈"

    override fun initListener() {
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // isBlank also rejects text made only of spaces or line breaks; such input gets the
            // prompt instead of closing the screen.
            if (findViewById<EditText>(R.id.et_content).text.isBlank()) {
                ToastUtil.showToast("请输入反馈内容")
            } else {
                ToastUtil.showToast("感谢您的反馈")
                finish()
            }
        }
    }
}
