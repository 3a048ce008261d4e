/*
 * Builds and shows a full-width, cancelable dialog where the user types an invitation code.
 * Pressing the button hands the raw text to the caller's BindingInvitation and then dismisses. The
 * close icon only dismisses. The dialog is returned already showing, so callers can close it later
 * themselves.
 */
package com.zaltavia.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

object WriteInvitationNewDialog {
    fun show(context: Context, listener: BindingInvitation): AlertDialog {
        var dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        var dialogView: View
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_write_invitation_new, null)
        val iv_close = dialogView.findViewById<ImageView>(R.id.iv_close)
        val et = dialogView.findViewById<EditText>(R.id.et)
        val fl_btn = dialogView.findViewById<FrameLayout>(R.id.fl_btn)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        fl_btn.setOnClickListener {
            // The text is passed without checks, so an empty field arrives as an empty string;
            // binding runs before dismiss.
            listener.binding(et.text.toString())
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)// 点击屏幕外Dialog消失
        dialog.setCancelable(true)// 点击返回键Dialog消失
        dialog.setView(dialogView)
        // -2 equals WRAP_CONTENT, so the height follows the inflated layout.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, -2)// 宽度填充屏幕

        dialog.show()
        return dialog
    }

    interface BindingInvitation {
        fun binding(code: String)
    }
}
