package app;

import app.action.ResultListener;
import app.progress.ProgressCallback;
import app.task.ErrorCallback;
import app.version.info.AppInfo2;
import app.version.info.AppInfoBean;
import app.version.info.AppInfoCache;

/**
 * Step after an info query: keeps the info in the cache, reports the query done (1 of 1) and hands
 * the info on.
 */
public class InfoResultListener extends PipelineTask<AppInfoBean, AppInfo2> {
    private final AppInfoCache cache;
    private final ProgressCallback progress;

    public InfoResultListener(AppInfoCache cache, ProgressCallback progress) {
        this.cache = cache;
        this.progress = progress;
    }

    @Override
    public void release() {
    }

    @Override
    public void execute(AppInfoBean info, ResultListener<AppInfo2> listener, ErrorCallback errorCallback) {
        cache.put(info);
        if (progress != null) {
            progress.onProgress(1, 1);
        }
        listener.onResult(info);
    }
}
