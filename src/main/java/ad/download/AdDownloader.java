/*
 * Turns ad events into an APK download-and-install flow, keeping one state machine and a listener
 * list. handleAction dispatches each event: a start builds a DownloadTask with a callback, a
 * restart resets state first, an install hands the stored file to an Installer, and a release
 * tears down every task and pending fetch. Download callbacks write the shared progress and state,
 * and updateState notifies listeners only on the transitions it knows. Failures with code 0 or 3
 * fetch fresh APK details and run a new task whose own failures are not retried; other failures
 * are reported, and their track id is kept so a later success is reported too.
 */
package ad.download;

import android.app.Activity;
import android.content.Context;

import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;

import ad.data.ApkInfoFetcher;
import ad.data.DownloadTrackStore;
import ad.data.InstallGuard;

import ad.download.report.event.EventReporter;
import ad.download.report.event.params.ParamsProvider;
import ad.download.util.ActivityResolver;
import ad.download.util.FileUriProvider;
import ad.download.util.InstallPermissionChecker;
import ad.download.config.RemoteConfig;
import ad.download.install.Installer;
import ad.download.install.InstallerFactory;
import ad.download.monitor.EventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles download, install and cancel events and drives DownloadTask
 */
public class AdDownloader {
    /**
     * Fetches fresh APK details when a first download fails with code 0 or 3.
     */
    private final ApkInfoFetcher fetcher = new ApkInfoFetcher();
    /**
     * Reassigned on every start and every retry, so callbacks and cancelCurrent act on the newest
     * task only.
     */
    private DownloadTask currentDownload;//current working
    /**
     * Holds every task started, retries included, so cancelAll can release all of them, not just
     * the newest.
     */
    private final Set<DownloadTask> activeDownloads = new HashSet<>(); //all started

    /**
     * Changed through updateState, except in restart, which writes DEFAULT directly.
     */
    private volatile DownloadState state = DownloadState.DEFAULT;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<DownloadListener> listeners = new ArrayList<>();
    /**
     * Last value passed to onProgress by either the first task or the retry task; restart and
     * cancel never reset it.
     */
    private int progress = 0;
    /**
     * Set only after an install result passes both the installer and the permission check.
     */
    private boolean installed = false;
    /**
     * Held weakly so the downloader does not keep the host context alive; get() is read again at
     * each task creation and install.
     */
    public WeakReference<Context> contextRef;

    /**
     * The given listener becomes the first in the list; addListener appends more.
     */
    public AdDownloader(Context context, AdDownloader.DownloadListener listener) {
        contextRef = new WeakReference<Context>(context);
        listeners.add(listener);
    }

    // --- Actions ---
    public static class StartAction extends AdEvent {
        /**
         * The ad whose APK is downloaded; a start is ignored while state is STARTED.
         */
        public AdInfo info;

        public StartAction(AdInfo info) {
            this.info = info;
        }
    }

    /**
     * Requests cancelling the newest task, unless the remote switch download_cancelable_switch is
     * 1.
     */
    public static class CancelAction extends AdEvent {
    }

    public static class InstallAction extends AdEvent {
        public AdInfo info;

        public InstallAction(AdInfo info) {
            this.info = info;
        }
    }

    /**
     * Requests a fresh download whatever the current state.
     */
    public static class RestartAction extends AdEvent {
        public AdInfo info;

        public RestartAction(AdInfo info) {
            this.info = info;
        }
    }

    /**
     * DEFAULT until the first start, then moved by updateState.
     */
    public enum DownloadState {
        DEFAULT, STARTED, COMPLETE, ERROR
    }


    /**
     * A switch value of 1 makes cancel a no-op; with the default -1 or any other value the newest
     * task is cancelled, and tasks started earlier are left alone.
     */
    private void cancelCurrent() {
        if (RemoteConfig.get("download_cancelable_switch", Integer.class, -1) == 1) {
            return;
        }

        if (currentDownload != null) {
            currentDownload.cancel();
        }
    }

    /**
     * Acts on four pairs only: DEFAULT or ERROR to STARTED fires onStarted, STARTED to COMPLETE
     * fires onCompleted, and STARTED to ERROR fires onFailed. Any other pair, such as COMPLETE to
     * STARTED or STARTED to STARTED, leaves state unchanged and tells no listener.
     */
    private void updateState(DownloadState from, DownloadState to) {
        if (from == DownloadState.DEFAULT && to == DownloadState.STARTED) {
            //DEFAULT -> STARTED
            state = to;
            for (DownloadListener listener : listeners) {
                listener.onStarted();
            }
        } else if (from == DownloadState.STARTED && to == DownloadState.COMPLETE) {
            //STARTED -> COMPLETE
            state = to;
            for (DownloadListener listener : listeners) {
                listener.onCompleted();
            }
        } else if (from == DownloadState.STARTED && to == DownloadState.ERROR) {
            //STARTED -> ERROR
            state = to;
            for (DownloadListener listener : listeners) {
                listener.onFailed();
            }
        } else if (from == DownloadState.ERROR && to == DownloadState.STARTED) {
            //ERROR -> RESTART
            state = to;
            for (DownloadListener listener : listeners) {
                listener.onStarted();
            }
        }

    }


    /**
     * The guard blocks only STARTED, so a start from COMPLETE builds and starts a task, but
     * updateState has no COMPLETE to STARTED branch and the state stays COMPLETE.
     */
    private void startDownload(StartAction action) {
        if (state.equals(DownloadState.STARTED)) {
            TapADLogger.d("Download in progress. Pls not start multiple times");
            return;
        }

        // Monitor URLs fire before the task exists, so they are tracked even if the download later
        // fails.
        EventTracker.getInstance().track(action.info.downloadStartMonitorUrls);
        //初始化Download
        currentDownload = new DownloadTask(contextRef.get(), action.info, true);
        DownloadTask.DownloadCallback callback = new DownloadTask.DownloadCallback() {
            @Override
            public void onProgress(int progress) {
                TapADLogger.d("onProgress:" + progress);
                AdDownloader.this.progress = progress;
                for (DownloadListener listener : listeners) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onSuccess(File apkFile) {
                // The current state is normally STARTED here, giving STARTED to COMPLETE and
                // onCompleted.
                updateState(state, DownloadState.COMPLETE);
                currentDownload.release();
                // A stored track id means an earlier attempt for this ad failed; the recovery is
                // reported with code "0" and the id is removed, so it is reported once.
                if (DownloadTrackStore.contains(action.info.trackId)) {
                    EventReporter.getInstance().event(268435470).send(new ParamsProvider() {
                        @Override
                        public Map<String, String> getParams() throws Exception {
                            Map<String, String> params = new HashMap<>();
                            params.put("code", "0");
                            params.put("msg", "success after download again");
                            params.put("space_id", action.info.spaceId + "");
                            params.put("track_id", action.info.trackId);
                            return params;
                        }
                    });
                    DownloadTrackStore.remove(action.info.trackId);
                }
            }

            @Override
            public void onFail(int code, Exception e) {
                TapADLogger.e("onFail:" + code + " e:" + (e != null ? e.getCause() : ""));

                // codes 3 and 0 retry with a url fetched from getDownloadInfoUrl
                if (code == 3 || code == 0) {
                    // State stays STARTED; fetchAndDownload replaces currentDownload with a new
                    // task.
                    fetchAndDownload(action.info);
                } else {
                    updateState(state, DownloadState.ERROR);
                    currentDownload.release();
                    // Remembered so that a later successful download for the same track id is
                    // reported as a recovery.
                    DownloadTrackStore.add(action.info.trackId);

                    EventReporter.getInstance().event(268435470).send(new ParamsProvider() {
                        @Override
                        public Map<String, String> getParams() throws Exception {
                            Map<String, String> params = new HashMap<>();
                            // Offset by 5051, so failure code 2 is sent as "5053".
                            params.put("code", (5051 + code) + "");
                            params.put("msg", e != null ? e.getMessage() : "");
                            params.put("space_id", action.info.spaceId + "");
                            params.put("track_id", action.info.trackId);
                            return params;
                        }
                    });
                }
            }

        };

        // Registered before start so that a release arriving mid-download can still reach it.
        activeDownloads.add(currentDownload);
        currentDownload.setCallback(callback);
        currentDownload.start();
        updateState(state, DownloadState.STARTED);

    }

    /**
     * Builds the replacement task at once, fetches details from getDownloadInfoUrl on an IO thread
     * and handles the result on the main thread; the task starts only after the details arrive.
     */
    private void fetchAndDownload(AdInfo info) {
        TapADLogger.d("download With OtherUrl");
        //初始化Download
        currentDownload = new DownloadTask(contextRef.get(), info, true);

        Disposable disposable = fetcher.fetchDetails(info.appInfo.getDownloadInfoUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApkInfoDetails>() {
                    @Override
                    public void accept(ApkInfoDetails apkInfoDetails) {
                        // Overwrites URLs, size, MD5 and package name in place on the same AdInfo
                        // object the new task was built with.
                        info.appInfo.apkUrls = apkInfoDetails.apkUrlInfoList;
                        info.appInfo.apkSize = apkInfoDetails.size;
                        info.appInfo.apkMd5 = apkInfoDetails.md5;
                        info.appInfo.packageName = apkInfoDetails.identifier;

                        DownloadTask.DownloadCallback callback = new DownloadTask.DownloadCallback() {
                            @Override
                            public void onProgress(int progress) {
                                TapADLogger.d("onProgress:" + progress);
                                AdDownloader.this.progress = progress;
                                for (DownloadListener listener : listeners) {
                                    listener.onProgress(progress);
                                }
                            }

                            @Override
                            public void onSuccess(File apkFile) {
                                TapADLogger.d("onSuccess:" + apkFile.getName());
                                // Unlike the first attempt, a retry success does no track-store
                                // reporting.
                                updateState(state, DownloadState.COMPLETE);
                                currentDownload.release();
                            }

                            @Override
                            public void onFail(int code, Exception e) {
                                TapADLogger.e("onFail:" + code + " e:" + (e != null ? e.getCause() : ""));
                                // Retry failures are reported but neither added to
                                // DownloadTrackStore nor retried again.
                                EventReporter.getInstance().event(268435470).send(new ParamsProvider() {
                                    @Override
                                    public Map<String, String> getParams() {
                                        Map<String, String> params = new HashMap<>();
                                        params.put("code", (5051 + code) + "");
                                        params.put("msg", e != null ? e.getMessage() : "");
                                        params.put("space_id", info.spaceId + "");
                                        params.put("track_id", info.trackId);
                                        return params;
                                    }
                                });
                                updateState(state, DownloadState.ERROR);
                                currentDownload.release();
                            }
                        };

                        activeDownloads.add(currentDownload);
                        currentDownload.setCallback(callback);
                        currentDownload.start();
                        // State is normally still STARTED from the first attempt, so this pair is
                        // ignored and listeners get no second onStarted.
                        updateState(state, DownloadState.STARTED);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed fetch moves state to ERROR and releases the unstarted task; no
                        // event is reported.
                        TapADLogger.e("onFail:" + throwable.getMessage());
                        updateState(state, DownloadState.ERROR);
                        currentDownload.release();
                    }
                });
        // Kept so cancelAll can stop a fetch that has not yet returned.
        disposables.add(disposable);
    }


    /**
     * When the context no longer resolves to an Activity, the APK file is missing, or no installer
     * is created, nothing happens and no listener is told.
     */
    private void installApk(final AdInfo info) {
        InstallGuard.check();
        final Activity hostActivity = ActivityResolver.resolve(contextRef.get());
        TapADLogger.d("gotoInstall internal");
        if (null != hostActivity) {
            final File apkFile = DownloadTask.getApkFile(hostActivity, info);
            if (apkFile.exists()) {
                TapADLogger.d("gotoInstall internal:" + apkFile.getAbsolutePath());
                Installer installer = InstallerFactory.create(hostActivity, apkFile, info);
                if (installer != null) {
                    installer.install(new Installer.InstallCallback() {
                        @Override
                        public void onResult(boolean result) {
                            // Success needs both a positive installer result and the permission
                            // checker accepting the file's URI; anything else fires
                            // onInstallFailed.
                            if (result && InstallPermissionChecker.canInstall(hostActivity, FileUriProvider.getUri(hostActivity, apkFile))) {
                                for (DownloadListener listener : listeners) {
                                    listener.onInstalled();
                                }
                                installed = true;
                            } else {
                                TapADLogger.d("install fail");
                                for (DownloadListener listener : listeners) {
                                    listener.onInstallFailed();
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Writing DEFAULT directly bypasses the STARTED guard, so a new task starts even while one
     * runs, and DEFAULT to STARTED fires onStarted.
     */
    private void restart(AdInfo info) {
        state = DownloadState.DEFAULT;
        startDownload(new StartAction(info));
    }

    private void cancelAll() {
        for (DownloadTask download : activeDownloads) {
            download.release();
        }

        // Emptied after the loop so a later release does not release the same tasks twice.
        activeDownloads.clear();

        // clear disposes pending fetches but keeps the composite usable, so later retries can
        // still add to it.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
    }

    /**
     * Affects tasks and installs created afterwards; tasks already built keep the context they
     * were given.
     */
    public void setContext(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * No duplicate check, so a listener added twice gets each callback twice.
     */
    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    /**
     * Dispatches on the event's type; a ReleaseEvent tears everything down, and an event of any
     * unlisted type is ignored.
     */
    public void handleAction(AdEvent action) {
        if (action instanceof StartAction) {
            startDownload((StartAction) action);
        } else if (action instanceof ReleaseEvent) {
            cancelAll();
        } else if (action instanceof InstallAction) {
            installApk(((InstallAction) action).info);
        } else if (action instanceof RestartAction) {
            restart(((RestartAction) action).info);
        } else if (action instanceof CancelAction) {
            cancelCurrent();
        }
    }

    public int getProgress() {
        return progress;
    }

    public DownloadState getState() {
        return state;
    }

    public boolean isInstalled() {
        return installed;
    }

    /**
     * Every callback goes to each registered listener in the order the listeners were added.
     */
    public interface DownloadListener {
        void onProgress(int progress);

        void onInstalled();

        void onInstallFailed();

        void onStarted();

        void onCompleted();

        void onFailed();
    }
}
