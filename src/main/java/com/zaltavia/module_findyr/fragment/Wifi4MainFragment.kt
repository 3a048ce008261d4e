/*
 * Fourth-style Wi-Fi home with four tool entries and its companion as the refresh state. It adds
 * no header, so only the base class's title, rows and banner show.
 */
package com.zaltavia.module_findyr.fragment

import com.zaltavia.module_findyr.adapter.WljsClickListener
import com.zaltavia.module_findyr.R
import kotlin.jvm.JvmStatic

/**
 * Wi-Fi home, fourth style (master_id 173).
 */
class Wifi4MainFragment : WifiPageFragment() {

    override val title = R.string.h9_wifi4_main

    /**
     * The check entry has a single listener, so it opens the same screen whether it is done or
     * not.
     */
    override val tools = listOf(
        Tool(R.string.h9_tool_aqjc, "key_wifi1_aqjc", Wifi1AqjcSecondClickListener),
        Tool(R.string.h9_tool_xhzq, "key_wifi1_xhzq", Wifi1XhzqClickListener),
        Tool(R.string.h9_tool_wljs, "key_wifi_wljs", WljsClickListener),
        Tool(R.string.h9_tool_sjjs, "key_wifi3_sjjs", Wifi3SjjsClickListener)
    )

    override val refreshState: MainPageRefresh = Companion

    companion object : MainPageRefresh() {
        @JvmStatic
        fun newInstance(): Wifi4MainFragment = Wifi4MainFragment()
    }
}
