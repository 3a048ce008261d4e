/*
 * Shows a cancelable, full-width dialog that reports a failed connection for the given name, with
 * a randomly drawn success-rate label and a feed ad in a banner container. show inflates the
 * layout, starts the ad load through showGromoreExpress, wires the two buttons and then shows the
 * dialog. The tv_gslj button closes the dialog and opens Wifi1ConnectingGsDialog with the same
 * name. Only the ad callbacks change the banner's visibility.
 */
package com.zaltavia.module_findyr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.module_findyr.R
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import ad.gromore.FeedAdLoader

object Wifi1ConnectFailDialog {
    @SuppressLint("SetTextI18n")
    fun show(context: Context, name:String) {

        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.dialog_wifi1_connect_fail, null)


        val iv_close: ImageView = inflate.findViewById(R.id.iv_close)
        val tv_success_rate: TextView = inflate.findViewById(R.id.tv_success_rate)
        val tv_gslj: TextView = inflate.findViewById(R.id.tv_gslj)
        val fl_banner: LinearLayout = inflate.findViewById(R.id.fl_banner)

        showGromoreExpress(context, fl_banner)

        iv_close.setOnClickListener {
            dialog.cancel()
        }
        tv_gslj.setOnClickListener {
            dialog.cancel()
            Wifi1ConnectingGsDialog.show(context,name)
        }
        // The range is inclusive, so the label runs from 80.99% to 90.99%; for example, a draw of
        // 85 gives "成功率85.99%".
        val successRate = (80.. 90).random()
        tv_success_rate.text = "成功率${successRate}.99%"


        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setView(inflate)
        // -1 and -2 are the values of MATCH_PARENT for the width and WRAP_CONTENT for the height.
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }

    fun showGromoreExpress(context: Context, fl_banner: LinearLayout) {
        // The banner is the screen width minus 70dp. On a 1080px screen at density 3, that is 1080
        // - 210 = 870px, and the loader receives it as 290dp with a height of 0.
        val width: Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(70f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams
        FeedAdLoader
            .loadFeedAdToContainer(
                context, fl_banner,
                DensityUtils.px2dp(width).toFloat(),
                0f,
                object : FeedAdLoader.FeedAdContainerListener {
                    override fun onError() {
                        fl_banner.visibility = View.GONE
                    }

                    override fun onSuccess(ad: TTFeedAd?) {
                        fl_banner.visibility = View.VISIBLE
                    }
                })
    }
}
