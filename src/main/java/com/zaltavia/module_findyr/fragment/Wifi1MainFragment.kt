/*
 * Wi-Fi home page built on WifiPageFragment. It supplies a title and six tool entries, and gives
 * the shared refresh logic its own companion. After the base class has drawn the done states, it
 * adds the connected-network header with its actions enabled.
 */
package com.zaltavia.module_findyr.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaltavia.module_findyr.R
import kotlin.jvm.JvmStatic

/**
 * Wi-Fi home (master_id 165): the connected network (disconnect, boosted connect) and the Wi-Fi tools.
 */
class Wifi1MainFragment : WifiPageFragment() {

    override val title = R.string.h9_wifi1_main

    /**
     * Rows appear in this order. The nearby and speed-test entries have no key, so they never show
     * as done. The report entry reads as an on/off switch rather than a daily flag.
     */
    override val tools = listOf(
        Tool(R.string.h9_tool_nearby, null, NearbyOpener()),
        Tool(R.string.h9_tool_aqjc, "key_wifi1_aqjc", Wifi1AqjcClickListener, Wifi1AqjcRetryClickListener),
        Tool(R.string.h9_tool_xhzq, "key_wifi1_xhzq", Wifi1XhzqClickListener),
        Tool(R.string.h9_tool_baobiao, "key_wifi1_baobiao", Wifi1BaobiaoClickListener, daily = false),
        Tool(R.string.h9_tool_cwjc, "key_wifi3_cwjc", Wifi3CwjcClickListener, Wifi3CwjcRetryClickListener),
        Tool(R.string.h9_tool_wlcs, null, EventPostClickListener)
    )

    override val refreshState: MainPageRefresh = Companion

    override fun showStates() {
        super.showStates()
        WifiHeader.show(this, true)
    }

    /** Asks for the location permission a scan needs; granted, NearbyWifiConsumer opens the list. */
    inner class NearbyOpener : View.OnClickListener {
        @SuppressLint("CheckResult")
        override fun onClick(v: View?) {
            RxPermissions(requireActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(NearbyWifiConsumer)
        }
    }

    /**
     * The companion is the refresh state itself, so its flags are static and shared by every
     * instance of this page.
     */
    companion object : MainPageRefresh() {
        @JvmStatic
        fun newInstance(): Wifi1MainFragment = Wifi1MainFragment()
    }
}
