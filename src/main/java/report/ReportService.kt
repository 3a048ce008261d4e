/*
 * Sends reports to the backend through a Retrofit CommonService and does not wait for a reply.
 * Each method builds a request object and turns it into a JSON string with
 * RetrofitManager.getParams. It wraps that string as a JSON RequestBody and signs it with MD5Coder
 * over the JSON followed by its length. The call goes through the RxAdapter scheduler transformer
 * and is subscribed with no callbacks, so nothing is returned to the caller. Ad, withdraw and
 * app-open reports are sent only when TokenManager holds a non-empty token. The ecpm report picks
 * its endpoint by the token instead. Fail, oaid and action reports are sent regardless of the
 * token.
 */
package report

import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.dto.ReportActionReq
import com.zaltavia.frame.api.dto.ReportAd2Req
import com.zaltavia.frame.api.dto.ReportAdReq
import com.zaltavia.frame.api.dto.ReportFailReq
import com.zaltavia.frame.api.dto.ReportOaidReq
import com.zaltavia.frame.api.dto.ReportOpenAppReq
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.utils.DeviceIdUtils
import com.zaltavia.utils.Utils
import com.zaltavia.utils.coder.MD5Coder

import okhttp3.MediaType
import okhttp3.RequestBody

object ReportService {

    /**
     * Created once, the first time ReportService is used, from the shared Retrofit instance in
     * RetrofitManager.
     */
    val service: CommonService = RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)

    @JvmStatic
    fun reportGromoreAd(ecpm: Int) {
        // With a token the ecpm report goes to the token endpoint. Without one, the same body and
        // signature go to the oaid endpoint, so the report is sent in both cases.
        if (TokenManager.getToken().isNotEmpty()) {
            val json = RetrofitManager.getInstance().getParams(
                ReportAdReq(
                    ecpm,
                    DeviceIdUtils.getDeviceId1(Utils.getAppContext())
                )
            )
            val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
            // Worked example: for json {"a":1}, which is 7 characters, the text encoded is
            // {"a":1}7. The signature covers the exact string placed in the body.
            val sign = MD5Coder.encode(json + json.length)
            service.reportGromoreAdComplete(sign, body)
                .compose(RxAdapter.schedulersTransformer())
                .subscribe()
        } else {
            // Built the same way as the token branch; only the service method called differs.
            val json = RetrofitManager.getInstance().getParams(
                ReportAdReq(
                    ecpm,
                    DeviceIdUtils.getDeviceId1(Utils.getAppContext())
                )
            )
            val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
            val sign = MD5Coder.encode(json + json.length)
            service.reportGromoreAdCompleteByOaid(sign, body)
                .compose(RxAdapter.schedulersTransformer())
                .subscribe()
        }

    }

    @JvmStatic
    fun reportWithdrawAdGromore() {
        // Without a token nothing is sent and no error is raised.
        if (TokenManager.getToken().isNotEmpty()) {
            // getParams gets null, so the body holds only what getParams produces with no request
            // object.
            val json = RetrofitManager.getInstance().getParams(null)
            val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
            val sign = MD5Coder.encode(json + json.length)
            service.reportWithdrawAdGromoreComplete(sign, body)
                .compose(RxAdapter.schedulersTransformer())
                .subscribe()
        }
    }

    @JvmStatic
    fun reportAd(ad_id: String, count: Int = 1) {
        if (TokenManager.getToken().isNotEmpty()) {
            val json = RetrofitManager.getInstance().getParams(ReportAd2Req(ad_id, count))
            val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
            val sign = MD5Coder.encode(json + json.length)

            service.reprotAdComplete(sign, body)
                .compose(RxAdapter.schedulersTransformer())
                .subscribe()
        }

    }

    @JvmStatic
    fun reportAppOpen() {
        if (TokenManager.getToken().isNotEmpty()) {
            // The open-app request always carries the value 1.
            val json = RetrofitManager.getInstance().getParams(ReportOpenAppReq(1))
            val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
            val sign = MD5Coder.encode(json + json.length)
            service.reprotAppOpen(sign, body)
                .compose(RxAdapter.schedulersTransformer())
                .subscribe()
        }
    }

    @JvmStatic
    fun reportFail(reason: String) {
        // There is no token check, so failures are reported even when TokenManager holds no token.
        val json = RetrofitManager.getInstance().getParams(ReportFailReq(reason))
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
        val sign = MD5Coder.encode(json + json.length)
        service.uploadFail(sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .subscribe()
    }

    @JvmStatic
    fun reportOaid(oaid: String) {
        // Also sent without a token check, unlike the ad reports.
        val json = RetrofitManager.getInstance().getParams(ReportOaidReq(oaid))
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
        val sign = MD5Coder.encode(json + json.length)
        service.uploadOaid(sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .subscribe()
    }

    fun reportAction(action: String) {
        val json = RetrofitManager.getInstance().getParams(ReportActionReq(action))
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
        val sign = MD5Coder.encode(json + json.length)
        service.reportAction(sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .subscribe()
    }

}
