/*
 * Pipeline step that turns an AppInfoBean into a loaded resource and reports the outcome. execute
 * parses the first abis entry for a file type and sends errors to the ErrorCallback with code 104.
 * Otherwise it asks the ResourceStore, through loadResourceFile, whether the resource can be
 * loaded. When it can, the bean is prepared, given an ArResource and passed to the ResultListener.
 * For each parsed bean, the ResourceCallback is told whether the store loaded it.
 */
package app;

import app.task.ErrorCallback;
import app.action.ResultListener;
import app.http.ParseException;
import app.http.ResourceParser;
import app.device.ArResource;
import app.analytics.Analytics;
import app.version.info.AppInfo2;
import app.version.info.AppInfoBean;
import app.version.info.ResourceStore;

import java.io.IOException;

public class ResourceLoadTask extends PipelineTask<AppInfoBean, AppInfo2> {

    private ResourceCallback callback;
    public ResourceStore store;

    public ResourceLoadTask(ResourceStore resourceStore, ResourceCallback resourceLoadCallback) {
        this.store = resourceStore;
        this.callback = resourceLoadCallback;
    }

    @Override
    public void release() {
    }

    @Override
    public void execute(AppInfoBean appInfo, ResultListener<AppInfo2> listener, ErrorCallback errorCallback) {
        String message;
        ParseException e;

        // Without a ResourceCallback nothing is reported at all, not even to the error callback.
        if (callback == null) {
            return;
        }
        // A null or empty abis array falls through to the shared error call at the end, with a
        // null cause.
        if (appInfo.abis == null || appInfo.abis.length == 0) {
            message = "resource url is not exists";
            e = null;
        } else {
            // Only the first abis entry is parsed; any further entries are ignored.
            ResourceParser resourceParser = new ResourceParser(appInfo.abis[0]);
            int fileType;
            try {
                fileType = resourceParser.parse();
            } catch (ParseException ex) {
                e = ex;
                message = e.getMessage();
                errorCallback.onError(104, message, e);
                return;
            }
            // When the resource loads, the callback gets false and 0. Otherwise it gets true and
            // the parsed file type, so a type of 2 becomes 2.0f.
            if (loadResource(appInfo, fileType, listener)) {
                callback.onResult(appInfo.packageName, false, 0.0f);
            } else {
                callback.onResult(appInfo.packageName, true, (float) fileType);
            }

            return;
        }
        errorCallback.onError(104, message, e);
    }

    public boolean loadResource(AppInfoBean appInfo, int fileType, ResultListener<AppInfo2> resultListener) {
        return loadResourceFile(appInfo, fileType, true, resultListener);
    }

    public boolean loadResourceFile(AppInfoBean appInfo, int fileType, boolean firstDownload, ResultListener<AppInfo2> listener) {
        if (!store.canLoad(appInfo, fileType)) {
            return false;
        }
        // Only a first download prepares the store. An IOException there is tracked and reported
        // as not loaded, and loadResource always passes true.
        if (firstDownload) {
            try {
                store.prepare(appInfo);
            } catch (IOException e) {
                Analytics.track("first_load_file_manage_failure");
                return false;
            }
        }
        ArResource resource = new ArResource();
        resource.path = appInfo.packageName;
        resource.resource = RecognitionMode.valueOf(appInfo.versionNumber);
        resource.name = store.getPath(appInfo);
        appInfo.file = resource;
        Analytics.track("first_load_file_manage_success");
        // The listener runs inside this call, so it sees the bean before execute reports to the
        // ResourceCallback.
        listener.onResult(appInfo);
        return true;
    }
}
