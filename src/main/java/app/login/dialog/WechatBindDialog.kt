package app.login.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaltavia.module_login.R
import com.zaltavia.utils.picture.GlideEngine
import j.a.a.d_2
import j.a.a.f_2
import j.a.a.j_2

object WechatBindDialog {

    /**
     * Shows the bound account's avatar and nickname. img and name go straight to the image loader
     * and the text view without any checks.
     */
    fun showBindWechatDialog(context: FragmentActivity, img:String, name:String) {
        d_2.b(context)
            .w0(R.layout.dialog_binding_original_wechat)
            .s0(true)
            .i0(0.05f)
            .d0(f_2.g_2.ALPHA)
            .F0(Gravity.CENTER)
            .l0(Color.parseColor("#33000000"))
            .z(WechatBindConfirmListener, R.id.tv_confirm)
            .d(WechatBindLayerBinder(context,img,name))
            .O()
    }

    class WechatBindLayerBinder( private val activity: FragmentActivity,private val img:String,private val name:String) : j_2.g_2 {

        override fun a(layer: j_2) {
            // iv_head is cast as nullable, but tv_name is not. A layout without tv_name fails with
            // a cast error, while a missing iv_head is passed on as null.
            val ivHead=layer.s(R.id.iv_head) as ImageView?
            val tvName=layer.s(R.id.tv_name) as TextView
            GlideEngine.createGlideEngine().loadhead(activity, img, ivHead);
            tvName.text=name
        }
    }

    object WechatBindConfirmListener : j_2.i_2 {
        override fun a(layer: j_2, view: View) {
            // 点击确认按钮时无额外处理
        }
    }
}
