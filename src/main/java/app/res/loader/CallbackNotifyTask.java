/*
 * Runnable that ResManager posts to run a completion callback later; the callback runs only if it
 * is non-null and the manager's context is still set.
 */
package app.res.loader;

import app.action.Action2;

public class CallbackNotifyTask implements Runnable {
    public final ResManager manager;
    public final Action2 callback;

    public CallbackNotifyTask(ResManager loader, Action2 callback) {
        this.manager = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null && this.manager.context != null) {
            callback.run();
        }
    }
}
