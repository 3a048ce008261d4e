/*
 * Stateless click handler that always navigates to the Wifi3Wljs activity route, whatever the
 * network state.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

object Wifi3WljsClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3WljsActivity")
    }
}
