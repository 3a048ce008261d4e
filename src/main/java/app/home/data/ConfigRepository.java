/*
 * Builds the three signed POST calls to the config, WeChat app id and update endpoints. Each call
 * takes one parameter string from RetrofitManager.getParams(null). It sends that string as the
 * JSON body and its MD5 signature as the sign header. It then wraps the Retrofit observable with
 * the shared scheduler and exception transformers. The firstIn flag is read from preferences once,
 * when the repository is created.
 */
package app.home.data;

import android.app.Application;

import app.network.AppApi;
import frame.common.mvvm.viewmodel.BaseViewModel2;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.core.main.data.WechatSecretData;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.frame.api.http.RxAdapter;
import com.zaltavia.utils.coder.MD5Coder;
import com.zaltavia.utils.sp.SPUtils;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfigRepository extends BaseViewModel2 {
    public AppApi api;

    private boolean firstIn;

    public ConfigRepository(Application application) {
        super(application);
        api = RetrofitManager.getInstance().create(AppApi.class);
        // The flag is read from the "first_pref" store under "isFirstIn" and falls back to false
        // when the key is absent. Later writes to that preference are not seen by this instance.
        firstIn = SPUtils.getInstance("first_pref").get("isFirstIn", Boolean.FALSE).booleanValue();
    }

    /**
     * 获取配置信息
     */
    public Observable<RespDTO<BusDataDTO<NavigationData>>> fetchNavigation() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        // 签名：参数串加其长度后取 MD5
        String sign = MD5Coder.encode(params + params.length());
        return api.fetchNavigationConfig(sign, requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取微信配置信息
     */
    public Observable<RespDTO<WechatSecretData>> fetchWechatSecret() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        // 签名：参数串加其长度后取 MD5
        String sign = MD5Coder.encode(params + params.length());
        return api.fetchWechatAppId(sign, requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Requests version information from the update endpoint, signed the same way as the other two
     * calls.
     */
    public Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>> checkUpdate() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        // 签名：参数串加其长度后取 MD5
        String sign = MD5Coder.encode(params + params.length());
        return api.checkAppUpdate(sign, requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
