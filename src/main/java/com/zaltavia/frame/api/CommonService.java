/*
 * Declares the Retrofit endpoints for the user-side backend: ad and reward settings, reward
 * completion, user info, real-name checks, version updates, skins, the WiFi screens and the answer
 * game. Every method POSTs a RequestBody to an absolute URL built from API.URL_HOST_1 and sends a
 * caller-computed value in the sign header. Each returns an RxJava Observable of RespDTO that does
 * nothing until it is subscribed. Because every path is absolute, Retrofit ignores the base URL
 * set in RetrofitManager for these calls. The client's interceptors still add the shared headers
 * and may still rewrite the host.
 */
package com.zaltavia.frame.api;

import com.zaltavia.frame.api.bean.AnswerDetailData;
import com.zaltavia.frame.api.bean.AnswerUserInfoData;
import com.zaltavia.frame.api.bean.BindWechatCodeData;
import com.zaltavia.frame.api.bean.GromoreAwardConfigData;
import com.zaltavia.frame.api.bean.SkinAwardConfigData;
import com.zaltavia.frame.api.bean.SkinAwardData;
import com.zaltavia.frame.api.bean.SkinCanAwardData;
import com.zaltavia.frame.api.bean.SkinConfigData;
import com.zaltavia.frame.api.bean.SkinTokenData;
import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.api.bean.UserBaseInfoRsp;
import com.zaltavia.frame.api.bean.WifiIndexData;
import com.zaltavia.frame.api.bean.WifiVideoData;
import com.zaltavia.frame.api.config.API;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.InviteCodeData;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.utils.bean.AdConfig2Data;
import com.zaltavia.utils.bean.AdConfigData;
import com.zaltavia.utils.bean.AdGromoreConfigData;
import com.zaltavia.utils.bean.OtherConfigData;
import com.zaltavia.utils.bean.QQConfigData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Instances come from RetrofitManager.getCommonService, which asks Retrofit for a proxy.
 * URL_HOST_1 must stay a compile-time constant, because annotation values accept only constant
 * expressions.
 */
public interface CommonService {
    /**
     * Logout replies with the same UserBaseInfoRsp type as getUserBaseInfo, so its reply is parsed
     * into user fields.
     */
    @POST(API.URL_HOST_1 + "/logout")
    Observable<RespDTO<UserBaseInfoRsp>> logout(@Header("sign") String sign, @Body RequestBody body);

    // 上报用户行为信息
    @POST(API.URL_HOST_1 + "/reportAction")
    Observable<RespDTO> reportAction(@Header("sign") String sign, @Body RequestBody body);

    // 获取广告配置信息
    @POST(API.URL_HOST_1 + "/config/ad")
    Observable<RespDTO<AdConfigData>> getAdConfig(@Header("sign") String sign, @Body RequestBody body);

    /**
     * A second ad-setting endpoint, separate from /config/ad. Its reply is parsed into
     * AdConfig2Data rather than AdConfigData, so each result needs its own handling.
     */
    @POST(API.URL_HOST_1 + "/config/adSettingV2")
    Observable<RespDTO<AdConfig2Data>> getAdConfig2(@Header("sign") String sign, @Body RequestBody body);

    // 获取Gromore广告配置信息
    @POST(API.URL_HOST_1 + "/config/gromoreAd")
    Observable<RespDTO<AdGromoreConfigData>> getGromoreAdConfig(@Header("sign") String sign, @Body RequestBody body);

    // 获取Gromore奖励配置信息
    @POST(API.URL_HOST_1 + "/reward/v2/todayCanGromore")
    Observable<RespDTO<BusDataDTO<GromoreAwardConfigData>>> getGromoreAwardConfig(@Header("sign") String sign, @Body RequestBody body);

    // 获取Gromore广告完成结果
    @POST(API.URL_HOST_1 + "/reward/v2/completeGromoreReward")
    Observable<RespDTO<SkinAwardData>> completeGromoreAward(@Header("sign") String sign, @Body RequestBody body);

    // 获取当前用户基础信息
    @POST(API.URL_HOST_1 + "/userInfo")
    Observable<RespDTO<UserBaseInfoRsp>> getUserBaseInfo(@Header("sign") String sign, @Body RequestBody body);

    // 真实姓名认证
    @POST(API.URL_HOST_1 + "/realName")
    Observable<RespDTO<Object>> jmRealName(@Header("sign") String sign, @Body RequestBody body);

    // 绑定微信号码
    @POST(API.URL_HOST_1 + "/autoloadAndBind")
    Observable<RespDTO<BusDataDTO<BindWechatCodeData>>> bindWxCode(@Header("sign") String sign, @Body RequestBody body);

    // 版本更新
    @POST(API.URL_HOST_1 + "/appUpdate")
    Observable<RespDTO<UpdateVersionData>> updateVersion(@Header("sign") String sign, @Body RequestBody body);

    /**
     * OtherConfigData comes from the utils bean package, like AdConfigData and QQConfigData, not
     * from api.bean.
     */
    @POST(API.URL_HOST_1 + "/config/otherConfig")
    Observable<RespDTO<OtherConfigData>> getOtherConfig(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Declared with a raw RespDTO, so Gson has no type for the payload and callers can rely only
     * on RespDTO's own fields. The count and report calls below work the same way.
     */
    @POST(API.URL_HOST_1 + "/uploadOaid")
    Observable<RespDTO> uploadOaid(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Belongs to the /count/ group with app_open and the two completion counters below. The method
     * name keeps the spelling reprot, so search for it as written.
     */
    @POST(API.URL_HOST_1 + "/count/adComplete")
    Observable<RespDTO> reprotAdComplete(@Header("sign") String sign, @Body RequestBody body);

    @POST(API.URL_HOST_1 + "/count/app_open")
    Observable<RespDTO> reprotAppOpen(@Header("sign") String sign, @Body RequestBody body);

    @POST(API.URL_HOST_1 + "/count/countGromoreComplete")
    Observable<RespDTO> reportGromoreAdComplete(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Unlike its neighbours, this path sits outside /count/, so moving the count group to another
     * prefix would not carry it along.
     */
    @POST(API.URL_HOST_1 + "/countGromoreCompleteByOaid")
    Observable<RespDTO> reportGromoreAdCompleteByOaid(@Header("sign") String sign, @Body RequestBody body);

    @POST(API.URL_HOST_1 + "/count/withdrawalGromoreComplete")
    Observable<RespDTO> reportWithdrawAdGromoreComplete(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Posts to /config/introduce/android, and the reply is parsed into QQConfigData.
     */
    @POST(API.URL_HOST_1 + "/config/introduce/android")
    Observable<RespDTO<QQConfigData>> getQQ(@Header("sign") String sign, @Body RequestBody body);

    /**
     * A second real-name endpoint besides /realName. Both return RespDTO<Object>, so any payload
     * is left untyped.
     */
    @POST(API.URL_HOST_1 + "/realNameForMarket")
    Observable<RespDTO<Object>> realNameForMarket(@Header("sign") String sign, @Body RequestBody body);

    //绑定邀请码code
    @POST(API.URL_HOST_1 + "/invitation/bind/android")
    Observable<RespDTO<InviteCodeData>> bindInviteCode(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Wraps the untyped payload in BusDataDTO, unlike the real-name calls, which put Object
     * directly in RespDTO.
     */
    @POST(API.URL_HOST_1 + "/uploadFail")
    Observable<RespDTO<BusDataDTO<Object>>> uploadFail(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Starts the /config/skin/ group: the home config, the canGet check, completion and the token
     * request each have their own call.
     */
    @POST(API.URL_HOST_1 + "/config/skin/home")
    Observable<RespDTO<SkinConfigData>> getSkinHomeConfig(@Header("sign") String sign, @Body RequestBody body);

    @POST(API.URL_HOST_1 + "/config/skin/canGet")
    Observable<RespDTO<SkinCanAwardData>> skinCanGetAward(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Both this completion call and completeGromoreAward parse into SkinAwardData, so a change to
     * that bean affects both reward flows.
     */
    @POST(API.URL_HOST_1 + "/config/skin/complete")
    Observable<RespDTO<SkinAwardData>> skinGetAward(@Header("sign") String sign, @Body RequestBody body);

    @POST(API.URL_HOST_1 + "/config/skin/getToken")
    Observable<RespDTO<SkinTokenData>> getToken(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Sits under /reward/v2/ with the other reward calls rather than under /config/skin/, and its
     * config comes wrapped in BusDataDTO.
     */
    @POST(API.URL_HOST_1 + "/reward/v2/addition")
    Observable<RespDTO<BusDataDTO<SkinAwardConfigData>>> getSkinRewardConfig(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Like the real-name calls, the reply is RespDTO<Object>, so nothing in the payload is typed.
     */
    @POST(API.URL_HOST_1 + "/sendSmsToRealName")
    Observable<RespDTO<Object>> jmSendSms(@Header("sign") String sign, @Body RequestBody body);

    //WiFi首页
    @POST(API.URL_HOST_1 + "/wifi/index")
    Observable<RespDTO<BusDataDTO<WifiIndexData>>> getWifiIndex(@Header("sign") String sign, @Body RequestBody body);

    //WiFi首页(未登录)
    @POST(API.URL_HOST_1 + "/wifi/indexNoLogin")
    Observable<RespDTO<BusDataDTO<WifiIndexData>>>  getWifiIndexNoLogin(@Header("sign") String sign, @Body RequestBody body);

    //WiFi完成视频
    @POST(API.URL_HOST_1 + "/wifi/complete")
    Observable<RespDTO<BusDataDTO<WifiVideoData>>>  getWifiVideo(@Header("sign") String sign, @Body RequestBody body);

    //获取答题题目
    @POST(API.URL_HOST_1 + "/answer/getQuestion")
    Observable<RespDTO<BusDataDTO<AnswerDetailData>>>  getAnswerDetail(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Posts to /answer/userInfo, not /userInfo, and returns AnswerUserInfoData wrapped in
     * BusDataDTO, so it is separate from getUserBaseInfo.
     */
    @POST(API.URL_HOST_1 + "/answer/userInfo")
    Observable<RespDTO<BusDataDTO<AnswerUserInfoData>>>  getAnswerUserInfo(@Header("sign") String sign, @Body RequestBody body);

}
