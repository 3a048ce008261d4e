package com.zaltavia.module_findyr

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.utils.sp.SPUtils
import core.frame.base.common.util.IntentUtils

/**
 * 安全检测: a network not yet made safe today goes on to the "not passed" screen (which makes it safe
 * and marks key_wifi1_aqjc); one already made safe today goes straight to the done screen.
 */
@Route(path = "/moduleCoreFindyr/Wifi1AqjcActivity")
class Wifi1AqjcActivity : BaseActivity() {
    override fun initData() {
        val safeToday = todayKey() == SPUtils.getInstance().get("key_recharge_date", "") &&
                SPUtils.getInstance().get("key_wifi1_aqjc", false)
        IntentUtils.navigate(if (safeToday) "/moduleCoreFindyr/Wifi1AqjcFinishActivity" else "/moduleCoreFindyr/Wifi1XhzqUnPassActivity")
        finish()
    }
}
