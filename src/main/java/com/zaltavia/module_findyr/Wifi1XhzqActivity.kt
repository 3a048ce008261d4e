package com.zaltavia.module_findyr

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.utils.sp.SPUtils
import core.frame.base.common.util.IntentUtils

/** 信号增强: marks today's boost (read by the signal-boost card), then its done screen. */
@Route(path = "/moduleCoreFindyr/Wifi1XhzqActivity")
class Wifi1XhzqActivity : BaseActivity() {
    override fun initData() {
        putRechargeDate(todayKey())
        SPUtils.getInstance().put("key_wifi1_xhzq", true)
        IntentUtils.navigate("/moduleCoreFindyr/Wifi1XhzqFinishActivity")
        finish()
    }
}
