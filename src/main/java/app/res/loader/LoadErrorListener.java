/*
 * Handles a failed bulk resource fetch for ResManager. It sets the manager's loading flag to true
 * and forwards the reason, wrapped by createError, to the manager's listener if one is set.
 */
package app.res.loader;

import app.action.ResultListener;

public class LoadErrorListener implements ResultListener {
    public final ResManager manager;

    public LoadErrorListener(ResManager loader) {
        this.manager = loader;
    }

    @Override
    public void onResult(Object error) {
        handleError((String) error);
    }

    public void handleError(String reason) {
        // resolveCase reads this flag and, when it is true, starts fetchAllRes again after
        // queueing its request.
        ResManager.setLoading(this.manager, true);
        if (this.manager.listener != null) {
            this.manager.listener.onResult(this.manager.createError(reason));
        }
    }
}
