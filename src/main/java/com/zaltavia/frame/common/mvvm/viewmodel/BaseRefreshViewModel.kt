package com.zaltavia.frame.common.mvvm.viewmodel

import android.app.Application
import androidx.databinding.ObservableField

/**
 * View model of a refreshable list of T: refreshData resets the page counter (`mPageNum` = `page`)
 * to 1, loadMore moves it on; subclasses load the page after calling super. `enabled` switches the
 * list on or off in a binding layout.
 */
open class BaseRefreshViewModel<T, M>(application: Application, model: M? = null) : BaseViewModel<M>(application, model) {

    @JvmField
    val enabled = ObservableField(true)

    var mPageNum = 1

    var page: Int
        get() = mPageNum
        set(value) { mPageNum = value }

    open fun enableRefresh(): Boolean = true

    open fun enableLoadMore(): Boolean = false

    open fun autoRefresh(): Boolean = true

    open fun hasMore(): Boolean = true

    fun isRefreshEnabled(): Boolean = enableRefresh()

    fun isLoadMoreEnabled(): Boolean = enableLoadMore()

    /** Pull-to-refresh. */
    open fun onRefresh() {
        refreshData()
    }

    /** Load-more from the list's end; refused when there is no more. */
    open fun onLoadMore() {
        if (hasMore()) loadMore() else loadingEvent.postValue(false)
    }

    open fun tryToRefresh() {
        if (enableRefresh()) onRefresh()
    }

    open fun refreshData() {
        mPageNum = 1
    }

    open fun loadMore() {
        mPageNum++
    }
}
