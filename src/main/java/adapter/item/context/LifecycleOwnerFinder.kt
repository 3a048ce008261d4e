package adapter.item.context

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Resolves a lifecycle owner for a view.
 */
object LifecycleOwnerFinder {

    /**
     * Returns the first visible fragment of the anchor's activity, else the owner that
     * ActivityUtils resolves for the view.
     */
    @JvmStatic
    fun findLifecycleOwner(anchor: View?): LifecycleOwner? =
        FragmentFinder.findFragmentForView<Fragment>(anchor)
            ?: ActivityUtils.getAppCompatActivityFromView(anchor)
}
