package app;

import app.http.HttpException;

/**
 * The result of an HttpTask run: its response or its failure.
 */
public interface ResponseCallback {
    void onSuccess(HttpResponse response);

    void onFailure(HttpException e);
}
