package com.zaltavia.utils

import com.google.gson.Gson

/**
 * The app's one Gson instance.
 */
object GsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun GsonString(any: Any?): String = gson.toJson(any)
}
