/*
 * Click handler singleton that opens RechargeOptimizeActivity with type 1; Wifi1HdFragment
 * attaches it to optimization row 1.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

object RechargeOptimize1Listener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigateWithType("/moduleCoreFindyr/RechargeOptimizeActivity",1)
    }


}
