/*
 * Completion step for a ResCheckTask download: it tells the task's manager that the case was
 * downloaded, then runs the task's done callback if one was given.
 */
package app.res.loader;

import app.action.Action2;

public class CaseLoadCallback implements Action2 {
    public final ResCheckTask step;

    public CaseLoadCallback(ResCheckTask task) {
        this.step = task;
    }

    @Override
    public void run() {
        this.step.manager.onDownloaded(this.step.res);
        Action2 callback = step.onDone;
        if (callback != null) {
            callback.run();
        }
    }
}
