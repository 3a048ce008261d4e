/*
 * Describes a render target as either a SurfaceTexture with its frame listener or a SurfaceHolder,
 * together with size, mirroring and scale type. Each constructor fills only one kind of target, so
 * the getters for the other kind return null until a setter supplies them.
 */
package app;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public class SurfaceConfig {
    /**
     * Null until setScaleType is called; neither constructor sets it.
     */
    private ScaleType scaleType;
    private SurfaceTexture texture;
    /**
     * Width and height are stored as given with no range check, so zero or negative values pass
     * through.
     */
    private int width;
    private int height;
    private boolean mirror;
    private SurfaceHolder holder;
    private SurfaceTexture.OnFrameAvailableListener frameListener;

    public enum ScaleType {
        MATRIX,
        FIT_XY,
        FIT_START,
        FIT_CENTER,
        FIT_END,
        CENTER,
        CENTER_CROP,
        CENTER_INSIDE
    }

    /**
     * Texture-based target; holder stays null.
     */
    public SurfaceConfig(SurfaceTexture surfaceTexture, SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener, int width, int height, boolean isMirror) {
        this.texture = surfaceTexture;
        this.frameListener = onFrameAvailableListener;
        this.width = width;
        this.height = height;
        this.mirror = isMirror;
    }

    /**
     * Holder-based target; texture and frame listener stay null.
     */
    public SurfaceConfig(SurfaceHolder surfaceHolder, int width, int height, boolean isMirror) {
        this.holder = surfaceHolder;
        this.width = width;
        this.height = height;
        this.mirror = isMirror;
    }

    public SurfaceTexture getTexture() {
        return this.texture;
    }

    public ScaleType getScaleType() {
        return this.scaleType;
    }

    public SurfaceHolder getHolder() {
        return this.holder;
    }

    public SurfaceTexture.OnFrameAvailableListener getFrameListener() {
        return this.frameListener;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isMirror() {
        return this.mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /**
     * Setters replace fields independently, so one config can end up holding both a texture and a
     * holder.
     */
    public void setTexture(SurfaceTexture surfaceTexture) {
        this.texture = surfaceTexture;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setHolder(SurfaceHolder surfaceHolder) {
        this.holder = surfaceHolder;
    }

    public void setFrameListener(SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener) {
        this.frameListener = onFrameAvailableListener;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
