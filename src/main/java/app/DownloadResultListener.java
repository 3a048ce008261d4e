package app;

import app.http.DownloadResponse;
import app.http.ParseException;

/**
 * The result of one file download.
 */
public interface DownloadResultListener {
    void onError(ParseException e);

    void onSuccess(DownloadResponse downloadResponse);
}
