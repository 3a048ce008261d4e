/*
 * Logs at error level; a null message is written as "null".
 */
package com.zaltavia.utils

import android.util.Log

/**
 * Log wrapper.
 */
object LogUtils {

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
