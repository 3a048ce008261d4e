/*
 * Stateless click listener that asks IntentUtils to navigate to the Wifi3LljkActivity route.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

object Wifi3LljkButtonListener : View.OnClickListener {
    override fun onClick(v: View) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3LljkActivity")
    }
}
