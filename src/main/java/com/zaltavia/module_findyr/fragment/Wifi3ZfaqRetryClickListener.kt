/*
 * Opens the Wifi3Zfaq route unconditionally, exactly as the first Zfaq handler does, with no
 * network check.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

object Wifi3ZfaqRetryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3ZfaqActivity")
    }
}
