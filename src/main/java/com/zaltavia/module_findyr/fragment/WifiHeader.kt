package com.zaltavia.module_findyr.fragment

import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.widget.Wifi1CancelConnectDialog
import com.zaltavia.module_findyr.widget.Wifi1ConnectingDialog

/**
 * The connected network at the top of a Wi-Fi page (the SSID comes wrapped in double quotes, or
 * as "<unknown ssid>" when there is none); with actions, "disconnect" opens the disconnect dialog
 * and "boosted connect" the connecting dialogs.
 */
object WifiHeader {

    fun connectedSsid(context: Context): String? {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = manager.connectionInfo?.ssid ?: return null
        return if (ssid.isEmpty() || ssid == WifiManager.UNKNOWN_SSID) null else ssid.replace("\"", "")
    }

    fun show(page: WifiPageFragment, actions: Boolean) {
        val root = page.requireView()
        val ssid = connectedSsid(page.requireContext())
        root.findViewById<View>(R.id.ll_wifi).visibility = View.VISIBLE
        val name = root.findViewById<TextView>(R.id.tv_wifi_name)
        if (ssid == null) name.setText(R.string.h9_no_wifi) else name.text = ssid
        val shown = if (actions && ssid != null) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.tv_disconnect).apply {
            visibility = shown
            setOnClickListener {
                Wifi1CancelConnectDialog.show(page.requireActivity(), object : Wifi1CancelConnectDialog.ClickListener {
                    override fun click() {}
                    override fun cancel() {}
                })
            }
        }
        root.findViewById<View>(R.id.tv_connect).apply {
            visibility = shown
            setOnClickListener { Wifi1ConnectingDialog.show(page.requireContext(), ssid ?: "") }
        }
    }
}
