/*
 * Retrofit interface whose one call POSTs a caller-built body with a sign header and emits the
 * RespDTO reply through an RxJava Observable.
 */
package app.wechat

import com.zaltavia.frame.api.dto.RespDTO
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WechatBindApi {
    /**
     * An absolute URL here overrides Retrofit's configured base URL for this call.
     */
    @POST("http://user.api.service.example/bindWechat")
    fun bindWechat(@Header("sign") sign: String, @Body params: RequestBody): Observable<RespDTO<Any>>
}
