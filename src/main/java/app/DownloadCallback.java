/*
 * Relays the result of an app-info request for one url to a RequestManager's task map, result
 * callback and source. On a response it removes the task keyed by package name, passes the info to
 * the callback if set, and reports to the source if set. On failure the source gets a failed route
 * result carrying the url, code and message, and the task keyed by url is removed.
 */
package app;

import app.version.info.AppInfo2;
import app.version.info.ResponseCallback;

public class DownloadCallback implements ResponseCallback<AppInfo2> {

    public final RequestManager manager;
    public final String url;

    public DownloadCallback(RequestManager requestManager, String url) {
        this.manager = requestManager;
        this.url = url;
    }

    public void handleResponse(AppInfo2 appInfo) {
        RequestManager.getTasks(manager).remove(appInfo.getPackageName());
        if (RequestManager.getCallback(manager) != null) {
            RequestManager.getCallback(manager).handleResult(appInfo);
        }
        if (RequestManager.getSource(manager) != null) {
            // Only a non-system app that is installed counts as a successful route result with
            // code 0; any other app just signals the source that it is ready.
            if (!appInfo.isSystem() && appInfo.isInstalled()) {
                RequestManager.getSource(manager).onRouteResult(true, appInfo.getPackageName(), appInfo.getFileDir(), 0, "ar case download success!!!");
            } else {
                RequestManager.getSource(manager).onReady();
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (RequestManager.getSource(manager) != null) {
            RequestManager.getSource(manager).onRouteResult(false, url, null, code, message);
        }
        RequestManager.getTasks(manager).remove(url);
    }

    @Override
    public void onResponse(AppInfo2 response) {
        handleResponse(response);
    }
}
