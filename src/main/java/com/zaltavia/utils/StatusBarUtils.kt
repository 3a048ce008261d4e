/*
 * Makes the status bar transparent and lets content draw beneath it, optionally with dark icons.
 */
package com.zaltavia.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Lays the page under a transparent status bar; darkFont gives dark status bar icons.
 */
object StatusBarUtils {

    fun transparencyBar(activity: Activity, darkFont: Boolean = false) {
        val window = activity.window
        // Translucent status is cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, otherwise the
        // statusBarColor set below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // LIGHT_STATUS_BAR exists from Android M; below it darkFont is ignored and icons stay
        // light.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.TRANSPARENT
    }
}
