/*
 * Recommendation setting. The switch mirrors the stored flag, which defaults to on when unset.
 * Turning it on saves at once, while turning it off waits for the confirm dialog, and only its
 * confirm callback writes off.
 */
package com.zaltavia.module_mine.activity

import androidx.appcompat.widget.SwitchCompat
import app.mine.dialog.CancelRecommendDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import com.zaltavia.utils.sp.SPUtils

/**
 * 推荐设置：个性化推荐开关；关闭前由 CancelRecommendDialog 确认，状态存在 SP "key_recommend_open"
 */
@Route(path = "/moduleMine/MineSettingActivity")
class MineSettingActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_mine_setting

    override fun getToolbarTitle() = "推荐设置"

    override fun initView() {
        findViewById<SwitchCompat>(R.id.sw_recommend).isChecked = SPUtils.getInstance().get("key_recommend_open", true)
    }

    override fun initListener() {
        val switch = findViewById<SwitchCompat>(R.id.sw_recommend)
        // By the time onClick runs, the switch has already toggled, so isChecked is the new state.
        // Reverting to on before the dialog means that cancelling it leaves both the switch and
        // the stored flag on.
        switch.setOnClickListener {
            if (switch.isChecked) {
                SPUtils.getInstance().put("key_recommend_open", true)
                return@setOnClickListener
            }
            // stays on until the user confirms
            switch.isChecked = true
            CancelRecommendDialog.showCancelRecommendDialog(this, "关闭个性化推荐", "关闭后将不再为您推荐感兴趣的内容，确定关闭吗？",
                object : CancelRecommendDialog.CancelRecommendCallback {
                    override fun onCancelConfirmed() {
                        switch.isChecked = false
                        SPUtils.getInstance().put("key_recommend_open", false)
                    }
                })
        }
    }
}
