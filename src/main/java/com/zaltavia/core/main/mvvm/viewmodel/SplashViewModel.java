package com.zaltavia.core.main.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.core.main.data.WechatSecretData;
import com.zaltavia.frame.api.CommonService;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.frame.api.http.RxAdapter;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;
import com.zaltavia.utils.GsonUtil;
import com.zaltavia.utils.bean.AdConfig2Data;
import com.zaltavia.utils.bean.OtherConfigData;
import com.zaltavia.utils.bean.QQConfigData;
import com.zaltavia.utils.coder.MD5Coder;
import com.zaltavia.utils.sp.SPUtils;

import app.ads.config.AdConfigSaver;
import app.home.data.ConfigRepository;
import app.shared.frame.common.net.ApiObserver;

import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 启动页：拉取微信、更新、导航、广告与其他配置
 */
public class SplashViewModel extends BaseViewModel<ConfigRepository> {

    public final MutableLiveData<WechatSecretData.BusData> wechatSecretData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<AdConfig2Data.BusData>> adConfigData = new MutableLiveData<>();
    public final MutableLiveData<QQConfigData.BusData> qqConfigData = new MutableLiveData<>();
    public final MutableLiveData<OtherConfigData.BusData> otherConfigData = new MutableLiveData<>();
    public final MutableLiveData<UpdateVersion2Data> updateVersionData = new MutableLiveData<>();

    public SplashViewModel(Application application, ConfigRepository model) {
        super(application, model);
    }

    public void requestData() {
        subscribe(getModel().fetchWechatSecret(), data -> wechatSecretData.setValue(data.getBusData()));
        subscribe(getModel().checkUpdate(), data -> updateVersionData.setValue(data.getBusData()));
        subscribe(getModel().fetchNavigation(), data -> {
            // 与登录页相同：导航栏保存为 JSON，首个打开的页面另存
            NavigationData navigation = data.getBusData();
            ConfigManager.INSTANCE.setConfig_navigation(GsonUtil.GsonString(navigation.getView()));
            SPUtils.getInstance().put("key_config_navigation_first_open", navigation.getFirst_open());
        });
        CommonService service = RetrofitManager.getInstance().getCommonService();
        request(service::getAdConfig2, data -> adConfigData.setValue(data.getBusData()));
        request(service::getGromoreAdConfig, data -> AdConfigSaver.INSTANCE.saveGromoreConfig(data.getBusData()));
        request(service::getQQ, data -> qqConfigData.setValue(data.getBusData()));
        request(service::getOtherConfig, data -> otherConfigData.setValue(data.getBusData()));
    }

    /**
     * 签名后请求：参数串加其长度后取 MD5 作为 sign
     */
    private <T> void request(BiFunction<String, RequestBody, Observable<RespDTO<T>>> call, Consumer<T> onData) {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        subscribe(call.apply(MD5Coder.encode(params + params.length()), requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer()), onData);
    }

    private <T> void subscribe(Observable<RespDTO<T>> observable, Consumer<T> onData) {
        observable.subscribe(new ApiObserver<RespDTO<T>>(this) {
            @Override
            public void onNext(RespDTO<T> resp) {
                onData.accept(resp.getData());
            }
        });
    }
}
