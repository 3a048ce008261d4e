/*
 * Asynchronous version-info queries: each call returns a TaskChain at once and delivers its
 * outcome through the callbacks passed in, not as a return value.
 */
package app.version.info;

import app.ResourceCallback;
import app.progress.ProgressCallback;
import app.task.TaskChain;

import java.util.List;

public interface AppInfoApi {
    TaskChain fetchInfo(String id, ResponseCallback<AppInfo2> callback, ProgressCallback progress);

    TaskChain fetchList(String id, ResponseCallback<List<AppInfo2>> callback);

    TaskChain fetchInfoPair(String writeKey, String readKey, ResponseCallback<AppInfo2> callback, ProgressCallback progress);

    TaskChain reportEvent(String id, ResourceCallback eventInfo);
}
