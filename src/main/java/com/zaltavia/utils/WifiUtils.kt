/*
 * Reads whether Wi-Fi is on and tries to turn it on, through the WifiManager of the application
 * context.
 */
package com.zaltavia.utils

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings

/**
 * Wi-Fi switch state; openWifi turns it on, or opens the Wi-Fi panel where apps may not (Android 10+).
 */
object WifiUtils {

    /**
     * The service is taken from the application context whatever context the caller passes.
     */
    private fun manager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @JvmStatic
    fun isWifiOpen(): Boolean = manager(Utils.getAppContext()).isWifiEnabled

    @JvmStatic
    @Suppress("DEPRECATION")
    fun openWifi(context: Context) {
        // From Android Q apps may not toggle Wi-Fi, so the settings panel opens instead; NEW_TASK
        // is added for non-activity contexts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            manager(context).isWifiEnabled = true
        } else {
            val intent = Intent(Settings.Panel.ACTION_WIFI)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
