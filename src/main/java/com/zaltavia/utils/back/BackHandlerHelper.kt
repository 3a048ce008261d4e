package com.zaltavia.utils.back

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Gives Back to the visible fragments first: a fragment implementing FragmentBackHandler that
 * returns true has handled it; otherwise a child back stack is popped.
 */
object BackHandlerHelper {

    interface FragmentBackHandler {
        fun onBackPressed(): Boolean
    }

    @JvmStatic
    fun handleBackPress(activity: FragmentActivity): Boolean = handleBackPress(activity.supportFragmentManager)

    private fun handleBackPress(fm: FragmentManager): Boolean {
        for (f in fm.fragments.reversed()) {
            if (isVisible(f) && (handleBackPress(f.childFragmentManager)
                        || (f is FragmentBackHandler && f.onBackPressed()))) {
                return true
            }
        }
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
            return true
        }
        return false
    }

    private fun isVisible(f: Fragment) = f.isAdded && !f.isHidden && f.userVisibleHint
}
