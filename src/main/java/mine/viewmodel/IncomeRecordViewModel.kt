/*
 * View model that loads balance and coin income records through IncomeRecordApi. Both loaders
 * serialize the same RecordListReq, build a JSON body and derive an MD5 sign from the text and its
 * length. They then apply the scheduler and exception transformers, and differ only in the
 * endpoint they call.
 */
package mine.viewmodel

import android.app.Application
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.module_mine.data.IncomeRecordListData
import com.zaltavia.module_mine.req.RecordListReq
import com.zaltavia.utils.coder.MD5Coder
import frame.common.mvvm.viewmodel.BaseViewModel2
import io.reactivex.Observable
import mine.api.IncomeRecordApi
import okhttp3.MediaType
import okhttp3.RequestBody

class IncomeRecordViewModel(application: Application?) : BaseViewModel2(application) {

    /**
     * The service is created eagerly at construction, and both loaders force-unwrap it, so setting
     * it to null makes them throw.
     */
    var incomeRecordService: IncomeRecordApi? =
            RetrofitManager.getInstance().getmRetrofit().create(IncomeRecordApi::class.java)

    //收益
    fun loadBalanceDetails(req:RecordListReq):Observable<RespDTO<IncomeRecordListData>> {

        val params: String = RetrofitManager.getInstance().getParams(req)
        val body =
                RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType),params)
        // The sign uses the same params string as the body, so the sign and the body always
        // describe identical text.
        val sign: String = MD5Coder.encode(params+params.length)

        return incomeRecordService!!.fetchBalanceDetail(sign,body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())

    }

    //金币
    fun loadCoinDetails(req:RecordListReq):Observable<RespDTO<IncomeRecordListData>>{

        // Same steps as loadBalanceDetails, with only the target endpoint changed.
        val params: String = RetrofitManager.getInstance().getParams(req)
        val body =
                RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType),params)
        val sign: String = MD5Coder.encode(params+params.length)

        return incomeRecordService!!.fetchCoinDetail(sign,body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())

    }

}
