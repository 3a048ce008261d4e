/*
 * ViewModel that delivers the category list as a one-shot event. `fetchData` subscribes to the
 * model's `allCategories`, passing this ViewModel to `doOnSubscribe` and to the observer, and
 * posts each result to `event`. When `mModel` or `allCategories` is null, no request is made and
 * no event fires.
 */
package com.welsavik.module_wallpaper.mvvm.viewmodel

import android.app.Application
import app.wallpaper.channel.WallpaperChannelData
import app.wallpaper.viewmodel.WallpaperViewModel2
import com.zaltavia.frame.common.event.SingleLiveEvent
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel
import app.shared.frame.common.net.ApiObserver

class WallpaperViewModel(application: Application, model: WallpaperViewModel2?) : BaseRefreshViewModel<Any, WallpaperViewModel2>(application, model) {

    /**
     * Uses `postValue`, so results may arrive from a background thread.
     */
    var event: SingleLiveEvent<WallpaperChannelData> = SingleLiveEvent()

    fun fetchData() {

        mModel?.allCategories?.doOnSubscribe(this)?.subscribe(object : ApiObserver<WallpaperChannelData>(this) {
            override fun onNext(data: WallpaperChannelData) {
                event.postValue(data)
            }
        })

    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun onLoadMore() {
        super.onLoadMore()
    }


    /**
     * Always reports more data, whatever was loaded.
     */
    override fun hasMore(): Boolean {
        return true
    }


}
