package com.zaltavia.module_findyr.fragment

import com.zaltavia.module_findyr.adapter.Wifi6WljsClickListener
import com.zaltavia.module_findyr.R
import kotlin.jvm.JvmStatic

/**
 * Speed-test tab (master_id 167, selected by event 17022): the tree has no speed-test code, so it
 * shows the connected network and the network-boost entry.
 */
class Wifi1WlcsFragment : WifiPageFragment() {

    override val title = R.string.h9_wifi1_wlcs

    override val tools = listOf(
        Tool(R.string.h9_tool_wljs, "key_wifi_wljs", Wifi6WljsClickListener)
    )

    override fun showStates() {
        super.showStates()
        WifiHeader.show(this, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): Wifi1WlcsFragment = Wifi1WlcsFragment()
    }
}
