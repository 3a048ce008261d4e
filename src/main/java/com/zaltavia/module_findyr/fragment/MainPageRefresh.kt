package com.zaltavia.module_findyr.fragment

/**
 * The static refresh state of a tab page (its companion): the tool screens set these as they
 * close, each under the names it knows, and the page re-reads its done states the next time it is
 * shown.
 */
open class MainPageRefresh {
    var finishPageClosed = false
    var isFcwResult = false
    var timerJob = false
    var isDestroy = false
    var isInitRunnable = false
    private var needRefresh = false

    fun markRefresh(refresh: Boolean) {
        needRefresh = refresh
    }

    fun setNeedRefresh(refresh: Boolean) {
        needRefresh = refresh
    }

    /** Whether anything asked for a refresh since the last call; clears the requests. */
    fun takeRefresh(): Boolean {
        val refresh = needRefresh || finishPageClosed || isFcwResult || timerJob || isDestroy || isInitRunnable
        needRefresh = false
        finishPageClosed = false
        isFcwResult = false
        timerJob = false
        isDestroy = false
        isInitRunnable = false
        return refresh
    }
}
