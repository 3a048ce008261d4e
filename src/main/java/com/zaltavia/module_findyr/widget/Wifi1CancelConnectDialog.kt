/*
 * Shows a confirm/cancel dialog that, on confirm, requests the Wi-Fi state permissions and then
 * asks WifiConnector to cancel the current connection. Only a successful cancel closes the dialog,
 * posts an EventBus event with code 17021 and calls listener.click(). A failed cancel or a denied
 * permission leaves the dialog open and shows a toast. The cancel button calls listener.cancel()
 * before closing the dialog.
 */
package com.zaltavia.module_findyr.widget

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zaltavia.module_findyr.R
import com.zaltavia.utils.ToastUtil
import app.lib.frame.common.event.Event as MessageEvent
import org.greenrobot.eventbus.EventBus
import com.tbruyelle.rxpermissions2.RxPermissions as PermissionRequester
import wifi.connector.WifiConnector
import wifi.connector.cancel.WifiCancelCallback
import wifi.connector.cancel.WifiCancelError

object Wifi1CancelConnectDialog {

    interface ClickListener {
        fun click()
        fun cancel()
    }

    /**
     * Both permissions are requested together, and the Boolean the subscriber receives is true
     * only when every one of them is granted.
     */
    private val permissionsGroup = arrayOf(
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_WIFI_STATE
    )

    fun show(context: Context, listener: ClickListener) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()

        val fl_root = LayoutInflater.from(context).inflate(R.layout.dialog_wifi1_cancel_connect, null)
        val tv_title = fl_root.findViewById<TextView>(R.id.tv_title)
        val tv_cancel = fl_root.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = fl_root.findViewById<TextView>(R.id.tv_confirm)

        tv_confirm.setOnClickListener {
            // The cast requires context to be a FragmentActivity, which RxPermissions needs in
            // order to run its request.
            val requester = PermissionRequester(context as FragmentActivity)
            requester.request(*permissionsGroup)
                .subscribe {
                    if (it) {
                        WifiConnector.from(context)
                            .cancel(object : WifiCancelCallback {
                                override fun failed(errorCode: WifiCancelError) {
                                    ToastUtil.showToast("取消失败")
                                }

                                override fun success() {
                                    alertDialog.cancel()
                                    EventBus.getDefault().post(MessageEvent<Any>(17021))
                                    listener.click()
                                }

                            })
                    } else {
                        ToastUtil.showToast("请授予权限")
                    }
                }
        }

        tv_cancel.setOnClickListener {
            listener.cancel()
            alertDialog.cancel()
        }

        alertDialog.run {
            // Touching outside the dialog or pressing back dismisses it without calling either
            // listener method.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setView(fl_root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }
    }
}
