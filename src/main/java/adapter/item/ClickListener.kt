/*
 * Adapts a Kotlin lambda to View.OnClickListener, handing each clicked view to it.
 */
package adapter.item

import android.view.View

class ClickListener(private val callback: (View) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View) {
        callback(view)
    }

}
