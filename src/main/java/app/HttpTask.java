package app;

/**
 * An HTTP request that runs as a Runnable and can be cancelled.
 */
public interface HttpTask extends Runnable {
    void cancel();

    HttpResponse getResponse();
}
