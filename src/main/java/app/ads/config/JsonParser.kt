package app.ads.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson-backed JSON for the ad configs kept in SharedPreferences (a BusData entry, or a list of them).
 */
object JsonParser {
    private val gson = Gson()

    fun toJson(src: Any?): String = gson.toJson(src)

    fun <T> fromJson(json: String, cls: Class<T>): T = gson.fromJson(json, cls)

    fun <T> parseList(json: String, cls: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, cls).type) ?: emptyList()
}
