/*
 * Shows a modal consent dialog whose agree button works only while its checkbox is ticked.
 * Agreeing assigns the current epoch milliseconds to a PreferenceDelegate-backed value under the
 * key privacy_yes, closes the dialog and then calls the caller's PrivacyAgreeListener. Declining
 * calls AppHolder's exitApp. The two text links open the web view route through ARouter, passing
 * the page address as a url extra.
 */
package app.privacy.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import frame.common.util.AppHolder
import app.util.PreferenceDelegate

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.core.main.R
import com.zaltavia.utils.ToastUtil

object PrivacyDialog {
    fun show(context: Context, l: PrivacyAgreeListener) {
        // This is a local delegated property, so every read and write goes through
        // PreferenceDelegate with the key privacy_yes and a default of 0. The assignment in the
        // agree handler is therefore handed to the delegate's setter.
        var privacy_yes: Long by PreferenceDelegate({ "privacy_yes" }, Long::class.javaObjectType, 0)
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null)
        var tvPrivacy = inflate.findViewById<TextView>(R.id.tv_privacy)
        var tvUserAgreement = inflate.findViewById<TextView>(R.id.tv_user_agreement)
        var tvAgree = inflate.findViewById<TextView>(R.id.tv_agree)
        var tvDisagree = inflate.findViewById<TextView>(R.id.tv_disagree)
        var cb = inflate.findViewById<CheckBox>(R.id.cb)
        tvUserAgreement.setOnClickListener {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity")
                .withString("url", "http://user.app.example/userAgreement").navigation()
        }
        tvPrivacy.setOnClickListener {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity")
                .withString("url", "http://user.app.example/privacyPolicy").navigation()
        }
        tvAgree.setOnClickListener {
            if (cb.isChecked) {
                privacy_yes = System.currentTimeMillis()
                alertDialog.cancel()
                l.agree()
            } else {
                ToastUtil.showToast("请先阅读并同意隐私协议与用户协议")
            }
        }
        tvDisagree.setOnClickListener {
            AppHolder.getInstance().exitApp()
        }
        // Back presses and outside touches cannot dismiss the dialog, so it ends only by agreeing
        // with the box ticked or by declining.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setView(inflate)
        val window = alertDialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        alertDialog.show()
    }

    interface PrivacyAgreeListener {
        fun agree()
    }
}
