/*
 * Stateless click handler that always navigates to the Wifi3Zfaq activity route, without any
 * network check.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

object Wifi3ZfaqClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3ZfaqActivity")
    }
}
