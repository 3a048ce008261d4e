// Stand-in for the Alibaba Resin download SDK (com.aliyun.maliang.android.libresin, not served): the download callbacks, no-ops to override.
package com.aliyun.maliang.android.libresin;

public class ResinCallback {
    public void onDownloadCompleteCallback(int taskId, String url, String dirName, String savePath, String[] files) {
    }

    public void onDownloadProgressCallback(int taskId, String url, String dirName, String savePath, int progress, int index) {
    }

    public void onDownloadErrorCallback(int taskId, String url, String errorCode, String errorInfo, String msg) {
    }
}
