package app.pelralix.engine;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;

import app.CaseInfo;
import app.DuMixCallback;
import app.ErrorType;
import app.SdkInitializer;
import app.SetupInfo;
import app.pelralix.callback.PelraLixEventListener;
import app.pelralix.callback.TouchHandler;

/**
 * Stand-in for the PelraLix digital-human engine and its DuMix core (the native engine and its
 * plugin can't be had). It keeps the ids, times, surface and state it is given; the plugin load,
 * the setup and the case load answer on the main Looper through PelraLixLoadCallback and
 * DuMixCallbackImpl: setup succeeds when the SDK was initialized and an app key is given, a case
 * loads when one was named.
 */
public class PelraLixEngine {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DuMixCallback duMixCallback = new DuMixCallbackImpl(this);
    private final String caseId;
    private final String appKey;
    private final String sceneId;
    private final String userId;
    private PelraLixEventListener eventListener;
    private TouchHandler touchHandler;
    private CaseInfo caseInfo;
    private SurfaceTexture surface;
    private boolean setupResult;
    private boolean caseLoaded;
    private long setupStartTime;
    private long caseLoadStartTime;
    private long startTime;
    private String runningScene;

    public PelraLixEngine(String caseId, String appKey, String sceneId, String userId) {
        this.caseId = caseId;
        this.appKey = appKey;
        this.sceneId = sceneId;
        this.userId = userId;
    }

    /** Loads the engine's plugin; the loader answers through PelraLixLoadCallback. */
    public void load() {
        final PelraLixLoadCallback callback = new PelraLixLoadCallback(this);
        handler.post(callback::onReady);
    }

    /** Shows the engine in a TextureView: its surface and its touches go to the engine. */
    public void attach(TextureView view) {
        view.setSurfaceTextureListener(new SurfaceListener(this));
        view.setOnTouchListener(new TouchListener(this));
    }

    public void initEngine(String caseId, String appKey) {
        setupStartTime = System.currentTimeMillis();
        caseInfo = TextUtils.isEmpty(caseId) ? null : new CaseInfo(caseId);
        final boolean ok = SdkInitializer.isInitialized() && !TextUtils.isEmpty(appKey);
        handler.post(() -> {
            if (!ok) {
                duMixCallback.onCaseError(ErrorType.LibraryError, "engine setup failed", appKey);
            }
            duMixCallback.onSetupComplete(ok, caseInfo, new SetupInfo());
        });
    }

    public void loadCase(final CaseInfo info) {
        caseLoadStartTime = System.currentTimeMillis();
        handler.post(() -> {
            if (info == null) {
                duMixCallback.onCaseError(ErrorType.LoadCaseError, "no case to load", null);
                duMixCallback.onCaseCreated(false, null, null);
            } else {
                duMixCallback.onCaseCreated(true, "cases/" + info.getCaseId(), runningScene);
            }
        });
    }

    public void startCase(String sceneId, String userId) {
        runningScene = sceneId + "/" + userId;
    }

    public void release() {
        caseLoaded = false;
        handler.post(() -> {
            duMixCallback.onCaseDestroy();
            duMixCallback.onRelease();
        });
    }

    public void updateSurface(SurfaceTexture texture) {
        surface = texture;
    }

    public void destroySurface(SurfaceTexture texture) {
        if (surface == texture) {
            surface = null;
        }
    }

    public SurfaceTexture getSurface() {
        return surface;
    }

    public void setEventListener(PelraLixEventListener listener) {
        eventListener = listener;
    }

    public PelraLixEventListener getEventListener() {
        return eventListener;
    }

    public void setTouchHandler(TouchHandler handler) {
        touchHandler = handler;
    }

    public TouchHandler getTouchHandler() {
        return touchHandler;
    }

    public CaseInfo getCaseInfo() {
        return caseInfo;
    }

    public void setSetupResult(boolean result) {
        setupResult = result;
    }

    public void setCaseLoaded(boolean loaded) {
        caseLoaded = loaded;
    }

    public boolean isCaseLoaded() {
        return caseLoaded;
    }

    public long getSetupStartTime() {
        return setupStartTime;
    }

    public long getCaseLoadStartTime() {
        return caseLoadStartTime;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getUserId() {
        return userId;
    }
}
