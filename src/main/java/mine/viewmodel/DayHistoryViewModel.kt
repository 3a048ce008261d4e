/*
 * View model that exposes quiz, user-info and app-update requests as RxJava Observables. Each
 * request goes through the inherited signed helper, which passes a sign and a request body to a
 * lambda that calls the shared common service. The day-history Retrofit service is created along
 * with them when the view model is built.
 */
package mine.viewmodel

import android.app.Application
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.AnswerDetailData
import com.zaltavia.frame.api.bean.AnswerUserInfoData
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import io.reactivex.Observable
import frame.common.mvvm.viewmodel.BaseViewModel2
import mine.api.DayHistoryApi

/**
 * Apart from the service reference there is no shared state, so the request methods have no
 * required call order.
 */
class DayHistoryViewModel(application: Application?) : BaseViewModel2(application) {

    var dayHistoryService: DayHistoryApi? =
        RetrofitManager.getInstance().getmRetrofit().create(DayHistoryApi::class.java)

    /** 答题：下一题（/answer/getQuestion） */
    fun getAnswerDetail(): Observable<RespDTO<BusDataDTO<AnswerDetailData?>>> =
        signed { sign, body -> RetrofitManager.getInstance().getCommonService().getAnswerDetail(sign, body) }

    /** 答题：等级等用户信息（/answer/userInfo） */
    fun getAnswerUserInfo(): Observable<RespDTO<BusDataDTO<AnswerUserInfoData?>>> =
        signed { sign, body -> RetrofitManager.getInstance().getCommonService().getAnswerUserInfo(sign, body) }

    /** 当前用户信息（/userInfo） */
    fun getUserInfo(): Observable<RespDTO<UserBaseInfoRsp>> =
        signed { sign, body -> RetrofitManager.getInstance().getCommonService().getUserBaseInfo(sign, body) }

    /** 版本更新信息（/appUpdate） */
    fun getUpdateVersion(): Observable<RespDTO<UpdateVersionData>> =
        signed { sign, body -> RetrofitManager.getInstance().getCommonService().updateVersion(sign, body) }


}
