/*
 * Click handler that always navigates to the Wifi3Lljk activity route, with no network check
 * beforehand.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

object Wifi3LljkClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3LljkActivity")
    }
}
