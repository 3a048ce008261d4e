/*
 * Sends the login screen's requests through the UserViewModel model and delivers each result to a
 * SingleLiveEvent. Each public method starts a request and ties its subscription to this view
 * model through doOnSubscribe. On success it posts busData to the matching event for the screen to
 * observe. loadNavigation first stores the navigation settings in ConfigManager and SPUtils before
 * posting.
 */
package com.zaltavia.module_login.mvvm.viewmodel

import android.app.Application
import app.login.viewmodel.UserViewModel
import com.zaltavia.frame.api.bean.NavigationData
import com.zaltavia.frame.api.bean.UpdateVersion2Data
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.dto.BindWechatCodeReq
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.event.SingleLiveEvent
import app.shared.frame.common.net.ApiObserver
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel
import com.zaltavia.module_login.data.DeviceBindUserData
import com.zaltavia.module_login.data.LoginData
import com.zaltavia.utils.GsonUtil
import com.zaltavia.utils.sp.SPUtils

class LoginViewModel(mApplication: Application, model: UserViewModel?) :
    BaseViewModel<UserViewModel>(mApplication, model) {
    /**
     * All events are assigned in init, so they are non-null after construction even though the
     * type allows null.
     */
    var loginEvent: SingleLiveEvent<LoginData.BusData>? = null
    var wechatLoginEvent: SingleLiveEvent<LoginData.BusData>? = null
    var deviceBindEvent: SingleLiveEvent<DeviceBindUserData.BusData>? = null
    var versionUpdateEvent: SingleLiveEvent<UpdateVersion2Data>? = null
    var navigationEvent: SingleLiveEvent<NavigationData>? = null

    init {
        loginEvent = SingleLiveEvent()
        wechatLoginEvent = SingleLiveEvent()
        deviceBindEvent = SingleLiveEvent()
        versionUpdateEvent = SingleLiveEvent()
        navigationEvent = SingleLiveEvent()
    }

    /**
     * 获取导航配置
     */
    fun loadNavigation() {
        // Nothing happens when model is null, because every step is a safe call.
        model?.getNavigationConfig()?.doOnSubscribe(this@LoginViewModel)
            ?.subscribe(object : ApiObserver<RespDTO<BusDataDTO<NavigationData>>>() {
                override fun onNext(rto: RespDTO<BusDataDTO<NavigationData>>) {
                    // The view part is stored as a JSON string in ConfigManager, while the
                    // separate flags are saved through SPUtils under fixed keys.
                    ConfigManager.config_navigation = (
                        GsonUtil.GsonString(
                            rto.data.busData.view
                        )
                    )
                    SPUtils.getInstance()
                        .put("key_config_navigation_first_open", rto.data.busData.first_open)
                    SPUtils.getInstance().put(
                        "key_config_navigation_mine_publish",
                        rto.data.busData.open_create_task
                    )
                    SPUtils.getInstance().put("key_open_fudai", rto.data.busData.fudai)
                    SPUtils.getInstance().put("key_dialog_invitation", rto.data.busData.invite)
                    // Posted after the stores, so an observer that reads ConfigManager or SPUtils
                    // on delivery sees the new values; postValue also allows onNext to run off the
                    // main thread.
                    navigationEvent?.postValue(rto.data.busData)
                }
            })
    }

    /**
     * 微信登录
     */
    fun wechatLogin(
        open_id: String,
        nickname: String,
        headimgurl: String,
        sex: Int,
        union_id: String,
        system_info: String,
        apps: ArrayList<String>
    ) {
        // Every argument goes unchanged into BindWechatCodeReq, and the result goes to
        // wechatLoginEvent rather than loginEvent.
        model?.bindWechatLogin(BindWechatCodeReq(open_id, nickname, headimgurl, sex, union_id, system_info, apps))?.doOnSubscribe(this@LoginViewModel)?.subscribe(object : ApiObserver<RespDTO<LoginData>?>(this@LoginViewModel, true) {
                override fun onNext(t: RespDTO<LoginData>) {
                    wechatLoginEvent?.postValue(t.data.busData)
                }
            })
    }

    /**
     * 版本更新
     */
    fun checkVersionUpdate() {
        model?.getUpdateVersion()?.doOnSubscribe(this@LoginViewModel)
            ?.subscribe(object : ApiObserver<RespDTO<BusDataDTO<UpdateVersion2Data>>>() {
                override fun onNext(t: RespDTO<BusDataDTO<UpdateVersion2Data>>) {
                    // Posts the update data as it arrives; the observer decides whether an update
                    // is needed.
                    versionUpdateEvent?.postValue(t.data.busData)
                }
            })
    }
}
