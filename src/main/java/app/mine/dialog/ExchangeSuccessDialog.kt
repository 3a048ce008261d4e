/*
 * Shows an AlertDialog that reports a successful exchange, with the balance added, the coin count
 * and a heading built from text lookups. Outside taps are disabled and only the close icon has a
 * listener. setCancelable is never called, so the back key can still cancel it.
 */
package app.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.module_mine.R
import com.zaltavia.utils.ReplaceLetterUtils

/**
 * @Description:兑换成功弹窗
 */
object ExchangeSuccessDialog {

    /**
     * SuppressLint covers the string templates set straight into the TextViews.
     */
    @SuppressLint("SetTextI18n")
    fun showExchangeSuccessDialog(context: Context,balance:Double,coins:Int) {
        val builder = AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val dialog = builder.create()
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_exchange_coin_success, null)
        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
        val tvBalance = dialogView.findViewById<TextView>(R.id.tv_exchange_balance)
        val tvCoins = dialogView.findViewById<TextView>(R.id.tv_exchange_coins)
        val flContainer = dialogView.findViewById<FrameLayout>(R.id.fl_container)
        val tvJB = dialogView.findViewById<TextView>(R.id.tv_jb)
        // Double.toString formats balance with no rounding, so 12.5 shows as "+12.5元" and 3.0 as
        // "+3.0元".
        tvBalance.text="+${balance}元"
        tvCoins.text="${coins}"
        // The heading joins four replaceText lookups, puts a space between the two pairs and ends
        // with 成功.
        tvJB.text="${ReplaceLetterUtils.replaceText("jb_j")}${ReplaceLetterUtils.replaceText("jb_b")} ${ReplaceLetterUtils.replaceText("dh_d")}${ReplaceLetterUtils.replaceText("dh_h")}成功"
        ivClose.setOnClickListener(ExchangeDismissClickListener(dialog))
        dialog.setCanceledOnTouchOutside(false)

        dialog.setView(dialogView)
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    class ExchangeDismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }
}
