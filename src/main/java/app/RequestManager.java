package app;

import app.version.info.AppInfo2;
import d.d.b.mapview.MapEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the case requests under way (one DownloadCallback per url) and hands each loaded case on
 * to its callback and, as a route result, to the source listener.
 */
public class RequestManager {

    public interface Listener {
        void onLoaded(AppInfo2 appInfo);
    }

    public interface Callback {
        void handleResult(AppInfo2 appInfo);
    }

    private final Map<String, DownloadCallback> tasks = new HashMap<>();
    private Callback callback;
    private MapEventListener source;

    /** The listener hears every loaded case. */
    public void setListener(Listener listener) {
        callback = listener == null ? null : listener::onLoaded;
    }

    public void setSource(MapEventListener source) {
        this.source = source;
    }

    /** Starts a request for the case at url; the download answers through the returned task. */
    public DownloadCallback request(String url) {
        DownloadCallback task = new DownloadCallback(this, url);
        tasks.put(url, task);
        return task;
    }

    public static Map<String, DownloadCallback> getTasks(RequestManager manager) {
        return manager.tasks;
    }

    public static Callback getCallback(RequestManager manager) {
        return manager.callback;
    }

    public static MapEventListener getSource(RequestManager manager) {
        return manager.source;
    }
}
