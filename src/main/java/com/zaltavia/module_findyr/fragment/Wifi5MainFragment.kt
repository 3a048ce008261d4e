/*
 * Fifth-style Wi-Fi home. On top of the base page it places two card fragments in child
 * containers, and it uses its companion as the refresh state, which updateStatusWifi5 lets tool
 * screens set.
 */
package com.zaltavia.module_findyr.fragment

import com.zaltavia.module_findyr.R
import kotlin.jvm.JvmStatic

/**
 * Wi-Fi home, fifth style (master_id 175): the signal-boost and speed-up cards, then tools.
 */
class Wifi5MainFragment : WifiPageFragment() {

    override val title = R.string.h9_wifi5_main

    override val tools = listOf(
        Tool(R.string.h9_tool_aqjc, "key_wifi1_aqjc", Wifi1AqjcClickListener, Wifi1AqjcRetryClickListener),
        Tool(R.string.h9_tool_cwjc, "key_wifi3_cwjc", Wifi3CwjcClickListener, Wifi3CwjcRetryClickListener),
        Tool(R.string.h9_tool_wlcs, null, PostEventClickListener)
    )

    override val refreshState: MainPageRefresh = Companion

    override fun initView(isViewDestroyed: Boolean?) {
        super.initView(isViewDestroyed)
        // Cards are added only when the first container is empty, so running initView again or
        // restoring child fragments does not stack duplicates. Both cards go in one transaction,
        // so the first container stands for both.
        if (childFragmentManager.findFragmentById(R.id.fl_card1) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_card1, Wifi5_4Fragment.newInstance())
                .replace(R.id.fl_card2, Wifi5_5Fragment.newInstance())
                .commit()
        }
    }

    /**
     * Tool screens call update(true) when they close, so the page re-reads its done states.
     */
    object updateStatusWifi5 {
        /**
         * Works like Wifi3MainFragment.updateStatus, for this page's companion: update(false)
         * clears only the request flag.
         */
        fun update(refresh: Boolean) {
            setNeedRefresh(refresh)
        }
    }

    companion object : MainPageRefresh() {
        @JvmStatic
        fun newInstance(): Wifi5MainFragment = Wifi5MainFragment()
    }
}
