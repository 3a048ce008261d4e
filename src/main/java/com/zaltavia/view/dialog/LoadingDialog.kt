package com.zaltavia.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.zaltavia.view.R

/**
 * One modal loading spinner at a time; cancel() is safe when none is shown.
 */
object LoadingDialog {

    private var dialog: Dialog? = null

    fun show(context: Context) {
        cancel()
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        dialog = Dialog(context, R.style.AccountDialogStyle).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun cancel() {
        val d = dialog ?: return
        dialog = null
        try {
            if (d.isShowing) d.dismiss()
        } catch (e: IllegalArgumentException) {
            // the window's activity is already gone
        }
    }
}
