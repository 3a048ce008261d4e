/*
 * Exposes user base info and version update data from the ApiViewModel to observers as single-shot
 * events. Each load method subscribes to a model stream tied to this view model through
 * doOnSubscribe(this), then posts the response's busData into the matching event.
 */
package com.zaltavia.module_findyr.mvvm.viewmodel

import android.app.Application
import app.viewmodel.api.ApiViewModel
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.event.SingleLiveEvent
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel
import app.shared.frame.common.net.ApiObserver

class HomeViewModel(application: Application, model: ApiViewModel?) :
    BaseRefreshViewModel<Any, ApiViewModel>(application, model) {

    /**
     * Receives busData from loadUserInfo. It is set with postValue, so the subscriber does not
     * have to be on the main thread.
     */
    var userInfo = SingleLiveEvent<UserBaseInfoRsp.BusData>()
    val updateVersion: SingleLiveEvent<UpdateVersionData.BusData> = SingleLiveEvent()

    override fun onRefresh() {

    }

    override fun enableRefresh(): Boolean {
        return true
    }

    override fun tryToRefresh() {
        super.tryToRefresh()
    }

    override fun loadMore() {
        super.loadMore()
    }

    /**
     * Does nothing when model is null. Only onNext is overridden, so failed requests are handled
     * only by whatever ApiObserver does itself.
     */
    fun loadUserInfo() {
        model?.userBaseInfo
            ?.doOnSubscribe(this)
            ?.subscribe(object : ApiObserver<RespDTO<UserBaseInfoRsp>>() {
                override fun onNext(t: RespDTO<UserBaseInfoRsp>) {
                    userInfo.postValue(t.data.busData)
                }
            })
    }

    fun loadUpdateVersion() {
        model?.updateVersion?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<UpdateVersionData>>() {
            override fun onNext(t: RespDTO<UpdateVersionData>) {
                updateVersion.postValue(t.data.busData)
            }
        })
    }


}
