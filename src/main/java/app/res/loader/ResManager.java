/*
 * Manages downloadable resource cases, one per recognition mode plus a default case, stored in a
 * storage directory and its res subdirectory. The constructor prepares the directories, calls
 * deleteDirectoryOrContents on both when the stored SDK version differs, and starts a bulk fetch
 * of every case's library name. LoadSuccessListener or LoadErrorListener then update the shared
 * resPaths, resReady and loading state. Requests made before resources are ready wait in
 * runWhenReady; afterwards each one either finishes through a posted callback or triggers a
 * per-case download whose task verifies the case.
 */
package app.res.loader;

import android.content.Context;

import app.DefaultResCase;
import app.FileUtils;
import app.RecognitionMode;
import app.ResConfig;
import app.ResFileStore;
import app.ResLoaderBase;
import app.ResourceApi;
import app.SdkInitializer;
import app.SdkVersion;
import app.StorageConfig;
import app.TaskExecutor;
import app.VersionRecord;
import app.action.Action2;
import app.action.ResultListener;
import app.device.PathHolder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ResManager extends ResLoaderBase implements ResourceApi {
    private static final boolean DEBUG = false;
    private static final String TAG = "DuMixResManager";
    private DefaultResCase defaultCase;
    /**
     * Set to true by LoadErrorListener after a failed fetch, and to false on success or when a new
     * fetch starts.
     */
    private boolean loading;
    /**
     * Static, so it is shared by all instances; DownloadFinishTask sets it.
     */
    private static boolean initialized = false;
    /**
     * Maps each mode to a class name, filled in the static block; getCase instantiates from this
     * table, and fetchAllRes sizes its array from it.
     */
    private static final Map<RecognitionMode, String> RES_CLASSES = new HashMap();
    /**
     * Per-instance cache, so each mode is instantiated once; a failed creation is not cached and
     * is retried on the next call.
     */
    private final Map<RecognitionMode, ResCase> casesByType = new HashMap();
    private File dir = null;
    private File resDir = null;

    public ResManager(Context context) {
        this.loading = false;
        this.context = context.getApplicationContext();
        this.dir = new File(ResConfig.getStoragePath(context));
        this.resDir = new File(this.dir, "res");
        if (!SdkInitializer.isInitialized()) {
            SdkInitializer.init(new StorageConfig(this.dir.getAbsolutePath()));
        }
        // Runs before the directories are ensured, so directories deleted on a version mismatch
        // are recreated right after.
        initVersion(context);
        FileUtils.ensureDirectory(this.dir);
        FileUtils.ensureDirectory(this.resDir);
        // Built before fetchAllRes, which uses it at once.
        this.fileStore = new ResFileStore(context.getApplicationContext(), this.dir);
        fetchAllRes();
    }

    static {
        RES_CLASSES.put(RecognitionMode.ON_DEVICE_IR, OnDeviceResCase.class.getName());
        RES_CLASSES.put(RecognitionMode.CLOUD_IR, CloudResCase.class.getName());
        RES_CLASSES.put(RecognitionMode.FACE, FaceResCase.class.getName());
    }

    /**
     * Decides how to finish one case request. With no context it does nothing. If resources are
     * not ready and a case is given, the request is queued as a ResResolveTask that re-enters this
     * method later. Otherwise a case that is not yet loaded is downloaded if it needs an update,
     * fails its file check or fails verify, with ResLoadTask finishing the work. Every other case,
     * including a null case, gets its callback posted.
     */
    private void resolveCase(ResCase resCase, ResConfig resConfig, Action2 action2) {
        if (this.context == null) {
            return;
        }
        if (resCase == null || this.resReady) {
            if (resCase != null && !resCase.isLoaded()) {
                // Short-circuits in order, so verify runs only when no update is needed and the
                // files are present; for example, needsUpdate returning true skips both checks and
                // goes straight to download.
                if (needsUpdate(resCase.getSoName()) || !resCase.checkFiles(this.dir, this.resDir) || !resCase.verify(resConfig, this.dir, this.resDir)) {
                    this.download(resCase.getSoName(), new ResLoadTask(this, resCase, resConfig, action2), null);
                    return;
                }
            }
            postCallback(action2);
            return;
        }
        runWhenReady(new ResResolveTask(this, resCase, resConfig, action2));
        // A true flag means the last fetch failed, so the fetch is retried; fetchAllRes clears the
        // flag before fetching.
        if (loading) {
            fetchAllRes();
        }
    }

    private void postCallback(Action2 action2) {
        // CallbackNotifyTask checks the context again when it runs.
        if (action2 != null && this.context != null) {
            TaskExecutor.post(new CallbackNotifyTask(this, action2));
        }
    }

    public static void setInitialized(boolean flag) {
        initialized = flag;
    }

    /**
     * These static accessors give the package's task and listener classes access to private state.
     */
    public static File getDir(ResManager manager) {
        return manager.dir;
    }

    public static File getResDir(ResManager manager) {
        return manager.resDir;
    }

    public static void resolveCaseWith(ResManager manager, ResCase resCase, ResConfig resConfig, Action2 action2) {
        manager.resolveCase(resCase, resConfig, action2);
    }

    public static void postCallbackFor(ResManager manager, Action2 action2) {
        manager.postCallback(action2);
    }

    public static boolean setLoading(ResManager manager, boolean flag) {
        manager.loading = flag;
        return flag;
    }

    /**
     * Builds the list of library names to fetch: the default case at index 0, then one entry per
     * mode in RES_CLASSES, so three modes give an array of four. Mode order follows HashMap
     * iteration and is unspecified. getCase has to return a non-null case for every mode here.
     */
    private void fetchAllRes() {
        String[] relist = new String[RES_CLASSES.size() + 1];
        relist[0] = getDefaultCase().getSoName();
        int i = 0 + 1;
        for (RecognitionMode key : RES_CLASSES.keySet()) {
            relist[i] = getCase(key).getSoName();
            i++;
        }
        this.loading = false;
        // New listeners bound to this manager are installed before each fetch.
        this.fileStore.setErrorListener(new LoadErrorListener(this));
        this.fileStore.fetch(relist, new LoadSuccessListener(this));
    }

    /**
     * Keeps the stored record when it matches the current SDK version. On a mismatch it clears
     * both directories and starts a fresh current record; with no stored record it simply creates
     * one.
     */
    private void initVersion(Context context) {
        VersionRecord version = VersionRecord.load(context);
        if (version != null && version.getVersion() != SdkVersion.getVersion()) {
            FileUtils.deleteDirectoryOrContents(this.dir, true);
            FileUtils.deleteDirectoryOrContents(this.resDir, true);
            version = VersionRecord.createCurrent();
        } else if (version == null) {
            version = VersionRecord.createCurrent();
        }
        this.versionRecord = version;
    }

    private DefaultResCase getDefaultCase() {
        // Created lazily on first use and reused after that.
        if (this.defaultCase == null) {
            this.defaultCase = new DefaultResCase();
        }
        return this.defaultCase;
    }

    /**
     * Returns false when the case is not ready; otherwise it returns verify's result, with no
     * config, against the storage and res directories.
     */
    public boolean prepareRes(RecognitionMode recognitionMode) {
        boolean isCaseReady = isCaseReady(recognitionMode);
        if (isCaseReady) {
            return getCase(recognitionMode).verify(null, new File(getDirPath()), new File(getResDirPath()));
        }
        return isCaseReady;
    }

    public void loadCase(RecognitionMode recognitionMode, ResConfig resConfig, Action2 action2) {
        resolveCase(getCase(recognitionMode), resConfig, action2);
    }

    public void loadDefault(Action2 action2) {
        DefaultResCase defaultCase = getDefaultCase();
        // Copies the static initialized flag into the default case, which is then resolved with no
        // config.
        defaultCase.setInitialized(initialized);
        resolveCase(defaultCase, null, action2);
    }

    public void setConfig(ResConfig resConfig) {
        getDefaultCase().applyConfig(resConfig, this.resDir);
    }

    @Override
    public void loadResources(RecognitionMode recognitionMode, Action2 task) {
        final ResCase resCase = getCase(recognitionMode);
        if (resCase != null) {
            runWhenReady(new ResCheckTask(this, resCase, task));
        } else if (task != null) {
            task.run();
        }
    }

    @Override
    public void setListener(ResultListener<ResourceStatus> resultListener) {
        this.listener = resultListener;
    }

    public void release() {
        releaseResources();
    }

    public String getDirPath() {
        return this.dir.getAbsolutePath();
    }

    public String getResDirPath() {
        return this.resDir.getAbsolutePath();
    }

    /**
     * A null mode becomes FACE, unless PathHolder.getCacheDir() equals "6", in which case it
     * becomes IMU. IMU has no entry in RES_CLASSES, so that path returns null. A reflection
     * failure also returns null.
     */
    public ResCase getCase(RecognitionMode recognitionMode) {
        if (recognitionMode == null) {
            recognitionMode = !PathHolder.getCacheDir().equals("6") ? RecognitionMode.FACE : RecognitionMode.IMU;
        }
        if (this.casesByType.containsKey(recognitionMode)) {
            return this.casesByType.get(recognitionMode);
        }
        if (RES_CLASSES.containsKey(recognitionMode)) {
            String name = RES_CLASSES.get(recognitionMode);
            try {
                ResCase obj2 = (ResCase) Class.forName(name).newInstance();
                this.casesByType.put(recognitionMode, obj2);
                return obj2;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * A mode with no case counts as ready. Otherwise ready means no update is needed and the files
     * are present; verify is not called.
     */
    public boolean isCaseReady(RecognitionMode recognitionMode) {
        ResCase caseObj = getCase(recognitionMode);
        return (caseObj == null || (!needsUpdate(caseObj.getSoName()) && caseObj.checkFiles(this.dir, this.resDir))) ? true : false;
    }
}
