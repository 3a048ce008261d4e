/*
 * Shows a dialog that cannot be dismissed, naming the target, then loads a reward video ad after a
 * 1000L delay. When the ad closes or fails, the dialog is cancelled and Wifi1ConnectFailDialog is
 * shown with the same name. The other ad callbacks do nothing.
 */
package com.zaltavia.module_findyr.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.AdConfig
import ad.gromore.RewardVideoLoader
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.module_findyr.R

object Wifi1ConnectingDialog {
    fun show(context: Context, name:String) {

        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.dialog_wifi1_connecting, null)


        val tv_name: TextView = inflate.findViewById(R.id.tv_name)
        val fl_banner: LinearLayout = inflate.findViewById(R.id.fl_banner)
        tv_name.text = name



        postDelayed(1000L) {
            RewardVideoLoader.load(
                context,
                AdConfig.rewardMediaId,
                object : RewardVideoLoader.RewardVideoCallback {
                    override fun onAdShow() {

                    }
                    override fun onAdVideoBarClick() {

                    }
                    // The fail dialog follows here whatever onReward reported, so the reward
                    // outcome has no effect on this flow.
                    override fun onAdClose(ecpm: String) {
                        dialog.cancel()
                        Wifi1ConnectFailDialog.show(context,name)
                    }

                    override fun onAdComplete() {

                    }
                    override fun onAdSkip() {

                    }
                    override fun onError() {
                        dialog.cancel()
                        Wifi1ConnectFailDialog.show(context,name)
                    }
                    override fun onReward(isReward: Boolean) {

                    }
                }
            )
        }

        // Back presses and outside taps cannot close this dialog; only onAdClose or onError cancel
        // it, so a load that never calls back leaves it open.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(inflate)
        dialog.window?.setLayout(-1, -2)
        dialog.show()
    }
}
