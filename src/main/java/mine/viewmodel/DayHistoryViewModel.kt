package mine.viewmodel

import android.app.Application
import com.zaltavia.frame.api.RetrofitManager
import frame.common.mvvm.viewmodel.BaseViewModel2
import mine.api.DayHistoryApi

class DayHistoryViewModel(application: Application?) : BaseViewModel2(application) {

    var dayHistoryService: DayHistoryApi? =
        RetrofitManager.getInstance().getmRetrofit().create(DayHistoryApi::class.java)



}
