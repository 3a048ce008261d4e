/*
 * Callback that reports a file's url and name, and whether it became ready successfully.
 */
package app.pelralix.callback;

public interface DownloadListener {
    void onFileReady(String url, String filename, boolean success);
}
