/*
 * Retrofit interface for the income and coin record lists, each posted with a sign header and a
 * JSON body.
 */
package mine.api

import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_mine.data.IncomeRecordListData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Both endpoints return the same IncomeRecordListData shape, so only the URL tells balance records
 * apart from coin records.
 */
interface IncomeRecordApi {

    //收益
    @POST("http://user.api.app.example/balanceDetail")
    abstract fun fetchBalanceDetail(
            @Header("sign") sign:String,
            @Body params: RequestBody
    ): Observable<RespDTO<IncomeRecordListData>>

    //金币
    @POST("http://user.api.app.example/coinDetail")
    abstract fun fetchCoinDetail(
            @Header("sign") sign:String,
            @Body params: RequestBody
    ): Observable<RespDTO<IncomeRecordListData>>
}
