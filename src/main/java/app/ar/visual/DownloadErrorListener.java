/*
 * Result listener that reads any result as a ResourceStatus, logs its error, and reports error
 * 5032 with a fixed download message to the VisualManager's callback.
 */
package app.ar.visual;

import android.util.Log;

import app.action.ResultListener;
import app.res.loader.ResourceStatus;

public class DownloadErrorListener implements ResultListener {

    public final VisualManager visualManager;

    public DownloadErrorListener(VisualManager visualManager) {
        this.visualManager = visualManager;
    }

    @Override
    public void onResult(Object result) {
        // Any result that is not a ResourceStatus throws ClassCastException at this cast.
        this.onDownloadError((ResourceStatus) result);
    }


    public void onDownloadError(ResourceStatus status) {
        Log.e("VisualManager", "ErrorCallback:" + status.getError());
        // When no callback is registered, the failure is only logged.
        if (VisualManager.getCallback(this.visualManager) != null) {
            VisualManager.getCallback(this.visualManager).onError(5032, "download so error!!!");
        }

    }
}
