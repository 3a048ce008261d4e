/*
 * Retrofit service for the login module: each call POSTs a caller-built RequestBody with a sign
 * header and yields an RxJava Observable that wraps the reply in RespDTO. The two config calls
 * wrap their payload again in BusDataDTO. The absolute URLs override the Retrofit base URL.
 */
package app.login.api

import com.zaltavia.frame.api.bean.NavigationData
import com.zaltavia.frame.api.bean.UpdateVersion2Data
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_login.data.LoginData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 登录模块所用接口
 */

interface UserApi {
    @POST("https://user.api.example/loginByUnionId")
    fun loginByUnionId(@Header("sign") sign: String?, @Body params: RequestBody?): Observable<RespDTO<LoginData>>

    @POST("https://user.api.example/config/app")
    fun getNavigation(@Header("sign") sign: String?, @Body params: RequestBody?): Observable<RespDTO<BusDataDTO<NavigationData>>>

    @POST("https://user.api.example/appUpdate/V2")
    fun checkVersion(@Header("sign") sign: String?, @Body params: RequestBody?): Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>>
}
