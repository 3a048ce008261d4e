package app.login.viewmodel

import android.app.Application
import app.frame.common.base.viewmodel.BaseViewModel2
import app.login.api.UserApi
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.NavigationData
import com.zaltavia.frame.api.bean.UpdateVersion2Data
import com.zaltavia.frame.api.dto.BindWechatCodeReq
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.module_login.data.LoginData
import com.zaltavia.utils.coder.MD5Coder
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class UserViewModel(application: Application?) : BaseViewModel2(application){
    /**
     * api is nullable, so each method below returns null instead of a request when it is missing.
     */
    var api: UserApi? = RetrofitManager.getInstance().getmRetrofit().create(UserApi::class.java)
    fun getNavigationConfig(): Observable<RespDTO<BusDataDTO<NavigationData>>>? {
        val params=RetrofitManager.getInstance().getParams(null)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        // The sign header is the MD5 of the exact body string with its length appended. For a body
        // "{}" the hashed input is "{}2". Changing params after this line makes the signature
        // disagree with the body.
        val sign: String = MD5Coder.encode(params + params.length)
        return api?.getNavigation(sign, requestBody)?.compose(RxAdapter.schedulersTransformer())?.compose(RxAdapter.exceptionTransformer())
    }

    /**
     * 微信绑定登录
     */
    fun bindWechatLogin(req:BindWechatCodeReq): Observable<RespDTO<LoginData>>? {
        // Unlike the other two calls, the request object is merged into the shared params before
        // signing.
        val params=RetrofitManager.getInstance().getParams(req)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        val sign: String = MD5Coder.encode(params + params.length)
        return api?.loginByUnionId(sign, requestBody)?.compose(RxAdapter.schedulersTransformer())?.compose(RxAdapter.exceptionTransformer())
    }


    /**
     * Uses the same null-argument params and signing as getNavigationConfig.
     */
    fun getUpdateVersion(): Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>>? {
        val params=RetrofitManager.getInstance().getParams(null)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        val sign: String = MD5Coder.encode(params + params.length)
        return api?.checkVersion(sign, requestBody)?.compose(RxAdapter.schedulersTransformer())?.compose(RxAdapter.exceptionTransformer())
    }
}
