/*
 * Click handler singleton that opens the Wifi3WljsActivity route and ignores the clicked view.
 */
package com.zaltavia.module_findyr.adapter

import android.view.View
import core.frame.base.common.util.IntentUtils

object Wifi6WljsClickListener :View.OnClickListener {

        override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3WljsActivity")
    }
}
