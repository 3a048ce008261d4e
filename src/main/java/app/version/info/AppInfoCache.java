/*
 * Maps each package name to its own directory under the cache root and keeps package infos in
 * memory as Gson JSON. prepare creates that directory and records the info; getPath builds the
 * resource file path from the first ABI entry. get returns null for a package never prepared or
 * put.
 */
package app.version.info;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.FileUtils;
import app.http.ResourceParser;

/**
 * Keeps package resource files under "apps" in the SDK's cache root, one directory per package,
 * and the infos of the packages it prepared or was given, as JSON.
 */
public class AppInfoCache implements ResourceStore {
    private final File root;
    private final Map<String, String> infos = new HashMap<>();

    public AppInfoCache(Context context) {
        root = new File(FileUtils.getCacheRoot(context), "apps");
    }

    public synchronized String get(String packageName) {
        return infos.get(packageName);
    }

    public synchronized void put(AppInfoBean appInfo) {
        // A later put for the same package replaces the earlier JSON.
        infos.put(appInfo.packageName, new Gson().toJson(appInfo));
    }

    @Override
    public boolean canLoad(AppInfoBean appInfo, int fileType) {
        return !TextUtils.isEmpty(appInfo.packageName) && ResourceParser.getExtension(fileType) != null;
    }

    @Override
    public synchronized void prepare(AppInfoBean appInfo) throws IOException {
        File dir = new File(root, appInfo.packageName);
        FileUtils.ensureDirectory(dir);
        // Checked after ensureDirectory so a failed create throws before the info is recorded.
        if (!dir.isDirectory()) {
            throw new IOException("can't create " + dir);
        }
        put(appInfo);
    }

    @Override
    public String getPath(AppInfoBean appInfo) {
        int type;
        try {
            // Any failure here, an empty or null abis array included, makes getPath return null.
            type = new ResourceParser(appInfo.abis[0]).parse();
        } catch (Exception e) {
            return null;
        }
        return new File(new File(root, appInfo.packageName), appInfo.packageName + ResourceParser.getExtension(type)).getAbsolutePath();
    }
}
