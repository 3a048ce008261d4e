package app.json

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * A JSON value, read as an object of the class asked for (through Gson).
 */
class JsonValue(private val element: JsonElement) {
    fun <T> convert(type: Class<T>): T = Gson().fromJson(element, type)
}
