/*
 * Deferred retry for ResManager.resolveCase. runWhenReady queues it while resources are not ready,
 * and it later re-enters resolveCase with the same case, config and callback so the readiness
 * checks run again.
 */
package app.res.loader;

import app.ResConfig;
import app.action.Action2;

public class ResResolveTask implements Runnable {
    public final ResManager manager;
    public final ResCase res;
    public final ResConfig config;
    public final Action2 callback;

    public ResResolveTask(ResManager loader, ResCase resCase, ResConfig config, Action2 callback) {
        this.manager = loader;
        this.res = resCase;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        ResManager.resolveCaseWith(this.manager, res, config, callback);
    }
}
