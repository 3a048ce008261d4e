/*
 * Click handler singleton that opens the Wifi3WljsActivity route whichever view was clicked; the
 * view argument is unused.
 */
package com.zaltavia.module_findyr.adapter

import android.view.View
import core.frame.base.common.util.IntentUtils

object WljsClickListener : View.OnClickListener{
    override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3WljsActivity")
    }
}
