/*
 * Fills one HttpRequest through chained setters and runs it with DownloadTask. A malformed URL or
 * a status code of 400 or more becomes an HttpException.
 */
package app.http;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import app.DownloadTask;
import app.HttpRequest;
import app.HttpResponse;

/**
 * Builds an HttpRequest step by step and runs it through DownloadTask.
 */
public class HttpRequestBuilder {
    private final HttpRequest request = new HttpRequest();

    public HttpRequestBuilder setUrl(String url) throws HttpException {
        try {
            request.url = new URL(url);
        } catch (MalformedURLException e) {
            throw new HttpException(e);
        }
        return this;
    }

    public HttpRequestBuilder setMethod(String method) {
        request.method = method;
        return this;
    }

    public HttpRequestBuilder setBody(String body) {
        request.body = new HttpRequest.Body(body);
        return this;
    }

    /**
     * Takes a header line, "Name: value".
     */
    public HttpRequestBuilder addHeader(String line) {
        // Without a colon, indexOf returns -1 and substring throws. Only the first colon splits,
        // so "Host: a:80" gives the name "Host" and the value "a:80".
        int colon = line.indexOf(':');
        request.headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        return this;
    }

    public HttpResponse execute() throws HttpException {
        HttpResponse response = new DownloadTask(request).execute();
        // A null response is returned as null. A code of 400 or more throws with a message such as
        // "HTTP 404 from <url>".
        if (response != null && response.code >= 400) {
            throw new HttpException(new IOException("HTTP " + response.code + " from " + request.url));
        }
        return response;
    }
}
