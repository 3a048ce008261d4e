// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): only the members the app calls.
// Its certificate check stays in force: no certificate can be verified here (no trust anchor), so
// InitCert refuses and InitSdk answers 1008616 (cert not init or check not pass) with no callback.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

import java.util.Collections;

public class MdidSdkHelper {

    public static final int SDK_VERSION_CODE = 20230919;

    private static boolean certPassed;

    public static boolean InitCert(Context context, String cert) {
        certPassed = false;
        return certPassed;
    }

    // The timeout bounds the vendor lookup, which never starts without a passed certificate.
    public static void setGlobalTimeout(long timeoutMillis) {
    }

    // 1008612: no vendor OAID service on this host, should a certificate ever pass.
    public static int InitSdk(Context context, boolean logOn, boolean oaid, boolean vaid, boolean aaid,
                              IIdentifierListener listener) {
        return certPassed ? 1008612 : 1008616;
    }

    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        listener.onDenied(Collections.singletonList("com.asus.msa.SupplementaryDID.ACCESS"));
    }
}
