// Stand-in for the Umeng share SDK's entry (com.umeng.socialize.UMShareAPI) together with the WeChat
// app it hands the authorisation to. No WeChat account exists here: the account is this device's,
// its openid and unionid derived from the configured WeChat app id and a device-local id (ANDROID_ID,
// else an id kept in its own prefs). Without a configured app id the authorisation fails as the SDK
// does. Callbacks arrive on the main Looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Authorises and hands back the user's profile: openid, unionid, name, iconurl, gender, ... */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(platform));
        main.post(() -> {
            String appId = PlatformConfig.weixinId;
            if (TextUtils.isEmpty(appId)) {
                listener.onError(platform, 2, new IllegalStateException("2008 没有配置 " + platform + " 的 appid"));
                return;
            }
            String device = deviceId(activity), openid = "o" + hash(appId + ":" + device).substring(0, 27);
            String unionid = "u" + hash("union:" + appId + ":" + device).substring(0, 27);
            Map<String, String> data = new HashMap<>();
            data.put("openid", openid);
            data.put("uid", unionid);
            data.put("unionid", unionid);
            data.put("name", "微信用户" + unionid.substring(1, 7));
            data.put("iconurl", "");
            data.put("profile_image_url", "");
            data.put("gender", "");
            listener.onComplete(platform, 2, data);
        });
    }

    /** The stand-in answers without another activity, so there is no result to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String deviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        SharedPreferences sp = context.getSharedPreferences("umeng_wx_device", Context.MODE_PRIVATE);
        id = sp.getString("id", null);
        if (id == null) sp.edit().putString("id", id = UUID.randomUUID().toString()).apply();
        return id;
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"));
            return String.format("%064x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
