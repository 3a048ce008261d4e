/*
 * Result callback that receives a status code and message on failure, or typed data on success.
 */
package app.version.info;

public interface ResponseCallback<T> {
    void onFail(int statusCode, String message);
    void onResponse(T data);
}
