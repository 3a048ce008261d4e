/*
 * Stateless click handler that routes to "/moduleLogin/main2" through IntentUtils, whichever view
 * is clicked.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

object ModuleLoginClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleLogin/main2")
    }
}
