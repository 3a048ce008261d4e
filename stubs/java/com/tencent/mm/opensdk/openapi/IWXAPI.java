// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by the registry here), which
// MiniProgramLauncher reaches by reflection. WeChat counts as installed when the package manager
// knows com.tencent.mm (on a device: WeChat is installed; in a test: the test installed it).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    /** Hands the request to WeChat; false when WeChat is absent. */
    boolean sendReq(BaseReq req);
}
