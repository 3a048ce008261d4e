/*
 * Turns a download failure, reported as an Object, into a String reason. It forwards that reason,
 * wrapped by the SoDownloader's createError, to the downloader's listener when one is set.
 */
package app.res.loader;

import app.action.ResultListener;

public class DownloadErrorListener implements ResultListener {
    public final SoDownloader manager;

    public DownloadErrorListener(SoDownloader downloader) {
        this.manager = downloader;
    }

    @Override
    public void onResult(Object error) {
        // Casts directly, so a result that is not a String throws ClassCastException.
        handleError((String) error);
    }

    public void handleError(String reason) {
        if (this.manager.listener != null) {
            this.manager.listener.onResult(this.manager.createError(reason));
        }
    }
}
