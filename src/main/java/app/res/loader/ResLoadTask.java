/*
 * Completion step for a download started by ResManager.resolveCase. It records the downloaded case
 * and verifies it with the given config against the manager's directories. On success it posts the
 * callback; on failure it reports a load error to the listener instead, and the callback never
 * runs.
 */
package app.res.loader;

import app.ResConfig;
import app.action.Action2;

public class ResLoadTask implements Action2 {
    public final ResManager manager;
    public final ResCase res;
    public final ResConfig config;
    public final Action2 callback;

    public ResLoadTask(ResManager loader, ResCase resCase, ResConfig config, Action2 callback) {
        this.manager = loader;
        this.res = resCase;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.manager.onDownloaded(res);
        if (res.verify(config, ResManager.getDir(manager), ResManager.getResDir(manager))) {
            ResManager.postCallbackFor(this.manager, callback);
        } else if (this.manager.listener != null) {
            this.manager.listener.onResult(this.manager.createError("load case res fail"));
        }
    }
}
