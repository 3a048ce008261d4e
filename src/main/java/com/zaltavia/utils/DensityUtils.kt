/*
 * Converts between dp and px with the current display density.
 */
package com.zaltavia.utils

/**
 * dp/px conversion with the app's display density.
 */
object DensityUtils {

    private val density: Float get() = Utils.getAppContext().resources.displayMetrics.density

    /**
     * Adding 0.5 before truncating rounds: 10dp at density 2.75 is 27.5 + 0.5, giving 28px.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(px: Int): Float = px / density

    @JvmStatic
    fun px2dp(px: Float): Float = px / density
}
