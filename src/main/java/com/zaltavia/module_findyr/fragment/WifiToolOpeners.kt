package com.zaltavia.module_findyr.fragment

import android.view.View
import core.frame.base.common.util.IntentUtils

/** Opens the anti-crack scan, which no opener object of the tree reaches. */
object FpjOpener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3FpjActivity")
    }
}

/** Opens the installed-app scan, which no opener object of the tree reaches. */
object WlhdOpener : View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.navigate("/moduleCoreFindyr/Wifi3WlhdActivity")
    }
}
