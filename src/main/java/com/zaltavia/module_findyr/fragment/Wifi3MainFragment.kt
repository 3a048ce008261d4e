/*
 * Third-style Wi-Fi home with seven tool entries and their done flags. Its companion is the
 * refresh state, so flags set there, including through updateStatus, make the page re-read its
 * states when it shows again.
 */
package com.zaltavia.module_findyr.fragment

import com.zaltavia.module_findyr.R
import kotlin.jvm.JvmStatic

/**
 * Wi-Fi home, third style (master_id 172): the scan-and-optimise tools.
 */
class Wifi3MainFragment : WifiPageFragment() {

    override val title = R.string.h9_wifi3_main

    override val tools = listOf(
        Tool(R.string.h9_tool_cwjc, "key_wifi3_cwjc", Wifi3CwjcClickListener, Wifi3CwjcRetryClickListener),
        Tool(R.string.h9_tool_fpj, "key_wifi3_fpj", FpjOpener),
        Tool(R.string.h9_tool_lljk, "key_wifi3_lljk", Wifi3LljkClickListener, Wifi3LljkRetryClickListener),
        Tool(R.string.h9_tool_sjjs, "key_wifi3_sjjs", Wifi3SjjsClickListener),
        Tool(R.string.h9_tool_wljs, "key_wifi_wljs", Wifi3WljsClickListener),
        Tool(R.string.h9_tool_zfaq, "key_wifi3_zhaq", Wifi3ZfaqClickListener, Wifi3ZfaqRetryClickListener),
        Tool(R.string.h9_tool_wlhd, "key_wifi3_wlhd", WlhdOpener)
    )

    override val refreshState: MainPageRefresh = Companion

    /**
     * Tool screens call update(true) when they close, so the page re-reads its done states.
     */
    object updateStatus {
        /**
         * Sets only the companion's request flag. update(false) clears that one flag but leaves
         * any other pending flags, which takeRefresh still honours and clears.
         */
        fun update(refresh: Boolean) {
            setNeedRefresh(refresh)
        }
    }

    companion object : MainPageRefresh() {
        @JvmStatic
        fun newInstance(): Wifi3MainFragment = Wifi3MainFragment()
    }
}
