/*
 * Fetches a url with a GET on the calling thread and hands the body or the failure to a
 * FileDownloadCallback. Retry counts attempts per url in a shared map and marks the url given up
 * in DownloadState once maxRetries retries have run.
 */
package app;

import java.util.HashMap;
import java.util.Map;

import app.http.DownloadResponse;
import app.http.HttpClients;
import app.http.HttpException;
import app.http.ParseException;

/**
 * Downloads a url into a file through FileDownloadCallback, on the calling thread; a failed
 * download is tried again up to maxRetries times, then given up.
 */
public class DownloadRetrier {
    private final int maxRetries;
    private final Map<String, Integer> retries = new HashMap<>();

    public DownloadRetrier(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void download(String url, String path, DownloadState state) {
        DownloadResultListener listener = new FileDownloadCallback(this, path, state, url);
        HttpResponse response;
        try {
            response = HttpClients.newRequest().setUrl(url).setMethod("GET").execute();
        } catch (HttpException e) {
            // Only the exception's cause reaches the listener, as text.
            listener.onError(new ParseException(String.valueOf(e.getCause())));
            return;
        }
        listener.onSuccess(new DownloadResponse(response.body));
    }

    public void retry(String url, String path, DownloadState state) {
        int done;
        synchronized (retries) {
            // Counts are never cleared. With maxRetries 2, the first two retries (done 0 and 1)
            // download again and the third marks the url given up.
            done = retries.containsKey(url) ? retries.get(url) : 0;
            retries.put(url, done + 1);
        }
        if (done < maxRetries) {
            download(url, path, state);
        } else {
            state.giveUp(url);
        }
    }
}
