package com.zaltavia.core.main.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.frame.api.http.RxAdapter;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;
import com.zaltavia.utils.coder.MD5Coder;

import app.shared.frame.common.net.ApiObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 主界面：检查更新（/appUpdate）
 */
public class MainViewModel extends BaseViewModel<Object> {

    private final MutableLiveData<UpdateVersionData.BusData> updateData = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application, null);
    }

    public LiveData<UpdateVersionData.BusData> getUpdateData() {
        return updateData;
    }

    public void checkUpdate() {
        String params = RetrofitManager.getInstance().getParams(null);
        RequestBody requestBody = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params);
        // 签名：参数串加其长度后取 MD5
        String sign = MD5Coder.encode(params + params.length());
        RetrofitManager.getInstance().getCommonService().updateVersion(sign, requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(new ApiObserver<RespDTO<UpdateVersionData>>(this) {
                    @Override
                    public void onNext(RespDTO<UpdateVersionData> resp) {
                        updateData.setValue(resp.getData().getBusData());
                    }
                });
    }
}
