/*
 * View model that turns coin-exchange actions into signed POST requests. exchangeCoins and
 * loadCoinsHistory serialize their parameters through RetrofitManager, wrap the result as JSON and
 * sign it with MD5. They then run the call through the shared scheduler and exception
 * transformers. getUserInfo uses the inherited signed helper instead.
 */
package mine.viewmodel

import android.app.Application
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData
import com.zaltavia.module_mine.data.ExchangeCoinsData
import com.zaltavia.module_mine.req.ExchangeCoinsReq
import com.zaltavia.utils.coder.MD5Coder
import frame.common.mvvm.viewmodel.BaseViewModel2
import io.reactivex.Observable
import mine.api.ExchangeCoinsApi
import okhttp3.MediaType
import okhttp3.RequestBody

class ExchangeCoinsViewModel(application: Application?) : BaseViewModel2(application) {

    var exchangeService: ExchangeCoinsApi? =
        RetrofitManager.getInstance().getmRetrofit().create(ExchangeCoinsApi::class.java)


    // 兑换方法
    fun exchangeCoins(req: ExchangeCoinsReq): Observable<RespDTO<ExchangeCoinsData>> {

        val params: String = RetrofitManager.getInstance().getParams(req)
        val body =
            RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        // The sign is the MD5 of the JSON text followed by its length in decimal: a 12-character
        // body is hashed as that text plus "12", so any change to params changes the header.
        val sign: String = MD5Coder.encode(params + params.length)

        // The non-null assertion throws if exchangeService has been set to null.
        return exchangeService!!.exchangeCoins(sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())

    }

    /** 当前用户信息（/userInfo） */
    fun getUserInfo(): Observable<RespDTO<UserBaseInfoRsp>> =
        signed { sign, body -> RetrofitManager.getInstance().getCommonService().getUserBaseInfo(sign, body) }

    // 兑换记录
    fun loadCoinsHistory(): Observable<RespDTO<CoinsHistoryRecordListData>> {

        // The history request takes no request object, so getParams receives null and the body
        // carries whatever it produces for that case.
        val params: String = RetrofitManager.getInstance().getParams(null)
        val body =
            RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        val sign: String = MD5Coder.encode(params + params.length)

        return exchangeService!!.fetchCoinsHistory(sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
    }
}
