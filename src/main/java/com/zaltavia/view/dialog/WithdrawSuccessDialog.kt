package com.zaltavia.view.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

/**
 * Shown after a withdrawal: type 0 has been paid out, any other type is under review. The
 * listener fills the banner slot and hears when the dialog closes.
 */
object WithdrawSuccessDialog {

    @JvmStatic
    fun show(activity: Activity?, type: Int, listener: WithdrawSuccessDialogListener) {
        if (activity == null || activity.isFinishing) return
        val dialog = AlertDialog.Builder(activity, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_withdraw_success, null)
        view.findViewById<TextView>(R.id.tv_title).text = if (type == 0) "提现成功" else "提现申请已提交，请等待审核"
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { listener.clickDismiss() }
        dialog.setView(view)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        listener.showNativeExpress(view.findViewById(R.id.ll_banner))
    }

    interface WithdrawSuccessDialogListener {
        fun clickDismiss()
        fun showNativeExpress(fl_banner: LinearLayout)
    }
}
