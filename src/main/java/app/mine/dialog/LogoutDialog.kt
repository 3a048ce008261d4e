/*
 * Shows a logout confirmation AlertDialog. Confirming sends a signed logout request, and once a
 * reply is emitted it clears the stored token and exits the app. The CommonService is created when
 * the dialog opens and handed to the confirm listener, which builds the body and sign the same way
 * the login requests do. Cancel and outside taps only close the dialog.
 */
package app.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.shared.frame.common.net.ApiObserver
import frame.common.util.AppHolder
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.module_mine.R
import com.zaltavia.utils.coder.MD5Coder
import com.zaltavia.utils.sp.SPUtils
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @Description: 退出登录弹窗
 */
object LogoutDialog {

    fun showLogoutDialog(context: Context) {
        // A new service proxy is created from the shared Retrofit instance each time the dialog is
        // shown.
        val commonService=RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java);
        val builder = AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val dialog = builder.create()
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_logout, null)
        val tvYes = dialogView.findViewById<TextView>(R.id.tv_yes)
        val tvNo = dialogView.findViewById<TextView>(R.id.tv_no)
        tvYes.setOnClickListener(LogoutConfirmClickListener(commonService,dialog))
        tvNo.setOnClickListener(LogoutCancelClickListener(dialog))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setView(dialogView)
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    class LogoutCancelClickListener(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.cancel()
        }
    }

    class LogoutConfirmClickListener(private val service: CommonService, private val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val params=RetrofitManager.getInstance().getParams(null)
            val requestBody: RequestBody =
                RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
            // This uses the same sign scheme as the login view model: the MD5 of params followed
            // by its length.
            val sign: String = MD5Coder.encode(params + params.length)
            // Only an emitted result triggers the cleanup below, and the dialog stays open while
            // the request runs.
            service.logout(sign, requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(object : ApiObserver<RespDTO<UserBaseInfoRsp>>() {
                    // The RespDTO contents are not checked here, so any emitted reply logs the
                    // user out.
                    override fun onNext(result: RespDTO<UserBaseInfoRsp>) {
                        // Removes the token from the login_data_file store before the dialog
                        // closes and the app exits.
                        SPUtils.getInstance("login_data_file").remove("key_token")
                        dialog.cancel()
                        AppHolder.getInstance().exitApp()
                    }
                })

        }
    }
}
