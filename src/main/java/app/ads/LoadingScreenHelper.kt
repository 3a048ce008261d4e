/*
 * Themes the loading overlay and the window background according to which app build is running,
 * keyed by a SystemEnum id string. On a match against its fixed list, applyLoadingTheme shows the
 * overlay and sets its background image, text, text colour and progress drawable.
 * setWindowBackground separately puts a splash image on the activity's decor view. The two lists
 * differ, so an id can get a window background but no overlay, or the other way round. Neither
 * method keeps state, so they can be called in either order.
 */
package app.ads

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.module_common.R
import com.zaltavia.utils.picture.GlideEngine

/**
 * 加载页皮肤与背景
 */
object LoadingScreenHelper {
    @JvmField
    val instance = this

    fun applyLoadingTheme(
        context: Context,
        id: String,
        fl_loading: FrameLayout,
        iv_loading_bg: ImageView,
        tv_loading: TextView,
        progress: ProgressBar
    ) {
        // Conditions are tried top to bottom and the first match wins; every matching branch shows
        // fl_loading and sets the same loading text, differing only in image source, text colour
        // and progress drawable.
        when {
            // SCZH and YW are identical: a remote image loaded through GlideEngine, white text and
            // update_progress4.
            id == SystemEnum.SCZH.id -> {
                fl_loading.visibility = View.VISIBLE
                GlideEngine.createGlideEngine().loadImage(
                    context,
                    "http://cdn.example/files/1221/9c7468113ea38ef892e9d66f.png",
                    iv_loading_bg
                )
                tv_loading.text = "正在加载资源..."
                tv_loading.setTextColor(Color.parseColor("#ffffff"))
                progress.progressDrawable = context.resources.getDrawable(R.drawable.update_progress4)
            }
            id == SystemEnum.YW.id -> {
                fl_loading.visibility = View.VISIBLE
                GlideEngine.createGlideEngine().loadImage(
                    context,
                    "http://cdn.example/files/1221/9c7468113ea38ef892e9d66f.png",
                    iv_loading_bg
                )
                tv_loading.text = "正在加载资源..."
                tv_loading.setTextColor(Color.parseColor("#ffffff"))
                progress.progressDrawable = context.resources.getDrawable(R.drawable.update_progress4)
            }
            id == SystemEnum.WIFIMMQ.id -> {
                fl_loading.visibility = View.VISIBLE
                // The local splash branches use dark text (#0C0101). All of them except WELSAVIK3D
                // use update_progress5.
                Glide.with(context).load(R.mipmap.wifimnq_main_icon_splash).into(iv_loading_bg)
                tv_loading.text = "正在加载资源..."
                tv_loading.setTextColor(Color.parseColor("#0C0101"))
                progress.progressDrawable = context.resources.getDrawable(R.drawable.update_progress5)
            }
            id == SystemEnum.MLBBGL.id -> {
                fl_loading.visibility = View.VISIBLE
                Glide.with(context).load(R.mipmap.mlbbgl_main_icon_splash).into(iv_loading_bg)
                tv_loading.text = "正在加载资源..."
                tv_loading.setTextColor(Color.parseColor("#0C0101"))
                progress.progressDrawable = context.resources.getDrawable(R.drawable.update_progress5)
            }
            // KXZH reuses the MLBBGL splash image and styling, so both builds look the same here.
            id == SystemEnum.KXZH.id -> {
                fl_loading.visibility = View.VISIBLE
                Glide.with(context).load(R.mipmap.mlbbgl_main_icon_splash).into(iv_loading_bg)
                tv_loading.text = "正在加载资源..."
                tv_loading.setTextColor(Color.parseColor("#0C0101"))
                progress.progressDrawable = context.resources.getDrawable(R.drawable.update_progress5)
            }
            id == SystemEnum.WELSAVIK3D.id -> {
                fl_loading.visibility = View.VISIBLE
                // WELSAVIK3D is the only branch that uses update_progress6.
                Glide.with(context).load(R.mipmap.wifijsys_main_icon_splash).into(iv_loading_bg)
                tv_loading.text = "正在加载资源..."
                tv_loading.setTextColor(Color.parseColor("#0C0101"))
                progress.progressDrawable = context.resources.getDrawable(R.drawable.update_progress6)
            }
            // TTXXX loads a remote image like SCZH and YW but keeps the dark text and
            // update_progress5 of the local branches.
            id == SystemEnum.TTXXX.id -> {
                fl_loading.visibility = View.VISIBLE
                GlideEngine.createGlideEngine().loadImage(
                    context,
                    "http://cdn.example/files/0229/55dd4dad26e570734d68332c.png",
                    iv_loading_bg
                )
                tv_loading.text = "正在加载资源..."
                tv_loading.setTextColor(Color.parseColor("#0C0101"))
                progress.progressDrawable = context.resources.getDrawable(R.drawable.update_progress5)
            }
            else -> fl_loading.visibility = View.GONE
        }
    }

    /** 设置窗口背景 */
    fun setWindowBackground(activity: FragmentActivity, id: String) {
        // The subject form of when compares id with each constant by equality; ids with no entry,
        // such as SCZH and YW, leave the decor background unchanged.
        when (id) {
            // ZQK gets a window background here even though applyLoadingTheme hides its overlay.
            SystemEnum.ZQK.id -> activity.window.decorView.setBackgroundResource(R.mipmap.xz_login_static_bg)
            SystemEnum.WIFIMMQ.id -> activity.window.decorView.setBackgroundResource(R.mipmap.wifimnq_main_icon_splash)
            SystemEnum.MLBBGL.id -> activity.window.decorView.setBackgroundResource(R.mipmap.mlbbgl_main_icon_splash)
            SystemEnum.KXZH.id -> activity.window.decorView.setBackgroundResource(R.mipmap.mlbbgl_main_icon_splash)
            SystemEnum.WELSAVIK3D.id -> activity.window.decorView.setBackgroundResource(R.mipmap.wifijsys_main_icon_splash)
            // TTXXX uses a local splash for the window, while its overlay image comes from a
            // remote URL.
            SystemEnum.TTXXX.id -> activity.window.decorView.setBackgroundResource(R.mipmap.bwwifi_main_icon_splash)
            // PPBY and TTDDZ appear only here, so they get a window background but no overlay.
            SystemEnum.PPBY.id -> activity.window.decorView.setBackgroundResource(R.mipmap.mgdr_main_icon_splash)
            SystemEnum.TTDDZ.id -> activity.window.decorView.setBackgroundResource(R.mipmap.lytj_main_icon_splash)
        }
    }
}
