package com.zaltavia.view.webview

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.webkit.WebSettings

/**
 * Warms up the web engine off the start path (the X5 engine is not available: the system
 * WebView's default settings are loaded once), then stops.
 */
class X5NetService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            WebSettings.getDefaultUserAgent(applicationContext)
        } catch (e: Exception) {
            // no WebView provider on this device
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
