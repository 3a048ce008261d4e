/*
 * Refresh-enabled view model over ApiViewModelSecond that turns on both refresh and load-more but
 * does nothing when a refresh is triggered.
 */
package com.zaltavia.module_findyr.mvvm.viewmodel

import android.app.Application
import app.viewmodel.api.ApiViewModelSecond
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel

class HomeZbViewModel(application: Application, model: ApiViewModelSecond?) : BaseRefreshViewModel<Any, ApiViewModelSecond>(application, model) {
    override fun onRefresh() {

    }

    override fun enableRefresh(): Boolean {
        return true
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

}
