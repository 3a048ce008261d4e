package app.mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.module_mine.R
import com.zaltavia.utils.picture.GlideEngine
import j.a.a.d_2
import j.a.a.j_2

/**
 * @Description:皮肤类型回答错误弹窗
 */
object SkinErrorDialog {

    interface SkinErrorCallback {
        fun onSkinError()
    }
    fun showSkinErrorDialog(context: Context, listener: SkinErrorCallback) {
        d_2.b(context)
            .w0(R.layout.dialog_answer_skin_error)
            .s0(false)
            .R(false)
            .F0(Gravity.CENTER)
            .l0(Color.parseColor("#80000000"))
            .d(SkinErrorBinder(context,listener))
            .O()
    }

    /**
     * onSkinError fires from either the close tap or the timer. Keep the two branches in step when
     * editing one of them.
     */
    class SkinErrorBinder(private val context: Context, private val callback: SkinErrorCallback) : j_2.g_2{
        override fun a(layer: j_2) {
            val ivIcon = layer.s(R.id.iv_icon) as ImageView?
            val ivClose = layer.s(R.id.iv_close) as ImageView
            GlideEngine.createGlideEngine().loadImage(context, "http://upload.example/files/20221008/dt5.png", ivIcon)
            ivClose.setOnClickListener {
                layer.m()
                callback.onSkinError()
            }
            // 1.5 秒后弹窗若仍在显示则自动关闭
            SkinErrorDialog.postDelayed(1500L) {
                if (layer.w()) {
                    layer.m()
                    callback.onSkinError()
                }
            }
        }
    }
}
