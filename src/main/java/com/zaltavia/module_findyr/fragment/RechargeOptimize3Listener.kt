/*
 * Click handler singleton that opens RechargeOptimizeActivity with type 3; Wifi1HdFragment
 * attaches it to optimization row 3.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

object RechargeOptimize3Listener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigateWithType("/moduleCoreFindyr/RechargeOptimizeActivity",3)
    }


}
