/*
 * Queued by ResManager.loadResources to run once resources are ready. If the library needs no
 * update and the case's files check out in the manager's directories, the done callback runs at
 * once. Otherwise the library is downloaded and CaseLoadCallback finishes the work.
 */
package app.res.loader;

import app.action.Action2;

public class ResCheckTask implements Runnable {
    public final ResManager manager;
    public final ResCase res;
    public final Action2 onDone;

    public ResCheckTask(ResManager loader, ResCase resCase, Action2 callback) {
        this.manager = loader;
        this.res = resCase;
        this.onDone = callback;
    }

    @Override
    public void run() {
        if (!manager.needsUpdate(res.getSoName()) && res.checkFiles(ResManager.getDir(manager), ResManager.getResDir(manager))) {
            Action2 callback = onDone;
            if (callback != null) {
                callback.run();
                return;
            }
            return;
        }
        // No progress callback is passed for this download.
        this.manager.download(res.getSoName(), new CaseLoadCallback(this), null);
    }
}
