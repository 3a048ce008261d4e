package app.frame;

/**
 * What the frame consumer calls back: it has started (or failed to) and it has stopped.
 */
public interface FrameCallback {
    void onStarted(boolean success);

    void onStopped();
}
