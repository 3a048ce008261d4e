package app.sdk.core;

/**
 * Times something between start() and stop().
 */
public interface Sampler {
    void start();

    void stop();
}
