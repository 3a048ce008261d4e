/*
 * Inflates dialog_update into an AlertDialog, fills the title, version line and notes, and wires
 * the close and update buttons; every forced-update difference comes from the one flag forced.
 */
package com.zaltavia.view.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

/**
 * New-version dialog: "update" opens the APK url for download. updateType 1 is a forced update:
 * no close button, not cancelable, and the dialog stays after "update".
 */
object UpdateDialog {

    const val FORCED = 1

    @JvmStatic
    fun show(
        context: Context, title: String?, version: String?, versionNumber: Int,
        content: String?, url: String, updateType: Int
    ) {
        val forced = updateType == FORCED
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null)
        view.findViewById<TextView>(R.id.tv_title).text = title
        // Version "2.1" with number 21 shows "V2.1 (21)"; a null version shows "Vnull".
        view.findViewById<TextView>(R.id.tv_version).text = "V$version ($versionNumber)"
        view.findViewById<TextView>(R.id.tv_content).text = content
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.visibility = if (forced) View.GONE else View.VISIBLE
        ivClose.setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tv_update).setOnClickListener {
            try {
                // NEW_TASK lets this start from a non-activity context; with no handler the click
                // does nothing and the dialog is left as it is.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // no browser or downloader on the device
            }
            if (!forced) dialog.dismiss()
        }
        // Both flags are the inverse of forced, so only a non-forced dialog closes on back or an
        // outside tap.
        dialog.setCancelable(!forced)
        dialog.setCanceledOnTouchOutside(!forced)
        // The view is set before show(), when the dialog installs its content.
        dialog.setView(view)
        dialog.show()
        // setLayout comes after show(), once the window is set up, to stretch the dialog to the
        // full width.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
