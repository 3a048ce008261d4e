package com.zaltavia.frame.api.util;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * HTTPS 设置：系统信任的证书，按主机名校验
 */
public class SSLContextUtil {

    public static final HostnameVerifier HOSTNAME_VERIFIER = OkHostnameVerifier.INSTANCE;

    /** 系统默认的证书信任（OkHttp 需要与 SSLSocketFactory 一并传入） */
    public static X509TrustManager TRUST_MANAGER;

    /**
     * 以系统信任的证书建 TLS 上下文；失败返回 null（OkHttp 用它自己的默认值）
     */
    public static SSLContext getDefaultSLLContext() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    TRUST_MANAGER = (X509TrustManager) manager;
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, new TrustManager[]{manager}, null);
                    return context;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
