package app.task;

/**
 * Receives the failure of a pipeline step: error code, message and cause (may be null).
 */
public interface ErrorCallback {
    void onError(int errCode, String message, Exception err);
}
