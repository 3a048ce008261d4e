package app.viewmodel.api

import android.app.Application
import app.api.service.ApiService
import com.zaltavia.frame.api.RetrofitManager
import frame.common.BaseViewModel2

class ApiViewModelSecond(application: Application?) : BaseViewModel2(application) {

    /**
     * Set once when the view model is built; callers may reassign it.
     */
    var api: ApiService? = RetrofitManager.getInstance().getmRetrofit().create(ApiService::class.java)

}
