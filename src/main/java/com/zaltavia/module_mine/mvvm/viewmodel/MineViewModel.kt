/*
 * Main "mine" screen view model. It has four independent loaders (answer detail, answer user info,
 * user info, update version), and each posts the response's `busData` to its own
 * `SingleLiveEvent`. No loader depends on another, so they may be called in any order or together.
 * Each request is skipped without error when `mModel` is null.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import com.zaltavia.frame.api.bean.AnswerDetailData
import com.zaltavia.frame.api.bean.AnswerUserInfoData
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.event.SingleLiveEvent
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel
import app.shared.frame.common.net.ApiObserver
import mine.viewmodel.DayHistoryViewModel

class MineViewModel(application: Application, model: DayHistoryViewModel?) : BaseViewModel<DayHistoryViewModel>(application, model) {

    var userInfoEvent: SingleLiveEvent<UserBaseInfoRsp.BusData> = SingleLiveEvent<UserBaseInfoRsp.BusData>()

    var versionEvent: SingleLiveEvent<UpdateVersionData.BusData> = SingleLiveEvent<UpdateVersionData.BusData>()
    var answerDetailEvent: SingleLiveEvent<AnswerDetailData> = SingleLiveEvent<AnswerDetailData>()
    var answerUserInfoEvent: SingleLiveEvent<AnswerUserInfoData> = SingleLiveEvent<AnswerUserInfoData>()


    /**
     * The payload type is nullable inside `BusDataDTO`, so observers of `answerDetailEvent` can
     * receive null.
     */
    fun loadAnswerDetail() {
        mModel?.getAnswerDetail()?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<BusDataDTO<AnswerDetailData?>>>() {
            override fun onNext(t: RespDTO<BusDataDTO<AnswerDetailData?>>) {
                answerDetailEvent.postValue(t.data.busData)
            }
        })
    }

    /**
     * As with answer detail, the posted value may be null.
     */
    fun loadAnswerUserInfo() {
        mModel?.getAnswerUserInfo()?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<BusDataDTO<AnswerUserInfoData?>>>() {
            override fun onNext(t: RespDTO<BusDataDTO<AnswerUserInfoData?>>) {
                answerUserInfoEvent.postValue(t.data.busData)
            }
        })
    }



    fun loadUserInfo() {
        mModel?.getUserInfo()?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<UserBaseInfoRsp>>() {
            override fun onNext(t: RespDTO<UserBaseInfoRsp>) {
                userInfoEvent.postValue(t.data.busData)
            }
        })
    }


    /**
     * Posts the update-version `busData` to `versionEvent`, where the view observes it.
     */
    fun loadVersion() {
        mModel?.getUpdateVersion()?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<UpdateVersionData>>() {
            override fun onNext(t: RespDTO<UpdateVersionData>) {
                versionEvent.postValue(t.data.busData)
            }
        })
    }




}
