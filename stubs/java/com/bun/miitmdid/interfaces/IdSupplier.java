// Stand-in for the MSA OAID SDK's id supplier (com.bun.miitmdid, not served): the members the app reads.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();

    boolean isSupportRequestOAIDPermission();
}
