package app.action;

/**
 * Receives the result of an asynchronous step.
 */
public interface ResultListener<T> {
    void onResult(T result);
}
