package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.action.Action2;
import app.action.ResultListener;
import app.progress.ProgressCallback;
import app.res.loader.ResCase;
import app.res.loader.ResourceStatus;

/**
 * Base of the AR resource loaders. resPaths maps each package name to the url the server
 * publishes it under (the url carries its version); versionRecord holds the url each package was
 * last downloaded from, so a package needs an update while the two differ. Tasks queued with
 * runWhenReady run once the package list has been fetched (resReady).
 */
public class ResLoaderBase {
    public Context context;
    public ResultListener<ResourceStatus> listener;
    public final Map<String, String> resPaths = new HashMap<>();
    public boolean resReady;
    public ResFileStore fileStore;
    public VersionRecord versionRecord;
    private final List<Runnable> pending = new ArrayList<>();

    public boolean needsUpdate(String name) {
        String url = resPaths.get(name);
        return url == null || !url.equals(versionRecord.getDownloaded(name));
    }

    public void download(String name, Action2 onDone, ProgressCallback progress) {
        String url = resPaths.get(name);
        if (url == null) {
            if (listener != null) {
                listener.onResult(createError("no package " + name + " on the server"));
            }
            return;
        }
        fileStore.download(name, url, onDone, progress);
    }

    public void onDownloaded(ResCase resCase) {
        String name = resCase.getSoName();
        versionRecord.setDownloaded(name, resPaths.get(name));
        versionRecord.save(context);
    }

    public void runWhenReady(Runnable task) {
        if (resReady) {
            task.run();
            return;
        }
        synchronized (pending) {
            pending.add(task);
        }
    }

    public void runPending() {
        List<Runnable> tasks;
        synchronized (pending) {
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public ResourceStatus createError(final String reason) {
        return new ResourceStatus() {
            private boolean cancelled;

            @Override
            public void cancel() {
                cancelled = true;
            }

            @Override
            public boolean isFailed() {
                return !cancelled;
            }

            @Override
            public String getError() {
                return reason;
            }
        };
    }

    public void releaseResources() {
        synchronized (pending) {
            pending.clear();
        }
        listener = null;
        context = null;
    }
}
