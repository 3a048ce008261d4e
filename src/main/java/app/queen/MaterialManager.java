/*
 * Downloads resource archives per MaterialType, remembers where each landed, and reports progress
 * to one MaterialListener. init2 must run first: it stores the application context that the
 * SharedPreferences store needs and gives ResinEngine its record directory. requestMaterial2
 * either reports a type as complete right away, when a saved path exists or the type is MODEL, or
 * starts a ResinEngine download of the configured or default URL. The shared callback maps the
 * reply URL back to a type, saves the path of the first listed file and notifies the listener.
 * setMaterialUrl2 overrides must come before any download starts.
 */
package app.queen;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.aliyun.android.libqueen.QueenEngine;
import com.aliyun.maliang.android.libresin.ResinCallback;
import com.aliyun.maliang.android.libresin.ResinConfig;
import com.aliyun.maliang.android.libresin.ResinEngine;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MaterialManager {


    /**
     * Calling a static method of NativeLoader forces its static initializer to run, so the native
     * library load is attempted before the singleton is first used.
     */
    public static MaterialManager getInstance(){
        NativeLoader.isLoaded();
        return SingletonHolder.INSTANCE;
    }

    /**
     * INSTANCE is created only when SingletonHolder is first touched, and class initialization
     * makes that creation happen once.
     */
    public static class SingletonHolder {
        public static MaterialManager INSTANCE = new MaterialManager();

        private SingletonHolder() {}
    }

    private MaterialManager(){};

    public void attachEngine(QueenEngine engine) {
    }


    public interface MaterialListener {
        void onProgress(MaterialType type, int done, int total, float progress);

        void onComplete(MaterialType type);

        void onError(MaterialType type);
    }

    public enum MaterialType {
        MODEL, STICKER, LUT, MAKEUP, BACKGROUND, FACE_EFFECTS
    }

    private Context context;

    /**
     * Replaced by setListener; while null, every event is dropped.
     */
    private MaterialListener listener = null;
    private ResinCallback callback = null;
    /**
     * Filled lazily by getDefaultUrl or explicitly by setMaterialUrl2, and searched in reverse to
     * tell which type a callback's URL belongs to.
     */
    private Map<MaterialType, String> materialUrls = new HashMap<>();
    /**
     * Set when a download starts and never cleared; from then on setMaterialUrl2 throws.
     */
    private volatile boolean requested = false;

    private SharedPreferences preferences = null;

    /**
     * Empty URLs are skipped, so a type with no URL never matches. If two types share a URL,
     * whichever the HashMap yields first wins. No match returns null, which the callbacks pass on
     * to the listener as is.
     */
    private MaterialType findMaterialTypeByUrl(String url) {
        Set<Map.Entry<MaterialType, String>> entrySet = materialUrls.entrySet();
        for (Map.Entry<MaterialType, String> entry : entrySet) {
            if (!entry.getValue().isEmpty() && entry.getValue().equals(url)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Created on first use and reused for every later download.
     */
    private ResinCallback getCallback() {
        if (callback == null) {
            callback = new ResinCallback() {
                @Override
                public void onDownloadCompleteCallback(int taskId, String url, String dirName, String savePath, String[] files) {
                    super.onDownloadCompleteCallback(taskId, url, dirName, savePath, files);
                    final MaterialType materialType = findMaterialTypeByUrl(url);
                    // The stored path is savePath plus the first file name; with savePath dir and
                    // files ["a"], key STICKER holds dir/a. getLocalPath then finds it, so
                    // requestMaterial2 stops downloading that type.
                    if (files.length > 0 && materialType != null) {
                        String path = savePath + File.separator + files[0];
                        loadPreferences().edit().putString(materialType.name(), path).apply();
                    }

                    if (listener != null) {
                        listener.onComplete(materialType);
                    }
                }

                @Override
                public void onDownloadProgressCallback(int taskId, String url, String dirName, String savePath, int progress, int index) {
                    super.onDownloadProgressCallback(taskId, url, dirName, savePath, progress, index);
                    final MaterialType materialType = findMaterialTypeByUrl(url);
                    if (listener != null) {
                        // done receives progress and total receives index; the fraction divides
                        // them as floats.
                        listener.onProgress(materialType, progress, index, progress * 1f / index);
                    }
                }

                @Override
                public void onDownloadErrorCallback(int taskId, String url, String errorCode, String errorInfo, String msg) {
                    super.onDownloadErrorCallback(taskId, url, errorCode, errorInfo, msg);
                    final MaterialType materialType = findMaterialTypeByUrl(url);
                    if (listener != null) {
                        listener.onError(materialType);
                    }
                }
            };
        }
        return callback;
    }

    /**
     * Depends on the context set by init2; before that call, context is still null.
     */
    private SharedPreferences loadPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("aliyun_queen_material", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * An entry already in materialUrls, including one from setMaterialUrl2, is returned unchanged;
     * otherwise the default is computed once and cached. For MODEL the version suffix picks the
     * archive, and a version with none of the listed suffixes caches an empty URL.
     */
    private String getDefaultUrl(MaterialType materialType) {
        if (!materialUrls.containsKey(materialType)) {
            String url = "";
            switch (materialType) {
                case MODEL:
                    String version = QueenUtil.getVersion();
                    if (version.contains("-pro")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_pro.zip";
                    } else if (version.contains("-ultimate")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_ultimate.zip";
                    } else if (version.contains("-segment")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_segment.zip";
                    } else if (version.contains("-recognition")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_recognition.zip";
                    } else if (version.contains("-full")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_full.zip";
                    }
                    break;
                case STICKER:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/sticker.zip";
                    break;
                case LUT:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/lookups.zip";
                    break;
                case MAKEUP:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/makeup.zip";
                    break;
                case BACKGROUND:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/background.zip";
                    break;
                case FACE_EFFECTS:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/face_effects.zip";
                    break;
            }
            materialUrls.put(materialType, url);
        }
        return materialUrls.get(materialType);
    }

    public void init2(Context context) {
        // Keeping the application context stops this long-lived singleton from holding an Activity
        // or other short-lived context.
        this.context = context.getApplicationContext();
        ResinConfig resinConfig = new ResinConfig();

        File externalFilesDir = this.context.getExternalFilesDir("queen_material");
        resinConfig.downloadRecordPath = externalFilesDir.getAbsolutePath();

        ResinEngine.getInstance().init(resinConfig);
    }

    public boolean requestMaterial2(MaterialType materialType) {
        String localPath = getLocalPath(materialType);
        boolean empty = TextUtils.isEmpty(localPath);
        // the model is never downloaded here
        if (materialType == MaterialType.MODEL) {
            empty = false;
        }
        // Returns true only when a download was started; false means the material was reported
        // complete to the listener at once.
        if (empty) {
            ResinEngine.getInstance().setResinCallback(getCallback());
            ResinEngine.getInstance().downloadByUrl(getDefaultUrl(materialType), true, "", "");
            requested = true;
            return true;
        } else {
            if (listener != null) {
                listener.onComplete(materialType);
            }
            return false;
        }
    }

    public void setMaterialUrl2(MaterialType materialType, String url) {
        // Once a download has started, overrides are rejected; before that, a later call replaces
        // an earlier URL for the same type.
        if (requested) {
            throw new RuntimeException("You must call setMaterialUrl(MaterialType, String) before requestMaterial(MaterialType)");
        }
        materialUrls.put(materialType, url);
    }
    public void setListener(MaterialListener listener) {
        this.listener = listener;
    }

    /**
     * Empty until a download for this type has completed and its path was saved.
     */
    public String getLocalPath(MaterialType materialType) {
        return loadPreferences().getString(materialType.name(), "");
    }
}
