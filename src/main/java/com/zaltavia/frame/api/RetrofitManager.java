/*
 * Holds one lazily built Retrofit instance for the app, plus helpers that build JSON request
 * bodies. The constructor assembles an OkHttp client in this order: an interceptor that stamps
 * shared headers, an optional interceptor that redirects requests to another server, and then the
 * SSL settings from SSLContextUtil. It then binds Retrofit to that client with RxJava2 call
 * adapters and Gson conversion. Every service proxy from create or getCommonService uses that one
 * client. getParams wraps business parameters in a BaseReq with app, device, channel, time and
 * token fields and serializes it; getParamsZb serializes the parameters alone.
 */
package com.zaltavia.frame.api;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.zaltavia.frame.api.config.API;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.frame.api.dto.BaseReq;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.utils.GsonUtil;
import com.zaltavia.frame.api.util.SSLContextUtil;
import com.zaltavia.utils.AppInfoUtils;
import com.zaltavia.utils.DeviceIdUtils;
import com.zaltavia.utils.Utils;

import lib.channel.reader.helper.ChannelHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.net.ssl.SSLContext;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Lint is silenced because mContext is a static Context field.
 */
@SuppressLint("StaticFieldLeak")
public class RetrofitManager {
    static public String JsonMediaType = "application/json";
    /**
     * Volatile, so the double-checked locking in getInstance cannot publish a partly constructed
     * instance.
     */
    public static volatile RetrofitManager retrofitManager;
    public static Context mContext;
    private Retrofit mRetrofit;
    private OkHttpClient.Builder okHttpBuilder;

    /**
     * Interceptors run in the order they are added, so headers are stamped before the server
     * rewrite. The client built below copies the builder's interceptor list, so calling addHeader
     * or addServer later changes only the builder.
     */
    private RetrofitManager() {
        okHttpBuilder = new OkHttpClient.Builder();
        addHeader();
        addServer();
        SSLContext sslSocketFactory = SSLContextUtil.getDefaultSLLContext();
        // When no SSLContext is returned, the client keeps OkHttp's default socket factory. The
        // hostname verifier is set in either case.
        if (sslSocketFactory != null) {
            okHttpBuilder.sslSocketFactory(sslSocketFactory.getSocketFactory(), SSLContextUtil.TRUST_MANAGER);
        }
        okHttpBuilder.hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);
        // The base URL applies only to relative paths; the absolute CommonService paths bypass it.
        mRetrofit = new Retrofit.Builder().client(okHttpBuilder.build()).baseUrl(API.URL_HOST).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
    }

    //单例
    public static RetrofitManager getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from building two clients.
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    /**
     * Construction does not read this field, so init can run before or after getInstance.
     */
    public static void init(Application context) {
        mContext = context;
    }

    public void addHeader() {
        // The lambda reads the app id and the token on every request, so a token set after the
        // client is built still reaches later calls. addHeader appends, so a header already on the
        // request is kept alongside these.
        if (okHttpBuilder != null)
            okHttpBuilder.addInterceptor(chain -> chain.proceed(
                    chain.request()
                            .newBuilder()
                            .addHeader("Content-Type", JsonMediaType)
                            .addHeader("Accept", JsonMediaType)
                            .addHeader("client", "android")
                            .addHeader("appid", ConfigManager.INSTANCE.getAppId())
                            .addHeader("Authorization", TokenManager.INSTANCE.getToken())
                            .build())
            );
    }

    /**
     * 系统属性 app.server（如 http://127.0.0.1:8080）设置时，每个请求的 scheme、host、port 都换成它；
     * 未设置时各接口的地址不变
     */
    public void addServer() {
        String server = System.getProperty("app.server");
        // Returning early leaves every URL untouched. HttpUrl.get throws IllegalArgumentException
        // on a malformed value, which would surface from the constructor and therefore from
        // getInstance.
        if (okHttpBuilder == null || server == null || server.isEmpty()) return;
        HttpUrl target = HttpUrl.get(server);
        okHttpBuilder.addInterceptor(chain -> chain.proceed(
                chain.request()
                        .newBuilder()
                        .url(chain.request().url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build())
                        .build())
        );
    }

    /**
     * 创建Service
     *
     * @param cls 服务接口类
     */
    public <T> T create(Class<T> cls) {
        // Each call returns a proxy for the given interface, and all proxies share the same
        // client.
        return mRetrofit.create(cls);
    }


    public Retrofit getmRetrofit() {
        return mRetrofit;
    }

    /**
     * 获取公用的请求
     *
     * @return CommonService 实例
     */
    public CommonService getCommonService() {
        return mRetrofit.create(CommonService.class);
    }

    /**
     * 获取请求参数，带公共参数
     */
    @SuppressLint("SimpleDateFormat")
    public <TReqBusParams> String getParams(TReqBusParams t) {
        // Arguments are positional, so their order must match BaseReq's constructor.
        // requireNonNull throws NullPointerException when no channel is found, so no body is
        // built. The timestamp uses local time at whole-second precision.
        BaseReq<TReqBusParams> baseRequest = new BaseReq<>(
                ConfigManager.INSTANCE.getApp_package_name(),           //app包名
                AppInfoUtils.getVersionCode(),                          //版本Code
                DeviceIdUtils.getDeviceId1(Utils.getAppContext()),      //设备ID
                Build.VERSION.RELEASE,                                  //设备操作系统版本号
                Build.MODEL,                                            //产品型号
                Build.BRAND,                                            //品牌型号
                Objects.requireNonNull(ChannelHelper.getChannel(Utils.getAppContext(), "all")),  //渠道标识
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),//请求时间
                TokenManager.INSTANCE.getToken(),
                Utils.getAppContext().getPackageName(),
                t
        );
        // The token goes into the body here and also into the Authorization header, and each copy
        // is read separately at its own moment.
        return GsonUtil.GsonString(baseRequest);
    }

    /**
     * 获取请求参数
     * 只序列化业务参数，不带公共参数
     */
    @SuppressLint("SimpleDateFormat")
    public <TReqBusParams> String getParamsZb(TReqBusParams t) {
        // No common fields are added, so this body lacks the device, channel, time and token
        // values that getParams includes.
        return GsonUtil.GsonString(t);
    }


}
