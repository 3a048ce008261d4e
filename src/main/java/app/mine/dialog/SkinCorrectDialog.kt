/*
 * Shows a centred AnyLayer dialog that reports a correct answer and then hands control back
 * through OnNextListener. Outside taps and the back key cannot close it. SkinCorrectBinder loads a
 * fixed icon and closes the layer on the close tap or after 1.5 seconds, whichever comes first,
 * and calls onNext after the dismiss.
 */
package app.mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.module_mine.R
import com.zaltavia.utils.picture.GlideEngine
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * @Description:皮肤类型回答正确弹窗
 */
object SkinCorrectDialog {

    interface OnNextListener {
        fun onNext()
    }

    fun showSkinCorrectDialog(context: Context,listener: OnNextListener) {
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_skin_correct)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#80000000"))
            .onInitialize(SkinCorrectBinder(context,listener))
            .show()
    }

    /**
     * onNext is reached by two routes: the close tap and the timer below. Change both
     * together so the caller sees the same sequence either way.
     */
    class SkinCorrectBinder(private val context: Context, private val callback: OnNextListener) : Layer.OnInitialize{
        override fun onInit(layer: Layer) {
            // The icon view is cast as nullable and passed to loadImage as it is.
            val ivIcon = layer.getView(R.id.iv_icon) as ImageView?
            val ivClose = layer.getView(R.id.iv_close) as ImageView
            GlideEngine.createGlideEngine().loadImage(context, "http://upload.example/files/20221008/dt4.png", ivIcon)
            ivClose.setOnClickListener {
                layer.dismiss()
                callback.onNext()
            }
            // 1.5 秒后弹窗若仍在显示则自动关闭
            SkinCorrectDialog.postDelayed(1500L) {
                // If the close tap already ran, the isShown check blocks a second dismiss and
                // onNext, so the listener is called once per dialog.
                if (layer.isShown()) {
                    layer.dismiss()
                    callback.onNext()
                }
            }
        }
    }
}
