/*
 * Shows a dismissible dialog that contains a feed ad banner. showGromoreExpress sizes the banner
 * container and starts loading the ad into it before the dialog is shown. Both the close icon and
 * the other button only dismiss the dialog and give no callback to the caller.
 */
package com.zaltavia.module_findyr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ad.gromore.FeedAdLoader
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.module_findyr.R
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils

object Wifi1ConnectFail2Dialog {
    @SuppressLint("SetTextI18n")
    fun show(context: Context) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()

        val fl_root = LayoutInflater.from(context).inflate(R.layout.dialog_wifi1_connect_fail2, null)
        val iv_close = fl_root.findViewById<ImageView>(R.id.iv_close)
        val tv_other = fl_root.findViewById<TextView>(R.id.tv_other)
        val fl_banner = fl_root.findViewById<LinearLayout>(R.id.fl_banner)
        showGromoreExpress(context,fl_banner)


        iv_close.setOnClickListener {
            alertDialog.dismiss()
        }

        tv_other.setOnClickListener {
            alertDialog.dismiss()
        }


        alertDialog.run {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setView(fl_root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }
    }

    fun showGromoreExpress(
        context: Context,
        fl_banner: LinearLayout
    ) {
        // The banner is the screen width less 70 dp. For example, a 1080 px screen at density 3
        // gives 1080 - 210 = 870 px.
        val adWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(70f)

        val paramsBanner = fl_banner.layoutParams
        paramsBanner.width = adWidth
        fl_banner.layoutParams = paramsBanner
        // The width is passed back in dp, so 870 px gives 290 at density 3. The container becomes
        // VISIBLE on success and GONE on error, so a failed load takes up no space.
        FeedAdLoader.loadFeedAdToContainer(context, fl_banner,
            DensityUtils.px2dp(adWidth).toFloat(), 0f, object : FeedAdLoader.FeedAdContainerListener {
                override fun onSuccess(ttFeedAd: TTFeedAd?) {
                    fl_banner.visibility = View.VISIBLE
                }

                override fun onError() {
                    fl_banner.visibility = View.GONE
                }

            })
    }
}
