/*
 * Loads the user's base info for the income detail screen and posts its `busData` to
 * `userInfoEvent`, where the view observes it.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.event.SingleLiveEvent
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel
import app.shared.frame.common.net.ApiObserver
import mine.viewmodel.MineViewModel2

open class IncomeDetailViewModel(application: Application, model: MineViewModel2?) : BaseViewModel<MineViewModel2>(application, model) {

    var userInfoEvent: SingleLiveEvent<UserBaseInfoRsp.BusData> = SingleLiveEvent()


    /**
     * Nothing is sent if `mModel` is null, because every call in the chain is null-safe.
     */
    fun loadUserInfo() {
        mModel?.getUserInfo()?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<UserBaseInfoRsp>>() {
            override fun onNext(t: RespDTO<UserBaseInfoRsp>) {
                userInfoEvent?.postValue(t.data.busData)
            }
        })
    }


}
