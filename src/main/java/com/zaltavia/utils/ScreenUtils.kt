package com.zaltavia.utils

/**
 * Screen size in pixels.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Utils.getAppContext().resources.displayMetrics.widthPixels
}
