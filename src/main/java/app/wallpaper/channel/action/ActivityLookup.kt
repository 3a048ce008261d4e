package app.wallpaper.channel.action

import android.app.Activity
import android.app.WallpaperManager
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.bitmap.BitmapUtils

/**
 * 设置壁纸：下载图片（子线程），交给系统的 WallpaperManager，结果用 toast 告诉用户
 */
class ActivityLookup {

    fun setWallpaper(activity: Activity, url: String) {
        Thread {
            val bitmap = BitmapUtils.getBitMap(url)
            val ok = bitmap != null && try {
                WallpaperManager.getInstance(activity).setBitmap(bitmap)
                true
            } catch (e: Exception) {
                false
            }
            activity.runOnUiThread { ToastUtil.showToast(if (ok) "壁纸设置成功" else "壁纸设置失败") }
        }.start()
    }
}
