/*
 * Backs a property with one SharedPreferences entry, passing each get and set to readValue and
 * writeValue. The key and the preferences file are both resolved on first access.
 */
package com.zaltavia.frame.common.extensions

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import frame.common.util.AppHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SP<T : Any>(
    private val keyProvider: () -> String,
    private val clazz: Class<out T>,
    private val name: String = "save_canch",
) : ReadWriteProperty<Any?, T?> {

    /**
     * Lazy, so keyProvider runs once, on the first get or set, and its result is reused after
     * that.
     */
    private val key by lazy { keyProvider() }
    private val prefs: SharedPreferences by lazy {
        AppHolder.getInstance().getContext().getSharedPreferences(name, Context.MODE_PRIVATE)
    }
    /**
     * Null unless the secondary constructor ran. It is the fallback passed to readValue, and its
     * runtime type picks the typed getter there.
     */
    private var innerValue: T? = null

    constructor(
        keyProvider: () -> String,
        initValue: T,
        name: String = "save_canch"
    ) : this(keyProvider, initValue.javaClass, name) {
        innerValue = initValue
    }

    @Keep
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return readValue(key, innerValue, clazz, prefs)
    }

    @Keep
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        writeValue(key, value, prefs)
    }

}
