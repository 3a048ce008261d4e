/*
 * Shows a full-width, cancelable dialog reporting the amount the user received, under a heading
 * built from fixed text and two looked-up strings. The close icon and the button both only
 * dismiss. Nothing is reported back and no dialog is returned, so callers cannot close it
 * themselves.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.utils.ReplaceLetterUtils
import com.zaltavia.view.R

object WriteInvitationNewResultDialog {
    @SuppressLint("SetTextI18n")
    fun show(context: Context, amount: String) {
        var dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        var dialogView: View
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_write_invitation_new_result, null)
        val iv_close = dialogView.findViewById<ImageView>(R.id.iv_close)
        val tv_amount = dialogView.findViewById<TextView>(R.id.tv_amount)
        val fl_btn = dialogView.findViewById<FrameLayout>(R.id.fl_btn)
        val tv_hb = dialogView.findViewById<TextView>(R.id.tv_hb)
        // amount is shown verbatim, with no formatting or unit added here.
        tv_amount.text = amount
        // The replaceText results for the keys hb_h and hb_b are appended in that order after the
        // fixed prefix.
        tv_hb.text = "您已领取新人专属"+ReplaceLetterUtils.replaceText("hb_h") + ReplaceLetterUtils.replaceText("hb_b")
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        fl_btn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)// 点击屏幕外Dialog消失
        dialog.setCancelable(true)// 点击返回键Dialog消失
        dialog.setView(dialogView)
        // -2 equals WRAP_CONTENT, so the height fits the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, -2)// 宽度填充屏幕

        dialog.show()
    }
}
