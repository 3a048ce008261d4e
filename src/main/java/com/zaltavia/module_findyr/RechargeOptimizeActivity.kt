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

/**
 * 充电优化: row "obj" (1 screen, 2 Bluetooth, 3 mic, 4 Wi-Fi, 5 GPS) of the power-saving tab is marked
 * done for today under the key Wifi1HdFragment reads, then the result screen shows that type.
 */
@Route(path = "/moduleCoreFindyr/RechargeOptimizeActivity")
class RechargeOptimizeActivity : BaseActivity() {
    private val keys = arrayOf("key_recharge_pm", "key_recharge_ly", "key_recharge_mkf", "key_recharge_wx", "key_recharge_gps")

    override fun initData() {
        val type = intent.getIntExtra("obj", 1)
        // A new day starts with every row undone, as the tab resets them.
        if (todayKey() != SPUtils.getInstance().get("key_recharge_date", "")) {
            keys.forEach { SPUtils.getInstance().put(it, false) }
        }
        SPUtils.getInstance().put("key_recharge_date", todayKey())
        keys.getOrNull(type - 1)?.let { SPUtils.getInstance().put(it, true) }
        IntentUtils.navigate("/moduleCoreFindyr/RechargeOptimizeFinishActivity", type)
        finish()
    }
}
