package app.network;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.core.main.data.WechatSecretData;
import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.RespDTO;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 全局接口定义
 */
public interface AppApi {

    /**
     * 获取配置
     */
    @POST("http://user.api.app.example/config/app")
    Observable<RespDTO<BusDataDTO<NavigationData>>> fetchNavigationConfig(@Header("sign") String sign, @Body RequestBody body);

    /**
     * 获取微信配置信息
     */
    @POST("http://user.api.app.example/wechatAppId")
    Observable<RespDTO<WechatSecretData>> fetchWechatAppId(@Header("sign") String sign, @Body RequestBody body);

    /**
     * 获取版本信息
     */
    @POST("http://user.api.app.example/appUpdate/V2")
    Observable<RespDTO<BusDataDTO<UpdateVersion2Data>>> checkAppUpdate(@Header("sign") String sign, @Body RequestBody body);

}
