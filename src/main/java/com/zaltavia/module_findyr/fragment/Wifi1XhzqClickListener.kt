/*
 * Opens the Wifi1Xhzq route whenever NetUtils reports anything other than NO_NET, so mobile data
 * passes too, unlike the Wi-Fi-only handlers. With no network, only a toast appears.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import com.zaltavia.utils.NetUtils
import com.zaltavia.utils.ToastUtil
import core.frame.base.common.util.IntentUtils

object Wifi1XhzqClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        if (NetUtils.isNetWorkState() == NetUtils.NetType.NO_NET) {
            ToastUtil.showToast("请打开网络连接")
        } else {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi1XhzqActivity")
        }
    }
}
