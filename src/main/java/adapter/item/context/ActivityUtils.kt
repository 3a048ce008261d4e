/*
 * Finds the Activity behind a Context or View, or narrows it to an AppCompatActivity. Every public
 * method ends up in findActivity, which walks the base contexts one at a time. Each method returns
 * null when no Activity is found.
 */
package adapter.item.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TintContextWrapper

object ActivityUtils {

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        return findActivity(context)
    }

    @JvmStatic
    fun getActivityFromView(anchor: View?): Activity? {
        return getActivity(anchor?.context)
    }

    @JvmStatic
    fun getAppCompatActivity(context: Context?): AppCompatActivity? {
        // A safe cast, so an Activity that is not an AppCompatActivity gives null.
        return getActivity(context) as? AppCompatActivity
    }

    @JvmStatic
    fun getAppCompatActivityFromView(anchor: View?): AppCompatActivity? {
        return getActivityFromView(anchor) as? AppCompatActivity
    }

    // Unwraps context wrappers until an Activity is found.
    @JvmStatic
    private fun findActivity(context: Context?): Activity? {
        // TintContextWrapper is tried before the general ContextWrapper case. A null context, or a
        // chain of base contexts that ends without an Activity, gives null.
        return (context as? Activity) ?: (context as? TintContextWrapper)?.baseContext?.let { findActivity(it) }
        ?: (context as? ContextWrapper)?.baseContext?.let { findActivity(it) }

    }
}
