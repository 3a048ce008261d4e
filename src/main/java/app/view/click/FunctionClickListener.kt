/*
 * Wraps a Kotlin function as a View.OnClickListener, passing each clicked view, possibly null,
 * straight to it.
 */
package app.view.click

import android.view.View

class FunctionClickListener(private val callback:(View?)->Unit):View.OnClickListener {
    override fun onClick(v: View?) {
        callback(v)
    }
}
