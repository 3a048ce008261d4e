// Stand-in for the WeChat open SDK's factory (see IWXAPI): an API object for an app id. sendReq
// starts WeChat's launch activity with the request's fields as extras.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    static final String WECHAT = "com.tencent.mm";

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(WECHAT);
                if (launch == null) return false;
                Bundle extras = new Bundle();
                req.toBundle(extras);
                extras.putString("appId", appId);
                context.startActivity(launch.putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        };
    }
}
