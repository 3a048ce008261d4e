/*
 * Shows a modal consent dialog that puts the app name from AppInfoUtils into two explanation texts
 * and uses the images ivWty and ivTy as a two-state tick. Tapping either image hides it and shows
 * the other. Agreeing while ivWty is not visible stores the current epoch milliseconds in SPUtils
 * under privacy_wifi_yes, closes the dialog and then calls the WifiPrivacyAgreeListener. Declining
 * exits through AppHolder.
 */
package app.privacy.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import frame.common.util.AppHolder

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.core.main.R
import com.zaltavia.utils.AppInfoUtils
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.sp.SPUtils

object WifiPrivacyDialog {
    fun show(context: Context, l: WifiPrivacyAgreeListener) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle1).create()
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_privacy1, null)
        var tvName1 = inflate.findViewById<TextView>(R.id.tv_name1)
        var tvName2 = inflate.findViewById<TextView>(R.id.tv_name2)
        var ivWty = inflate.findViewById<ImageView>(R.id.iv_wty)
        var ivTy = inflate.findViewById<ImageView>(R.id.iv_ty)
        var tvPrivacy = inflate.findViewById<TextView>(R.id.tv_privacy)
        var tvUserAgreement = inflate.findViewById<TextView>(R.id.tv_user_agreement)
        var llAgree = inflate.findViewById<LinearLayout>(R.id.ll_agree)
        var tvDisagree = inflate.findViewById<TextView>(R.id.tv_disagree)
        tvName1.setText("我们依据最新的法律,向您说明【${AppInfoUtils.getAppName()}】的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款。")
        tvName2.setText("【${AppInfoUtils.getAppName()}】稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。")
        tvUserAgreement.setOnClickListener {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity")
                .withString("url", "http://user.app.example/userAgreement").navigation()
        }
        tvPrivacy.setOnClickListener {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity")
                .withString("url", "http://user.app.example/privacyPolicy").navigation()
        }
        // This handler and the next swap the two images, so exactly one stays visible, provided
        // the layout starts with exactly one of them shown.
        ivWty.setOnClickListener {
            ivWty.visibility = View.GONE
            ivTy.visibility = View.VISIBLE

        }
        ivTy.setOnClickListener {
            ivWty.visibility = View.VISIBLE
            ivTy.visibility = View.GONE
        }
        llAgree.setOnClickListener {
            // Only ivWty being VISIBLE blocks agreement, while GONE or INVISIBLE both count as
            // agreed. The layout's initial visibility therefore decides the starting state.
            if (ivWty.visibility==View.VISIBLE){
                ToastUtil.showToast("请先阅读并同意用户条款及隐私协议")
            }else{ //保存同意时间
                // The timestamp is put before cancel and agree(), so the listener runs after the
                // value has been handed to SPUtils.
                SPUtils.getInstance().put("privacy_wifi_yes", System.currentTimeMillis())
                alertDialog.cancel()
                l.agree()
            }

        }

        tvDisagree.setOnClickListener {
            AppHolder.getInstance().exitApp()
        }
        // Neither back nor an outside touch can close the dialog, so only the agree row or the
        // disagree text ends it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setView(inflate)
        val window = alertDialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        alertDialog.show()
    }

    interface WifiPrivacyAgreeListener {
        fun agree()
    }
}
