package app.frame;

/**
 * The frame description handed to the consumer when it starts: size, flips, facing, output
 * location and base time. The size is set by the frame's owner and the source.
 */
public class Frame {
    private int width;
    private int height;
    private boolean flipX;
    private boolean flipY;
    private boolean frontFacing;
    private String source;
    private long timestamp;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFlipX(boolean flipX) {
        this.flipX = flipX;
    }

    public void setFlipY(boolean flipY) {
        this.flipY = flipY;
    }

    public void setFrontFacing(boolean frontFacing) {
        this.frontFacing = frontFacing;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
