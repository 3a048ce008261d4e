/*
 * Shows a password dialog for one scanned network, titled with its SSID. On confirm it connects
 * through WifiConnector using the SSID, the BSSID, the typed password and a timeout of 10000.
 * Success shows a toast, closes the dialog, posts EventBus event 17021 and calls listener.click().
 * Failure shows a toast, logs the error and calls WifiUtils.openWifi, while the dialog stays open.
 */
package com.zaltavia.module_findyr.widget

import android.content.Context
import android.net.wifi.ScanResult
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.module_findyr.R
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.WifiUtils
import app.lib.frame.common.event.Event as MessageEvent
import org.greenrobot.eventbus.EventBus
import wifi.connector.WifiConnector
import wifi.connector.connect.WifiConnectCallback
import wifi.connector.connect.WifiConnectError

object Wifi1ConnectDialog {


    interface ClickListener {
        fun click()
        fun cancel()
    }


    fun show(context: Context, scanResult: ScanResult, listener: ClickListener) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()

        val fl_root = LayoutInflater.from(context).inflate(R.layout.dialog_wifi1_connect, null)
        val tv_title = fl_root.findViewById<TextView>(R.id.tv_title)
        val et = fl_root.findViewById<EditText>(R.id.et)
        val tv_cancel = fl_root.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = fl_root.findViewById<TextView>(R.id.tv_confirm)
        tv_title.setText(scanResult.SSID)
        // The TextWatcher keeps this up to date so the confirm handler can reject an empty
        // password without reading the field. For example, typing and then deleting every
        // character sets it back to 0.
        var passwordLength = 0

        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                passwordLength = s.length
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        tv_confirm.setOnClickListener {
            // Only the length is checked, so a password made only of spaces passes. The text
            // itself is read from et at the moment of the click.
            if (passwordLength == 0) {
                ToastUtil.showToast("密码不能为空")
            } else {
                // Each confirm tap starts a new connect attempt, because the button stays enabled
                // while an earlier attempt is still running.
                WifiConnector.from(context)
                    .connect(scanResult.SSID, scanResult.BSSID, et.text.toString())
                    .timeout(10000)
                    .listener(object : WifiConnectCallback {
                        override fun failed(errorCode: WifiConnectError) {
                            ToastUtil.showToast("连接失败")
                            Log.e("XXXXXXXXXX", errorCode.toString())
                            WifiUtils.openWifi(context)
                        }

                        override fun success() {
                            ToastUtil.showToast("连接成功")
                            alertDialog.cancel()
                            EventBus.getDefault().post(MessageEvent<Any>(17021))
                            listener.click()
                        }
                    })
                    .start()
            }
        }

        // Calls listener.cancel() before closing the dialog. Dismissing by touching outside or
        // pressing back skips the listener.
        tv_cancel.setOnClickListener {
            listener.cancel()
            alertDialog.cancel()
        }


        alertDialog.run {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setView(fl_root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }
    }
}
