// Stand-in for the Umeng share SDK's platform keys (com.umeng.socialize.PlatformConfig): records the
// WeChat and QQ app ids and file-provider authorities the app sets; UMShareAPI reads them.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId, weixinSecret, weixinProvider, qqId, qqKey, qqProvider;

    public static void setWeixin(String appId, String secret) {
        weixinId = appId;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        qqId = appId;
        qqKey = appKey;
    }

    public static void setQQFileProvider(String authority) {
        qqProvider = authority;
    }
}
