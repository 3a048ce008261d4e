package app.frame;

import app.device.ImageRequest;

/**
 * A source of frames for the capture pipeline: started with an output location and a base time,
 * paused, resumed and released by its owner.
 */
public interface CameraSource {
    void start(String resourceLocation, long baseTime, FrameListener listener);

    void pause();

    void resume();

    void release();

    void setRotator(ImageRequest rotator);
}
