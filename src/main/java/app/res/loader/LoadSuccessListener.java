/*
 * Handles a successful bulk resource fetch for ResManager. It clears the loading flag, merges the
 * returned name-to-path map into resPaths, marks resources ready and runs the work queued through
 * runWhenReady.
 */
package app.res.loader;

import app.action.ResultListener;

import java.util.Map;

public class LoadSuccessListener implements ResultListener {
    public final ResManager manager;

    public LoadSuccessListener(ResManager loader) {
        this.manager = loader;
    }

    @Override
    public void onResult(Object result) {
        handleLoaded((Map) result);
    }

    public void handleLoaded(Map<String, String> sources) {
        // Clearing the flag stops resolveCase from starting another fetch.
        ResManager.setLoading(this.manager, false);
        if (sources != null) {
            this.manager.resPaths.putAll(sources);
        }
        this.manager.resReady = true;
        this.manager.runPending();
    }
}
