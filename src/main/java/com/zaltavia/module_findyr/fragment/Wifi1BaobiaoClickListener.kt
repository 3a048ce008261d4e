/*
 * Opens the Wifi1Baobiao activity route only when the current network type is Wi-Fi. Mobile data
 * or no connection leaves the screen unchanged and shows a toast.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import com.zaltavia.utils.NetUtils
import com.zaltavia.utils.ToastUtil
import core.frame.base.common.util.IntentUtils

object Wifi1BaobiaoClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (NetUtils.isNetWorkState() == NetUtils.NetType.WIFI) {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi1BaobiaoActivity")
        } else {
            ToastUtil.showToast("请连接wifi")
        }
    }
}
