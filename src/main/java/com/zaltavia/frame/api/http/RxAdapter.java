package com.zaltavia.frame.api.http;

import com.zaltavia.frame.api.dto.RespDTO;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * 请求的线程调度与错误转换
 */
public class RxAdapter {

    /**
     * 在 io 线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * code 不是 RespDTO.SUCCESS 的返回、HTTP 错误与网络异常都转成 ApiException，走 onError
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream
                .map(t -> {
                    if (t instanceof RespDTO && ((RespDTO<?>) t).getCode() != RespDTO.SUCCESS) {
                        throw new ApiException(((RespDTO<?>) t).getCode(), ((RespDTO<?>) t).getMsg());
                    }
                    return t;
                })
                .onErrorResumeNext((Throwable e) -> Observable.error(e instanceof ApiException ? e
                        : e instanceof HttpException ? new ApiException(((HttpException) e).code(), e.getMessage())
                        : new ApiException(-1, e.getMessage())));
    }

    /**
     * 服务端或网络错误：code 为服务端的 code（HTTP 错误为状态码，网络异常为 -1）
     */
    public static class ApiException extends RuntimeException {
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
