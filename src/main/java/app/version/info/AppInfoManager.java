/*
 * Implements the version-info API by chaining background tasks. QueryLoader fetches a package's
 * record, InfoResultListener is given the cache and progress callback, and ResponseWrapper hands
 * the result to the caller's callback. Lists use ListQueryLoader instead, and event reporting ends
 * in ResourceLoadTask. The manager keeps the application context, optional request keys and the
 * cache. release clears all three, after which getLocalInfo and getCache no longer work.
 */
package app.version.info;

import android.content.Context;

import app.ResourceCallback;
import app.InfoResultListener;
import app.ListQueryLoader;
import app.QueryLoader;
import app.RequestParams;
import app.ResourceLoadTask;
import app.ResponseWrapper;
import app.TaskRunner;
import app.task.TaskChain;
import app.progress.ProgressCallback;

import java.util.List;

public class AppInfoManager implements AppInfoApi {

    private Context context;
    /**
     * Only the three-argument constructor sets this; otherwise every QueryLoader is given null.
     */
    private RequestParams request;
    private AppInfoCache cache;

    public AppInfoManager(Context context) {
        this(context, null);
    }

    public AppInfoManager(Context context, AppInfoCache cache) {
        // Only the application context is kept, so the manager does not hold a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        if (cache == null) {
            this.cache = new AppInfoCache(this.context);
        } else {
            this.cache = cache;
        }
    }

    /**
     * Unlike the two-argument constructor, this one always builds a fresh cache.
     */
    public AppInfoManager(Context context, String writeKey, String readKey) {
        this.context = context.getApplicationContext();
        this.request = new RequestParams();
        request.writeKey = writeKey;
        request.readKey = readKey;
        this.cache = new AppInfoCache(this.context);
    }

    @Override
    public TaskChain fetchInfo(String packageName, ResponseCallback<AppInfo2> callback, ProgressCallback progressCallback) {
        return TaskRunner.execute(new QueryLoader(context, request), packageName, null)
                .then(new InfoResultListener(cache, progressCallback))
                .then(new ResponseWrapper<AppInfo2>(callback));
    }

    @Override
    public TaskChain fetchList(String resId, ResponseCallback<List<AppInfo2>> callback) {
        return TaskRunner.execute(new ListQueryLoader(context), resId)
                .then(new ResponseWrapper<List<AppInfo2>>(callback));
    }

    @Override
    public TaskChain fetchInfoPair(String packageName, String content, ResponseCallback<AppInfo2> callback, ProgressCallback progressCallback) {
        // Same chain as fetchInfo, except that the content argument is passed to the loader where
        // fetchInfo passes null.
        return TaskRunner.execute(new QueryLoader(context, request), packageName, content)
                .then(new InfoResultListener(cache, progressCallback))
                .then(new ResponseWrapper<AppInfo2>(callback));
    }

    @Override
    public TaskChain reportEvent(String packageName, ResourceCallback event) {
        return TaskRunner.execute(new QueryLoader(context, request), packageName, null)
                .then(new ResourceLoadTask(cache, event));
    }

    public String getLocalInfo(String packageName) {
        // Throws NullPointerException after release, because release sets the cache to null.
        return this.cache.get(packageName);
    }

    public AppInfoCache getCache() {
        return this.cache;
    }

    public void release() {
        context = null;
        cache = null;
        request = null;
    }
}
