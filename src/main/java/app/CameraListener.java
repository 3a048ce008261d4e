package app;

/**
 * Receives the camera frames of a tracker.
 */
public interface CameraListener {
}
