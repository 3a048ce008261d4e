/*
 * Provides sp factory functions that build preference-backed property delegates, plus writeValue
 * and readValue, which map a value to a SharedPreferences entry by its runtime type. Long, String,
 * Int, Boolean and Float use the native typed entries. Any other value is stored through
 * stringifySafely and read back through parseAs into the requested class.
 */
package com.zaltavia.frame.common.extensions

import android.content.SharedPreferences
import androidx.annotation.Keep
import app.util.parseAs
import app.util.stringifySafely
import app.util.PreferenceDelegate

@PushError
@Keep
inline fun <reified R : Any> sp(key: String, defaultValue: R) =
    PreferenceDelegate({ key }, R::class.java, defaultValue)

@PushError
@Keep
inline fun <reified R : Any> sp(key: String) =
    SP<R>({ key }, R::class.java)

@PushError
@Keep
inline fun <reified R : Any> sp(params: Pair<String, R>) =
    PreferenceDelegate({ params.first }, R::class.java, params.second)

/**
 * defaultValue is called once, when the delegate is created, not on each read.
 */
@PushError
@Keep
inline fun <reified R : Any> sp(key: String, defaultValue: () -> R) =
    PreferenceDelegate({ key }, R::class.java, defaultValue())

/**
 * key() is also called at creation, and its result is captured, so every later read and write uses
 * that fixed key.
 */
@PushError
@Keep
inline fun <reified R : Any> sp(key: () -> String, defaultValue: () -> R) =
    key().let { keyValue -> PreferenceDelegate({ keyValue }, R::class.java, defaultValue()) }


fun writeValue(
    key: String,
    value: Any?,
    prefs: SharedPreferences
) {

    val editor = prefs.edit()
    // Each branch yields the Editor, so a single apply() commits whichever put ran. apply updates
    // memory at once and writes to disk asynchronously.
    when (value) {
        is Long -> editor.putLong(key, value)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        else -> editor.putString(key, stringifySafely(value))
    }.apply()
}

fun <R : Any?> readValue(
    key: String,
    defaultValue: R?,
    clazz: Class<out R>,
    prefs: SharedPreferences
): R? {
    // The default's runtime type chooses the getter, so a value stored with putInt must be read
    // with an Int default. A null or non-primitive default falls through to the generic lookup
    // below.
    var res: Any? = when (defaultValue) {
        is Long -> prefs.getLong(key, defaultValue)
        is String -> prefs.getString(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue)
        else -> null
    }
    // For example, with a data class as clazz and a stored String, isInstance fails and the string
    // goes to parseAs. With String as clazz it is returned unchanged, and a missing key yields
    // defaultValue.
    if (res == null) {
        // other types are stored as serialized strings
        res = when (val stored = prefs.all[key]) {
            is String -> if (clazz.isInstance(stored)) stored else parseAs(stored, clazz)
            null -> null
            else -> stored
        } ?: defaultValue
    }

    return res as? R
}
