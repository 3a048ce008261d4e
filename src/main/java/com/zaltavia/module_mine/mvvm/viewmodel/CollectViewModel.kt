/*
 * Collection-list view model: it adds nothing to the base refresh logic except turning load-more
 * on, and it is backed by a `UserCollectionViewModel` model.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel
import mine.viewmodel.UserCollectionViewModel

open class CollectViewModel(application: Application, model: UserCollectionViewModel?) : BaseRefreshViewModel<Any?, UserCollectionViewModel>(application, model) {

    /**
     * Kept only as an override point, since it just runs the base behaviour.
     */
    override fun loadMore() {
        super.loadMore()
    }

    override fun enableLoadMore(): Boolean {
        return true
    }


}
