/*
 * Opens the Wifi3Lljk route unconditionally, exactly as the first Lljk handler does, with no
 * network check.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

object Wifi3LljkRetryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3LljkActivity")
    }
}
