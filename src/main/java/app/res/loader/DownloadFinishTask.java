/*
 * Runs when a DownloadTask's library download completes. It records the download, calls verify
 * with all-null arguments, sets the global initialized flag and then runs the task's callback.
 */
package app.res.loader;

import app.action.Action2;

public class DownloadFinishTask implements Action2 {
    public final DownloadTask task;

    public DownloadFinishTask(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.manager.onDownloaded(task.res);
        this.task.res.verify(null, null, null);
        // ResManager.loadDefault later copies this static flag into the default case.
        ResManager.setInitialized(true);
        if (this.task.callback != null) {
            this.task.callback.run();
        }
    }
}
