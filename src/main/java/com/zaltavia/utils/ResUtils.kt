package com.zaltavia.utils

import androidx.annotation.StringRes

/**
 * App resources by id.
 */
object ResUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getAppContext().getString(id)
}
