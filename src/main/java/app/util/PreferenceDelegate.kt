/*
 * Delegates a property to one key of a private SharedPreferences file, reading through readValue
 * and writing through writeValue, with defaultValue when the read gives null.
 */
package app.util

import android.content.Context
import frame.common.util.AppHolder as ActivityManager
import com.zaltavia.frame.common.extensions.readValue
import com.zaltavia.frame.common.extensions.writeValue
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 共享参数的委托设置
 */
class PreferenceDelegate<T : Any>(private val keyProvider: () -> String, private val valueClass: Class<out T>, private val defaultValue: T,  private val prefsName: String = "save_canch"): ReadWriteProperty<Any?, T> {

    /**
     * Resolved on the first get or set from the current activity's application, so an activity
     * must exist at that point.
     */
    private val prefs by lazy {
        val app = ActivityManager.getInstance().currentActivity().application
        app.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /**
     * keyProvider runs once; later changes to what it would return are ignored.
     */
    private val key by lazy {
        keyProvider()
    }


    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(key, value, prefs)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readValue(key, defaultValue, valueClass, prefs) ?: defaultValue
    }
}
