package app.buffer;

/**
 * Options a buffer callback is registered with and handed back on start: whether frames are
 * mirrored horizontally or vertically (neither by default).
 */
public class FrameConfig {
    private boolean flipX;
    private boolean flipY;

    public boolean getFlipX() {
        return flipX;
    }

    public boolean getFlipY() {
        return flipY;
    }
}
