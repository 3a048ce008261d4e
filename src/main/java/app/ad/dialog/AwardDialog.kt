/*
 * Shows a dialog announcing a received award, optionally with a feed ad banner beneath it. show
 * inflates the layout, fills the amount and three label texts assembled from ReplaceLetterUtils
 * pieces, and when showAd is set asks FeedAdLoader to fill the banner container. The close icon
 * and confirm button both call listener.complete and then cancel the dialog, while an outside
 * touch or back press cancels it without calling complete. FeedBannerListener hides the banner on
 * an ad error and shows it on success.
 */
package app.ad.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.module_ad.R
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.DoubleClick
import com.zaltavia.utils.ReplaceLetterUtils
import com.zaltavia.utils.ScreenUtils
import ad.gromore.FeedAdLoader
import kotlin.jvm.JvmStatic

object AwardDialog {

    /**
     * JvmStatic lets Java callers invoke AwardDialog.show without going through INSTANCE.
     */
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun show(
        context: Context,
        amount: String,
        showAd: Boolean,
        listener: AwardCompleteListener
    ) {

        //dialog对象
        val dialog = AlertDialog.Builder(context, R.style.DialogStyle).create()

        // Inflated without a parent, so root layout params are not applied; the window width is
        // set after setView instead.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_skin_acquire_award, null)

        //奖励数量
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        //确定按钮
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        //关闭按钮
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        //广告位
        val flBanner = view.findViewById<LinearLayout>(R.id.fl_banner)

        val tvJb = view.findViewById<TextView>(R.id.tv_jb)
        val tvRz = view.findViewById<TextView>(R.id.tv_rz)
        val tvJl = view.findViewById<TextView>(R.id.tv_jl)

        //奖励数量
        tvAmount.text = amount

        // Each label is concatenated from several replaceText lookups plus fixed Chinese text, so
        // changing a key changes only that fragment.
        tvJb.text = "${ReplaceLetterUtils.replaceText("jb_j")}${ReplaceLetterUtils.replaceText("jb_b")}"
        tvRz.text = "已${ReplaceLetterUtils.replaceText("rz_r")}${ReplaceLetterUtils.replaceText("rz_z")}${ReplaceLetterUtils.replaceText("ye_y")}${ReplaceLetterUtils.replaceText("ye_e")}"
        tvJl.text = "${ReplaceLetterUtils.replaceText("jl_j")}${ReplaceLetterUtils.replaceText("jl_l")}领取成功"

        //请求广告
        if (showAd) {
            showAdBanner(context, flBanner)
        }

        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // complete and cancel run only when isFastClick returns true; otherwise the click
                // does nothing.
                if (DoubleClick.isFastClick()) {
                    listener.complete()
                    dialog.cancel()
                }
            }
        })

        tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (DoubleClick.isFastClick()) {
                    listener.complete()
                    dialog.cancel()
                }
            }
        })
        // Cancelling this way bypasses both click handlers, so listener.complete is not called.
        dialog.setCanceledOnTouchOutside(true) // 点击屏幕外部可关闭Dialog
        dialog.setCancelable(true)
        dialog.setView(view)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }


    //获取广告
    fun showAdBanner(context: Context, flBanner: LinearLayout) {
        // Banner width is screen width minus 70dp, e.g. 1080px at density 3 gives 1080-210=870px,
        // passed to the loader as 290dp.
        val screenW = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(70f)
        //通过layoutparam设置宽度
        val layoutParams = flBanner.layoutParams
        layoutParams.width = screenW
        flBanner.layoutParams = layoutParams
        FeedAdLoader.instance.loadFeedAdToContainer(
            context, flBanner, DensityUtils.px2dp(screenW), 0f, FeedBannerListener(flBanner)
        )
    }

    /**
     * Visibility is changed only here, so the banner stays in its layout-defined state until the
     * ad result arrives.
     */
    class FeedBannerListener(private val flBanner: LinearLayout) : FeedAdLoader.FeedAdContainerListener {
        override fun onError() {
            flBanner.visibility = View.GONE
        }

        override fun onSuccess(ad: TTFeedAd?) {
            flBanner.visibility = View.VISIBLE
        }
    }

    /**
     * Called only by the confirm and close buttons, at most once each per click that passes
     * isFastClick.
     */
    interface AwardCompleteListener {
        fun complete()
    }
}
