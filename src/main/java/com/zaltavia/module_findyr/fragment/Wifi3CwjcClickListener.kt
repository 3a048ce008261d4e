/*
 * Navigates to the Wifi3Cwjc activity route for any connected network type, Wi-Fi or otherwise.
 * Only the NO_NET state blocks it, and then a toast is shown instead.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import com.zaltavia.utils.NetUtils
import com.zaltavia.utils.ToastUtil
import core.frame.base.common.util.IntentUtils

object Wifi3CwjcClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        if (NetUtils.isNetWorkState() == NetUtils.NetType.NO_NET) {
            ToastUtil.showToast("请打开网络连接")
        } else {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi3CwjcActivity")
        }
    }
}
