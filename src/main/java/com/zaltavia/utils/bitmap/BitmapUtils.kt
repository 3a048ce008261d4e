/*
 * getBitMap blocks on an HTTP download and decodes it; saveGallery writes a bitmap as PNG into
 * shared images through MediaStore. Both turn any exception into a null or false result.
 */
package com.zaltavia.utils.bitmap

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.Utils
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a bitmap (call off the main thread) and saves one into the gallery.
 */
object BitmapUtils {

    @JvmStatic
    fun getBitMap(url: String): Bitmap? = try {
        val conn = URL(url).openConnection() as HttpURLConnection
        // Ten-second connect and read timeouts bound how long the caller's thread blocks.
        conn.connectTimeout = 10000
        conn.readTimeout = 10000
        // use closes the stream; decodeStream returns null for data that is not an image.
        conn.inputStream.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    /** Saves bitmap as PNG "name_<time>.png" in Pictures; showToast tells the user the result. */
    @JvmStatic
    fun saveGallery(bitmap: Bitmap?, name: String, showToast: Boolean): Boolean {
        var ok = false
        if (bitmap != null) {
            val resolver = Utils.getAppContext().contentResolver
            val values = ContentValues().apply {
                // The millisecond suffix keeps repeated saves of one name apart, as in
                // poster_<millis>.png.
                put(MediaStore.Images.Media.DISPLAY_NAME, "${name}_${System.currentTimeMillis()}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            ok = try {
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // ok is true only when the row was inserted, a stream opened and compress reported
                // success; a null bitmap skips all this and counts as failure.
                uri != null && resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
            } catch (e: Exception) {
                false
            }
        }
        if (showToast) ToastUtil.showToast(if (ok) "图片已保存到相册" else "图片保存失败")
        return ok
    }
}
