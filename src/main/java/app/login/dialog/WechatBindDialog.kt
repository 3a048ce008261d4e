/*
 * Shows a centred AnyLayer dialog with an avatar and a name, closed by a tap outside or on the
 * confirm button. showBindWechatDialog configures the layer and hands the image and name to
 * WechatBindLayerBinder, which fills the views when the layer initialises. The confirm listener
 * does nothing itself, because AnyLayer's onClickToDismiss closes the layer on that click.
 */
package app.login.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaltavia.module_login.R
import com.zaltavia.utils.picture.GlideEngine
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

object WechatBindDialog {

    fun showBindWechatDialog(context: FragmentActivity, img:String, name:String) {
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_binding_original_wechat)
            .cancelableOnTouchOutside(true)
            .backgroundBlurPercent(0.05f)
            .animStyle(DialogLayer.AnimStyle.ALPHA)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#33000000"))
            .onClickToDismiss(WechatBindConfirmListener, R.id.tv_confirm)
            .onInitialize(WechatBindLayerBinder(context,img,name))
            .show()
    }

    class WechatBindLayerBinder( private val activity: FragmentActivity,private val img:String,private val name:String) : Layer.OnInitialize {

        override fun onInit(layer: Layer) {
            // The head view is cast as nullable and passed to loadhead as it is. The name view's
            // non-null cast fails if the layout has no tv_name.
            val ivHead=layer.getView(R.id.iv_head) as ImageView?
            val tvName=layer.getView(R.id.tv_name) as TextView
            GlideEngine.createGlideEngine().loadhead(activity, img, ivHead);
            tvName.text=name
        }
    }

    object WechatBindConfirmListener : Layer.OnClickListener {
        override fun onClick(layer: Layer, view: View) {
            // 点击确认按钮时无额外处理
        }
    }
}
