package app;

/**
 * Handles each frame's values (the camera pose); returns whether the frame was handled.
 */
public interface FrameHandler {
    boolean handleFrame(float[] values);
}
