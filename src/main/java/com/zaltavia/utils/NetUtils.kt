/*
 * Classifies the active network as Wi-Fi, mobile, other or none through the deprecated NetworkInfo
 * API.
 */
package com.zaltavia.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Current network type.
 */
object NetUtils {

    enum class NetType { WIFI, MOBILE, OTHER, NO_NET }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetWorkState(): NetType {
        val cm = Utils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        // No ConnectivityManager, no active network, or one not yet connected all count as NO_NET.
        if (info == null || !info.isConnected) return NetType.NO_NET
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetType.MOBILE
            else -> NetType.OTHER
        }
    }
}
