// Stand-in for the WeChat open SDK's request base (see openapi.IWXAPI): a request writes its
// fields into the extras handed to WeChat.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public abstract void toBundle(Bundle b);
}
