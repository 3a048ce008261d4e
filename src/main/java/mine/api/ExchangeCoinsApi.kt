/*
 * Retrofit interface for exchanging coins and reading the exchange history. Both calls POST a JSON
 * RequestBody with a sign header that the caller computes, and each emits a RespDTO-wrapped result
 * as an RxJava Observable.
 */
package mine.api

import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData
import com.zaltavia.module_mine.data.ExchangeCoinsData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * ExchangeCoinsViewModel creates the instance through Retrofit and builds the body and sign before
 * each call.
 */
interface ExchangeCoinsApi {

    //兑换
    @POST("http://user.api.app.example/coinExchange")
    abstract fun exchangeCoins(
            @Header("sign") sign:String,
            @Body params: RequestBody
    ): Observable<RespDTO<ExchangeCoinsData>>


    //兑换记录
    @POST("http://user.api.app.example/coinExchangeHistory")
    abstract fun fetchCoinsHistory(
            @Header("sign") sign:String,
            @Body params: RequestBody
    ): Observable<RespDTO<CoinsHistoryRecordListData>>

}
