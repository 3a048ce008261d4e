// Stand-in for the Alibaba Resin download SDK (com.aliyun.maliang.android.libresin, not served): its settings.
package com.aliyun.maliang.android.libresin;

public class ResinConfig {
    /** Directory the downloads are saved and unpacked in. */
    public String downloadRecordPath;
}
