// Stand-in for the MSA OAID SDK's empty supplier (com.bun.miitmdid, not served): nothing supported, no ids.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
    public boolean isSupported() { return false; }

    public boolean isLimited() { return false; }

    public String getOAID() { return ""; }

    public String getVAID() { return ""; }

    public String getAAID() { return ""; }

    public boolean isSupportRequestOAIDPermission() { return false; }
}
