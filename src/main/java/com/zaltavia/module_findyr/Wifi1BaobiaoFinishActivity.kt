/*
 * Shows the protection-finished layout, closes on the back icon, and stores true under
 * key_wifi1_baobiao when its data is initialized.
 */
package com.zaltavia.module_findyr

import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.utils.sp.SPUtils

/** WiFi保护 turned on: the state Wifi1BaobiaoActivity reads next time. */
@Route(path = "/moduleCoreFindyr/Wifi1BaobiaoFinishActivity")
class Wifi1BaobiaoFinishActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_wifi1_baobiao_finish

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        // Nothing here resets this flag, and it is not among the daily keys putRechargeDate
        // clears, so it stays true across days.
        SPUtils.getInstance().put("key_wifi1_baobiao", true)
    }
}
