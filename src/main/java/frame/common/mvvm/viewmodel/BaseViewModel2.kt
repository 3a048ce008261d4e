package frame.common.mvvm.viewmodel

import android.app.Application
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel
import com.zaltavia.utils.coder.MD5Coder
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Data model behind a screen's view model (API calls). As a Consumer<Disposable> it collects the
 * subscriptions given to doOnSubscribe(this) and disposes them in onCleared (see BaseViewModel).
 */
open class BaseViewModel2(application: Application?) : BaseViewModel<Any>(application!!) {

    /** 带公共参数与签名的请求：io 线程请求，主线程回调，服务端错误走 onError */
    protected fun <T> signed(call: (String, RequestBody) -> Observable<T>): Observable<T> {
        val params = RetrofitManager.getInstance().getParams(null)
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        return call(MD5Coder.encode(params + params.length), body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
    }
}
