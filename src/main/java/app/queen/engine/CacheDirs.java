/*
 * Chooses a directory for cache files: the app's external cache folder when the caller prefers it,
 * external storage is mounted and write access is granted, otherwise the internal cache folder
 * from the Context. getCacheDir and getCachePath both ask for the external preference and differ
 * only in returning a File or its path string.
 */
package app.queen.engine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;

//应用可用的缓存目录类
//支持获取Cache用的文件夹
public final class CacheDirs {
    private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    private CacheDirs() {
    }

    //获取应用可用的cache文件夹
    public static File getCacheDir(Context context) {
        boolean preferExternal = true;
        return getCacheDirectory(context, preferExternal);
    }

    //获取目标路径更优的Cache文件夹
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        // All three checks must pass; on API 19 and above hasStoragePermission reports true
        // without asking, so only the mounted state decides.
        if (preferExternal && isExternalStorageMounted() && hasStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }

        // Also covers an external lookup that returned null, so the result falls back to internal
        // storage instead of being null.
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }

        return appCacheDir;
    }

    //获取应用可用cache路径
    public static String getCachePath(Context context) {
        File cache = getCacheDirectory(context, true);
        return cache.getPath();
    }

    //获取外部空间Cache文件夹
    public static File getExternalCacheDir(Context context) {
        if (Build.VERSION.SDK_INT >= 9) {
            return context.getExternalCacheDir();
        }

        File dataDir = context.getExternalFilesDir(null);
        File appCacheDir = new File(dataDir + context.getPackageName() + "/cache");
        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs();
        }
        return appCacheDir;
    }

    //判断是否具有Storage权限
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 19) {
            return true;
        }

        return checkWritePermission(context);
    }

    //检查是否具有写外部空间权限
    private static boolean checkWritePermission(Context context) {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        int perm = context.checkCallingOrSelfPermission(permission);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    //是否已挂载外部空间
    public static boolean isExternalStorageMounted() {
        String state = "";
        try {
            // If reading the state throws, state stays empty, which never equals the mounted
            // value, so the result is false.
            state = Environment.getExternalStorageState();
        } catch (NullPointerException e) { // NOSONAR
        }
        return Environment.MEDIA_MOUNTED.equals(state);
    }
}
