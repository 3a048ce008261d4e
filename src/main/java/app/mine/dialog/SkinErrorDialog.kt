/*
 * Shows a centred AnyLayer dialog for a wrong answer and then reports completion through
 * OnNextListener. Outside taps and the back key cannot dismiss it. SkinErrorBinder loads a fixed
 * icon and closes the layer on the close tap or, failing that, after 1.5 seconds, and onNext
 * follows the dismiss either way.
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
 * @Description:皮肤类型回答错误弹窗
 */
object SkinErrorDialog {

    interface OnNextListener {
        fun onNext()
    }
    fun showSkinErrorDialog(context: Context, listener: OnNextListener) {
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_skin_error)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#80000000"))
            .onInitialize(SkinErrorBinder(context,listener))
            .show()
    }

    /**
     * onNext fires from either the close tap or the timer. Keep the two branches in step when
     * editing one of them.
     */
    class SkinErrorBinder(private val context: Context, private val callback: OnNextListener) : Layer.OnInitialize{
        override fun onInit(layer: Layer) {
            val ivIcon = layer.getView(R.id.iv_icon) as ImageView?
            val ivClose = layer.getView(R.id.iv_close) as ImageView
            GlideEngine.createGlideEngine().loadImage(context, "http://upload.example/files/20221008/dt5.png", ivIcon)
            ivClose.setOnClickListener {
                // Dismiss comes before onNext here and in the timer, so the listener runs after
                // the layer has been told to close.
                layer.dismiss()
                callback.onNext()
            }
            // 1.5 秒后弹窗若仍在显示则自动关闭
            SkinErrorDialog.postDelayed(1500L) {
                // If the close tap already dismissed the layer, isShown is false and this branch
                // is skipped, so onNext does not fire twice.
                if (layer.isShown()) {
                    layer.dismiss()
                    callback.onNext()
                }
            }
        }
    }
}
