/*
 * Sixth-style Wi-Fi home with two card fragments in child containers above three tool entries. Its
 * companion is the refresh state, which updateStatusWifi6 lets tool screens set.
 */
package com.zaltavia.module_findyr.fragment

import com.zaltavia.module_findyr.R
import kotlin.jvm.JvmStatic

/**
 * Wi-Fi home, sixth style (master_id 176): the traffic and network-boost cards, then tools.
 */
class Wifi6MainFragment : WifiPageFragment() {

    override val title = R.string.h9_wifi6_main

    override val tools = listOf(
        Tool(R.string.h9_tool_zfaq, "key_wifi3_zhaq", Wifi3ZfaqClickListener, Wifi3ZfaqRetryClickListener),
        Tool(R.string.h9_tool_cwjc, "key_wifi3_cwjc", Wifi3CwjcClickListener, Wifi3CwjcRetryClickListener),
        Tool(R.string.h9_tool_sjjs, "key_wifi3_sjjs", Wifi3SjjsClickListener)
    )

    override val refreshState: MainPageRefresh = Companion

    override fun initView(isViewDestroyed: Boolean?) {
        super.initView(isViewDestroyed)
        // The check on the first container keeps a repeated initView or a restore from adding the
        // cards twice. Since both cards are committed together, one check covers both.
        if (childFragmentManager.findFragmentById(R.id.fl_card1) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_card1, Wifi6_2Fragment.newInstance(2))
                .replace(R.id.fl_card2, Wifi6_4Fragment.newInstance())
                .commit()
        }
    }

    /**
     * Tool screens call update(true) when they close, so the page re-reads its done states.
     */
    object updateStatusWifi6 {
        /**
         * Sets only this page's request flag; the other companion flags are left for takeRefresh.
         */
        fun update(refresh: Boolean) {
            setNeedRefresh(refresh)
        }
    }

    companion object : MainPageRefresh() {
        @JvmStatic
        fun newInstance(): Wifi6MainFragment = Wifi6MainFragment()
    }
}
