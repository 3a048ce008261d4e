/*
 * Tool box tab listing seven tool entries. Every key is null, so each row always shows the
 * not-done state and uses its plain opener.
 */
package com.zaltavia.module_findyr.fragment


import com.zaltavia.module_findyr.R
import kotlin.jvm.JvmStatic

/**
 * Tool box tab (master_id 174): every tool entry, without done states of its own.
 */
class Wifi4ToolBoxFragment : WifiPageFragment() {

    override val title = R.string.h9_wifi4_tool_box

    override val tools = listOf(
        Tool(R.string.h9_tool_wlcs, null, EventPostRetryClickListener),
        Tool(R.string.h9_tool_lljk, null, Wifi3LljkButtonListener),
        Tool(R.string.h9_tool_cwjc, null, Wifi3CwjcClickListener),
        Tool(R.string.h9_tool_zfaq, null, Wifi3ZfaqClickListener),
        Tool(R.string.h9_tool_fpj, null, FpjOpener),
        Tool(R.string.h9_tool_wlhd, null, WlhdOpener),
        Tool(R.string.h9_tool_sjjs, null, Wifi3SjjsClickListener)
    )

    /**
     * There is no refresh state here, so showing the page again never re-reads the states; only
     * tool events do.
     */
    companion object {
        @JvmStatic
        fun newInstance(): Wifi4ToolBoxFragment = Wifi4ToolBoxFragment()
    }
}
