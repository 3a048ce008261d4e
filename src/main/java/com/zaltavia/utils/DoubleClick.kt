package com.zaltavia.utils

import android.os.SystemClock

/**
 * isFastClick() is true when the click is accepted, false for a repeat within MIN_DELAY ms.
 */
object DoubleClick {

    private const val MIN_DELAY = 800L
    private var lastClick = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < MIN_DELAY) return false
        lastClick = now
        return true
    }
}
