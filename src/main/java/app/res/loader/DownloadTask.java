/*
 * Runnable that makes sure a case's native library is usable before running a callback. It judges
 * the current install from three things: whether the downloader is ready, whether the library file
 * exists (checked only when a file name is known), and whether the library needs an update. If the
 * install is usable, the callback runs at once; otherwise a download starts and DownloadFinishTask
 * runs the same callback once it completes.
 */
package app.res.loader;

import android.text.TextUtils;

import app.FileUtils;
import app.Logger;
import app.action.Action2;
import app.progress.ProgressCallback;

public class DownloadTask implements Runnable {
    public final SoDownloader manager;
    public final ResCase res;
    public final Action2 callback;
    public final ProgressCallback progress;

    public DownloadTask(SoDownloader downloader, ResCase resCase, Action2 callback, ProgressCallback callback2) {
        this.manager = downloader;
        this.res = resCase;
        this.callback = callback;
        this.progress = callback2;
    }

    private void startDownload() {
        // Reports zero progress before the download starts, when a progress callback was given.
        if (this.progress != null) {
            this.progress.onProgress(0, 0);
        }
        Logger.log("EglCoreManager", "start downloading so:" + this.res.getSoName());
        // DownloadFinishTask receives this task, so after the download it can reach manager, res
        // and callback.
        this.manager.download(this.res.getSoName(), new DownloadFinishTask(this), this.progress);
    }

    @Override
    public void run() {
        // True when no download is needed.
        boolean enabled;
        // With no file name recorded, the file-existence check is skipped and only readiness and
        // update state decide.
        if (TextUtils.isEmpty(SoDownloader.getSoFileName(this.manager))) {
            if (this.manager.isReady() && !this.manager.needsUpdate(this.res.getSoName())) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            // Example: if the downloader is ready, the file is present and no update is needed,
            // enabled is true and the callback runs now; a missing file starts a download even
            // when the downloader is ready.
            if (this.manager.isReady() && FileUtils.fileExists(SoDownloader.getSoDir(this.manager), SoDownloader.getSoFileName(this.manager)) && !this.manager.needsUpdate(this.res.getSoName())) {
                enabled = true;
            } else {
                enabled = false;
            }
        }
        if (enabled) {
            if (this.callback != null) {
                this.callback.run();
            }
        } else {
            startDownload();
        }
    }
}
