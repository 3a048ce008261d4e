/*
 * Hands out Retrofit request streams for user info and version checks. Each read of userBaseInfo
 * or updateVersion builds a new Observable from the shared RetrofitManager's common service. The
 * inherited signed helper wraps that call and supplies its sign and body arguments, so callers
 * never build either value themselves.
 */
package app.viewmodel.api

import android.app.Application
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import io.reactivex.Observable
import app.api.service.ApiService
import com.zaltavia.frame.api.RetrofitManager
import frame.common.mvvm.viewmodel.BaseViewModel2

class ApiViewModel(application: Application?) : BaseViewModel2(application) {

    /**
     * Proxy created from the shared Retrofit instance when the view model is constructed.
     */
    var api: ApiService? = RetrofitManager.getInstance().getmRetrofit().create(ApiService::class.java)

    /** 当前用户信息（/userInfo） */
    val userBaseInfo: Observable<RespDTO<UserBaseInfoRsp>>?
        get() = signed { sign, body -> RetrofitManager.getInstance().getCommonService().getUserBaseInfo(sign, body) }

    /** 版本更新信息（/appUpdate） */
    val updateVersion: Observable<RespDTO<UpdateVersionData>>?
        get() = signed { sign, body -> RetrofitManager.getInstance().getCommonService().updateVersion(sign, body) }

}
