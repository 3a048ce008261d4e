/*
 * Talks to the AR server's package endpoints on the SDK background executor. fetch() asks for the
 * urls of the named packages and hands back a name-to-url map. download() saves one package's zip
 * under dir, passes it with onDone to ZipCallback, then deletes the zip. Any failure on either
 * path goes through onFailed, which logs the reason and passes it to the error listener if one is
 * set; the success listener is not called then.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.action.Action2;
import app.action.ResultListener;
import app.http.HttpClients;
import app.progress.ProgressCallback;

/**
 * The AR SDK's packages on its server (UrlConfig): fetch() asks for the url of each package,
 * download() fetches a package's zip and unpacks it into the res directory (ZipCallback). Both run
 * on the SDK's background executor; failures go to the error listener.
 */
public class ResFileStore {
    private final Context context;
    private final File dir;
    private final File resDir;
    private ResultListener errorListener;

    public ResFileStore(Context context, File dir) {
        this.context = context;
        this.dir = dir;
        // The res directory sits inside dir and is handed out only through getResDir.
        this.resDir = new File(dir, "res");
    }

    public void setErrorListener(ResultListener listener) {
        this.errorListener = listener;
    }

    public void fetch(final String[] names, final ResultListener<Map<String, String>> listener) {
        TaskExecutor.submit(() -> {
            try {
                // Names are joined with commas and URL-encoded as one value, so a query for a and
                // b sends names=a%2Cb.
                String url = UrlConfig.getServer() + "/ar/res/list?names="
                        + URLEncoder.encode(TextUtils.join(",", names), "UTF-8");
                JSONObject json = new JSONObject(HttpClients.newRequest().setUrl(url).setMethod("GET").execute().text());
                Map<String, String> paths = new HashMap<>();
                // Each top-level key of the reply becomes a package name mapped to its url.
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    paths.put(key, json.getString(key));
                }
                listener.onResult(paths);
            } catch (Exception e) {
                onFailed(this, "fetch res fail: " + e.getMessage());
            }
        });
    }

    public void download(final String name, final String url, final Action2 onDone, final ProgressCallback progress) {
        TaskExecutor.submit(() -> {
            File zip = new File(dir, name + ".zip");
            DownloadState state = new DownloadState();
            new DownloadRetrier(2).download(url, zip.getAbsolutePath(), state);
            // Only a DONE state for this url counts as success; anything else stops here, before
            // unpacking or deleting.
            if (state.get(url) != DownloadState.DONE) {
                onFailed(this, "download res fail: " + name);
                return;
            }
            if (progress != null) {
                // Progress is reported once, after the whole file is on disk, with done equal to
                // total.
                progress.onProgress((int) zip.length(), (int) zip.length());
            }
            new ZipCallback(this, zip, onDone).onResult(200);
            // The zip is removed after ZipCallback returns, so anything it reads from the file
            // must be read before onResult returns.
            zip.delete();
        });
    }

    public static File getResDir(ResFileStore store) {
        return store.resDir;
    }

    public static void onFailed(ResFileStore store, String reason) {
        Logger.e(reason);
        if (store.errorListener != null) {
            store.errorListener.onResult(reason);
        }
    }
}
