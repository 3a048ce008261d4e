package d.d.b.mapview;

import android.content.Context;

import app.action.Action2;
import app.action.ResultListener;
import app.progress.ProgressCallback;
import app.res.loader.ResourceStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the AR map's resource package from its url into a file on a worker thread and tells
 * the MapCallback how it goes: progress in percent, an error (code 5032 with the reason) or
 * completion, through the load callbacks of this package.
 */
public class PlaylistEntry {
    private final String url;
    private final File target;

    /**
     * The AR case package of the app's backend (the "app.server" setting, as the app's other
     * requests use, read when each download starts), kept in the app's files.
     */
    public static PlaylistEntry getInstance(Context context) {
        return new PlaylistEntry("/ar/case.zip", new File(context.getFilesDir(), "ar_case.zip"));
    }

    public PlaylistEntry(String url, File target) {
        this.url = url;
        this.target = target;
    }

    public File getTarget() {
        return target;
    }

    public void start(MapCallback callback) {
        final ProgressCallback progress = new LoadProgressListener(this, callback);
        final ResultListener<ResourceStatus> error = new LoadErrorCallback(this, callback);
        final Action2 done = new LoadRunnable(this, callback);
        new Thread(() -> {
            try {
                download(progress);
                done.run();
            } catch (IOException e) {
                error.onResult(failure(e.toString()));
            }
        }, "PlaylistEntry").start();
    }

    private void download(ProgressCallback progress) throws IOException {
        String address = url.startsWith("/") ? System.getProperty("app.server", "") + url : url;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + address);
            }
            int total = connection.getContentLength();
            byte[] buffer = new byte[8192];
            int read = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        progress.onProgress(read, total);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static ResourceStatus failure(final String reason) {
        return new ResourceStatus() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isFailed() {
                return true;
            }

            @Override
            public String getError() {
                return reason;
            }
        };
    }
}
