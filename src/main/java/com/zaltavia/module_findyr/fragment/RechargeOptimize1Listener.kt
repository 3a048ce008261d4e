package com.zaltavia.module_findyr.fragment

import android.view.View
import app.core.base.common.router.IntentUtils

object RechargeOptimize1Listener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 1 matches ll_optimize1 and the pm flag.
        IntentUtils.navigateWithType("/moduleCoreFindyr/RechargeOptimizeActivity",1)
    }


}
