/*
 * Binds a mixed list of Wi-Fi scan results and feed ads into one row layout, showing either the
 * network container or the ad container. A network row shows its SSID and a status computed
 * against the connected network's SSID and the result's capabilities string. Tapping a network row
 * other than the connected one opens Wifi1ConnectDialog. Its confirm callback redraws the whole
 * list so every status is recomputed.
 */
package com.zaltavia.module_findyr.adapter

import android.net.wifi.ScanResult
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.WifiHeader
import com.zaltavia.module_findyr.widget.Wifi1ConnectDialog

/**
 * Nearby Wi-Fi rows: ScanResult networks (name, and whether it is the connected one or needs a
 * password) or TTFeedAd ads, bound into the same item layout by swapping which container shows.
 * A tap on a network other than the connected one asks for its password and connects.
 */
class Wifi1InfoAdapter(data: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_wifi1_info, data) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // Ad rows and the connected network's row ignore taps.
            if (item is ScanResult && WifiHeader.connectedSsid(context) != item.SSID) {
                Wifi1ConnectDialog.show(context, item, object : Wifi1ConnectDialog.ClickListener {
                    override fun click() {
                        notifyDataSetChanged()
                    }

                    override fun cancel() {}
                })
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val tv1 = holder.getView<TextView>(R.id.tv1)
        val tv2 = holder.getView<TextView>(R.id.tv2)
        val fl1 = holder.getView<FrameLayout>(R.id.fl1)
        val flBanner = holder.getView<LinearLayout>(R.id.fl_banner)

        if (item is ScanResult) {
            fl1.visibility = View.VISIBLE
            flBanner.visibility = View.GONE
            // A recycled row may still hold an earlier ad view, so the ad container is emptied
            // even when it is hidden.
            flBanner.removeAllViews()
            tv1.text = item.SSID
            // The connected check comes first, so a connected open network shows 已连接 rather than
            // 开放.
            tv2.text = when {
                WifiHeader.connectedSsid(context) == item.SSID -> "已连接"
                isOpen(item) -> "开放"
                else -> "加密"
            }
        } else if (item is TTFeedAd) {
            fl1.visibility = View.GONE
            flBanner.visibility = View.VISIBLE
            flBanner.removeAllViews()
            val ad: TTNativeAd = item
            flBanner.addView(ad.adView)
            ad.render()
        }
    }

    companion object {
        private fun isOpen(result: ScanResult): Boolean {
            // A result with no capabilities string counts as open.
            val caps = result.capabilities ?: return true
            // Open only when none of the five markers appears: "[WPA2-PSK-CCMP][ESS]" contains PSK
            // and shows 加密, while "[ESS]" shows 开放.
            return !caps.contains("WEP") && !caps.contains("PSK") && !caps.contains("EAP") &&
                !caps.contains("SAE") && !caps.contains("OWE")
        }
    }
}
