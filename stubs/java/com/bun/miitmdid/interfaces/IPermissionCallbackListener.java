// Stand-in for the MSA OAID SDK's permission callback (com.bun.miitmdid, not served).
package com.bun.miitmdid.interfaces;

import java.util.List;

public interface IPermissionCallbackListener {
    void onDenied(List<String> permissions);
}
