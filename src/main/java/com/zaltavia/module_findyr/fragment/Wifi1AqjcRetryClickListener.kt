/*
 * Applies the same Wi-Fi-only gate as the first Aqjc handler. It navigates to the Wifi1Aqjc route
 * on Wi-Fi and otherwise shows a toast without navigating.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import com.zaltavia.utils.NetUtils
import com.zaltavia.utils.ToastUtil
import core.frame.base.common.util.IntentUtils

object Wifi1AqjcRetryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (NetUtils.isNetWorkState() == NetUtils.NetType.WIFI) {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi1AqjcActivity")
        } else {
            ToastUtil.showToast("请连接wifi")
        }
    }
}
