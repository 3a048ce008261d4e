package app.res.loader;

import android.content.Context;

import java.io.File;

import app.ResConfig;
import app.ResFileStore;
import app.VersionRecord;
import app.action.Action2;
import app.progress.ProgressCallback;

/**
 * Gets an engine's native library (lib<name>.so in its package) onto the device: asks the server
 * for the package once, then load() runs the callback at once when the library is current and
 * present, else downloads the package first (DownloadTask).
 */
public class SoDownloader extends app.ResLoaderBase {
    private final File soDir;
    private final String soFileName;

    public SoDownloader(Context context, String name) {
        this.context = context.getApplicationContext();
        File dir = new File(ResConfig.getStoragePath(context));
        this.soDir = new File(new File(dir, "res"), name);
        this.soFileName = "lib" + name + ".so";
        VersionRecord record = VersionRecord.load(this.context);
        this.versionRecord = record != null ? record : VersionRecord.createCurrent();
        this.fileStore = new ResFileStore(this.context, dir);
        this.fileStore.setErrorListener(new DownloadErrorListener(this));
        this.fileStore.fetch(new String[]{name}, new DownloadSuccessListener(this));
    }

    public void load(ResCase resCase, Action2 callback, ProgressCallback progress) {
        runWhenReady(new DownloadTask(this, resCase, callback, progress));
    }

    public boolean isReady() {
        return resReady;
    }

    public static String getSoFileName(SoDownloader downloader) {
        return downloader.soFileName;
    }

    public static File getSoDir(SoDownloader downloader) {
        return downloader.soDir;
    }
}
