package app.frame;

/**
 * The start() caller's listener of a camera source: told when its frames start and stop flowing.
 */
public interface FrameListener {
    void onFrameStart(boolean success);

    void onFrameStop();
}
