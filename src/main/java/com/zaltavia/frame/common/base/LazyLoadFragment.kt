/*
 * Defers the subclass's lazyLoad until the fragment is both visible to the user and past
 * onActivityCreated, then marks the data as loaded so later visibility changes do not reload it.
 * Either callback may arrive first; each records its flag and calls loadIfReady, so the load
 * happens on whichever arrives second.
 */
package com.zaltavia.frame.common.base

import android.os.Bundle
import android.view.View
import kotlin.jvm.JvmOverloads

abstract class LazyLoadFragment : BaseFragment() {

    private var isDataLoaded = false
    private var isActivityCreated = false
    private var isUserVisible = false

    abstract fun lazyLoad()

    fun isDataLoaded(): Boolean {
        return isDataLoaded
    }

    @JvmOverloads
    fun loadIfReady(forceUpdate: Boolean = false) {
        // forceUpdate reloads data that is already loaded, but only while the fragment is visible
        // and its activity is created.
        if (isUserVisible && isActivityCreated && (!isDataLoaded || forceUpdate)) {
            lazyLoad()
            isDataLoaded = true
        }
    }

    /**
     * Passing false lets the next visibility change or loadIfReady call load again.
     */
    fun setDataLoaded(isLoaded: Boolean) {
        this.isDataLoaded = isLoaded
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isActivityCreated = true
        loadIfReady()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        if (isVisibleToUser) {
            loadIfReady()
        }
    }

    // View cache
    private var viewCache2: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache2?.clear()
    }

    /**
     * A stored null looks the same as a miss, so ids that were not found are searched again. With
     * no view yet, this returns null and caches nothing.
     */
    override fun findViewCached(id: Int): View? {
        if (viewCache2 == null) {
            viewCache2 = HashMap()
        }
        return viewCache2?.get(id) ?: view?.let { rootView ->
            rootView.findViewById<View>(id).also {
                viewCache2?.put(id, it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
