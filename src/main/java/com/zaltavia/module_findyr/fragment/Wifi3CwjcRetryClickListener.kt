/*
 * Applies the same NO_NET check as the Cwjc handler, but accepts a null view. Any live connection
 * opens the Wifi3Cwjc route, and no connection shows a toast.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import com.zaltavia.utils.NetUtils
import com.zaltavia.utils.ToastUtil
import core.frame.base.common.util.IntentUtils

object Wifi3CwjcRetryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (NetUtils.isNetWorkState() == NetUtils.NetType.NO_NET) {
            ToastUtil.showToast("请打开网络连接")
        } else {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi3CwjcActivity")
        }
    }
}
