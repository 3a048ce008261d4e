/*
 * Handles a successful resource fetch for a SoDownloader. It merges the returned name-to-path map
 * into the downloader's resPaths, marks resources ready and runs the work queued while waiting.
 */
package app.res.loader;

import app.action.ResultListener;

import java.util.Map;

public class DownloadSuccessListener implements ResultListener {
    public final SoDownloader manager;

    public DownloadSuccessListener(SoDownloader downloader) {
        this.manager = downloader;
    }

    @Override
    public void onResult(Object result) {
        handleSuccess((Map) result);
    }

    public void handleSuccess(Map<String, String> sources) {
        if (sources != null) {
            this.manager.resPaths.putAll(sources);
        }
        // Set even when sources is null, so queued work still runs after an empty result.
        this.manager.resReady = true;
        this.manager.runPending();
    }
}
