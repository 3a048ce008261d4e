/*
 * Hands out a fresh HttpRequestBuilder for each request.
 */
package app.http;

/**
 * Makes HTTP requests.
 */
public class HttpClients {
    public static HttpRequestBuilder newRequest() {
        return new HttpRequestBuilder();
    }
}
