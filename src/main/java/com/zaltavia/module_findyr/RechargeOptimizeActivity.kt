package com.zaltavia.module_findyr

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.utils.sp.SPUtils
import core.frame.base.common.util.IntentUtils
import java.util.Calendar

/** Today as the tool screens store it in key_recharge_date: year.month.day, not zero-padded. */
internal fun todayKey(): String {
    val calendar = Calendar.getInstance()
    return "${calendar[Calendar.YEAR]}.${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DATE]}"
}

/** The tools' done flags that count only on the day stored in key_recharge_date. */
private val dailyKeys = arrayOf(
    "key_recharge_pm", "key_recharge_ly", "key_recharge_mkf", "key_recharge_wx", "key_recharge_gps",
    "key_wifi1_aqjc", "key_wifi1_xhzq", "key_wifi3_cwjc", "key_wifi3_fpj", "key_wifi3_lljk",
    "key_wifi3_sjjs", "key_wifi_wljs", "key_wifi3_zhaq", "key_wifi3_wlhd"
)

/**
 * Stores day in key_recharge_date for a tool done that day. A new day first clears every daily
 * flag, so no tool done on an earlier day counts as done on this one.
 */
internal fun putRechargeDate(day: String) {
    if (day != SPUtils.getInstance().get("key_recharge_date", "")) {
        dailyKeys.forEach { SPUtils.getInstance().put(it, false) }
    }
    SPUtils.getInstance().put("key_recharge_date", day)
}

/**
 * 充电优化: row "obj" (1 screen, 2 Bluetooth, 3 mic, 4 Wi-Fi, 5 GPS) of the power-saving tab is marked
 * done for today under the key Wifi1HdFragment reads, then the result screen shows that type.
 */
@Route(path = "/moduleCoreFindyr/RechargeOptimizeActivity")
class RechargeOptimizeActivity : BaseActivity() {
    private val keys = arrayOf("key_recharge_pm", "key_recharge_ly", "key_recharge_mkf", "key_recharge_wx", "key_recharge_gps")

    override fun initData() {
        val type = intent.getIntExtra("obj", 1)
        putRechargeDate(todayKey())
        keys.getOrNull(type - 1)?.let { SPUtils.getInstance().put(it, true) }
        IntentUtils.navigate("/moduleCoreFindyr/RechargeOptimizeFinishActivity", type)
        finish()
    }
}
