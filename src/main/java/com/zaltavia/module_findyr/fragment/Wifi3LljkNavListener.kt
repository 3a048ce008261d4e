package com.zaltavia.module_findyr.fragment

import android.view.View
import app.lib.frame.common.router.IntentUtils

/**
 * A stateless shared listener that opens Wifi3LljkActivity through the router path.
 */
object Wifi3LljkNavListener : View.OnClickListener {
    override fun onClick(v: View) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3LljkActivity")
    }
}
