/*
 * View model with a single request for the current user's info, built by the inherited signed
 * helper, which supplies the sign and body to getUserBaseInfo.
 */
package mine.viewmodel

import android.app.Application
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import frame.common.mvvm.viewmodel.BaseViewModel2
import io.reactivex.Observable

class MineViewModel2(application: Application?) : BaseViewModel2(application) {

    /** 当前用户信息（/userInfo） */
    fun getUserInfo(): Observable<RespDTO<UserBaseInfoRsp>> =
        signed { sign, body -> RetrofitManager.getInstance().getCommonService().getUserBaseInfo(sign, body) }




}
