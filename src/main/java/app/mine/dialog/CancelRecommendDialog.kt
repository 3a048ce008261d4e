/*
 * Shows a modal AlertDialog that asks the user to confirm a cancellation, with a title and content
 * supplied by the caller. Outside taps and the back key are disabled, so only the two buttons can
 * close it. Yes runs the caller's callback and then cancels the dialog; no only cancels it.
 */
package app.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.module_mine.R

/**
 * @Description:我的页面取消推荐弹窗
 */
object CancelRecommendDialog {

    interface CancelRecommendCallback {
        fun onCancelConfirmed()
    }

    fun showCancelRecommendDialog(context: Context,title:String, content:String,listener: CancelRecommendCallback) {
        val builder = AlertDialog.Builder(context, R.style.AccountDialogStyle)
        // The dialog is created before its view is set so that the click listeners can hold a
        // reference to it.
        val dialog = builder.create()
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_recommend, null)
        val tvYes = dialogView.findViewById<TextView>(R.id.tv_yes)
        val tvNo = dialogView.findViewById<TextView>(R.id.tv_no)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        tvTitle.text=title
        tvContent.text=content
        tvYes.setOnClickListener(CancelConfirmClickListener(listener,dialog))
        tvNo.setOnClickListener(CancelDismissClickListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(dialogView)
        val window = dialog.window
        if (window != null) {
            // The width is widened after setView and before show. A null window leaves the default
            // layout in place.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    class CancelDismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.cancel()
        }
    }

    class CancelConfirmClickListener(private val listener: CancelRecommendCallback,private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            listener.onCancelConfirmed()
            dialog.cancel()
        }
    }
}
