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
 * @Description:皮肤类型回答正确弹窗
 */
object SkinCorrectDialog {

    interface SkinCorrectCallback {
        fun onSkinCorrect()
    }

    fun showSkinCorrectDialog(context: Context,listener: SkinCorrectCallback) {
        d_2.b(context)
            .w0(R.layout.dialog_answer_skin_correct)
            .s0(false)
            .R(false)
            .F0(Gravity.CENTER)
            .l0(Color.parseColor("#80000000"))
            .d(SkinCorrectBinder(context,listener))
            .O()
    }

    /**
     * onSkinCorrect is reached by two routes: the close tap and the timer below. Change both
     * together so the caller sees the same sequence either way.
     */
    class SkinCorrectBinder(private val context: Context, private val callback: SkinCorrectCallback) : j_2.g_2{
        override fun a(layer: j_2) {
            val ivIcon = layer.s(R.id.iv_icon) as ImageView?
            val ivClose = layer.s(R.id.iv_close) as ImageView
            GlideEngine.createGlideEngine().loadImage(context, "http://upload.example/files/20221008/dt4.png", ivIcon)
            ivClose.setOnClickListener {
                layer.m()
                callback.onSkinCorrect()
            }
            // 1.5 秒后弹窗若仍在显示则自动关闭
            SkinCorrectDialog.postDelayed(1500L) {
                if (layer.w()) {
                    layer.m()
                    callback.onSkinCorrect()
                }
            }
        }
    }
}
