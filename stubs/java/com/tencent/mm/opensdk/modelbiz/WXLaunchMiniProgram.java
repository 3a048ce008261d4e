// Stand-in for the WeChat open SDK's mini-program launch request (see openapi.IWXAPI).
package com.tencent.mm.opensdk.modelbiz;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {
    public static class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniprogramType;

        @Override
        public void toBundle(Bundle b) {
            b.putString("userName", userName);
            b.putString("path", path);
            b.putInt("miniprogramType", miniprogramType);
        }
    }
}
