/*
 * Writes a successful download response to a file path and records the url's state in
 * DownloadState. A parse error, or an I/O error while writing, marks the url failed and hands url,
 * path and state back to the DownloadRetrier for another attempt. A completed write marks the url
 * done only if the file exists afterwards.
 */
package app;

import app.http.DownloadResponse;
import app.http.ParseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloadCallback implements DownloadResultListener {

    public final DownloadRetrier downloader;
    public final String path;
    public final DownloadState callback;
    public final String url;

    public FileDownloadCallback(DownloadRetrier downloader, String path, DownloadState resultCallback, String url) {
        this.downloader = downloader;
        this.path = path;
        this.callback = resultCallback;
        this.url = url;
    }

    @Override
    public void onError(ParseException e) {
        callback.markFailed(url);
        downloader.retry(url, path, callback);
    }

    @Override
    public void onSuccess(DownloadResponse downloadResponse) {
        try {
            File file = new File(path);
            // The result of mkdirs is not checked, so a directory that cannot be created surfaces
            // as an IOException when the output stream opens.
            file.getParentFile().mkdirs();
            // Try-with-resources closes both streams even when the copy throws.
            try (InputStream inputStream = downloadResponse.getStream();
                 FileOutputStream writer = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8192-byte chunks until read reports the end of the stream.
                while ((read = inputStream.read(buffer)) > 0) {
                    writer.write(buffer, 0, read);
                }
                writer.flush();
            }
            if (file.exists()) {
                callback.markDone(url);
            }
        } catch (IOException e) {
            e.printStackTrace();

            // Same order as onError: mark the url failed first, then retry.
            callback.markFailed(url);
            downloader.retry(url, path, callback);
        }
    }
}
