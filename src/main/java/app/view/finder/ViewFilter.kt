package app.view.finder

import android.view.View

/** Accepts or rejects a view during a ViewFinder search. */
fun interface ViewFilter<in T : View> {
    fun test(view: T): Boolean
}
