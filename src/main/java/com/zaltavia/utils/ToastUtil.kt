/*
 * Shows a short toast from any thread, posting to the main looper when called elsewhere; null or
 * empty messages are skipped.
 */
package com.zaltavia.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short toast on the main thread.
 */
object ToastUtil {

    @JvmStatic
    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(Utils.getAppContext(), msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
