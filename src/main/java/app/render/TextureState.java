package app.render;

/**
 * A texture state includes an ID of the texture, texture
 * target id (for 2D images GL_TEXTURE_2D = 3553), as well as time stamp information.
 *
 */
public class TextureState {
    /**
     * -1 sentinels for unset fields. Compare against them before using an id or timestamp.
     */
    public final static int NO_ID = -1;
    public final static long NO_TIMESTAMP = -1;
    private int textureId = NO_ID;
    // GL_TEXTURE_2D
    private int textureTarget = 3553;
    private long timestamp = NO_TIMESTAMP;

    /**
     * Creates a instance of TextureState without texture id or timestamp
     */
    public TextureState() {
    }

    /**
     * Timestamp stays NO_TIMESTAMP until setTimestamp is called.
     */
    public TextureState(int newTextureId, int newTextureType) {
        textureId = newTextureId;
        textureTarget = newTextureType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTextureId() {
        return textureId;
    }

    public int getTextureTarget() {
        return textureTarget;
    }

    /**
     * Sets the timestamp for this state object.
     *
     * @param newTimeStamp
     */
    public void setTimestamp(long newTimeStamp) {
        // Fields are plain and unsynchronized. Setters accept any value, including the sentinels.
        timestamp = newTimeStamp;
    }

    /**
     * Sets the texture ID for the texture.
     *
     * @param newTextureId
     */
    public void setTextureId(int newTextureId) {
        textureId = newTextureId;
    }

    /**
     * Sets the texture target for the texture.
     *
     * @param newTextureTarget
     */
    public void setTextureTarget(int newTextureTarget) {
        textureTarget = newTextureTarget;
    }
}
