/*
 * Extends Renderable with surface drawing, where frames are passed as TextureState objects and
 * createTexture returns one for a given width, height and mode.
 */
package app.render;

import android.view.Surface;

/**
 * Renderer that draws to a {@link Surface}.
 */
public interface SurfaceRenderer extends Renderable {

    void requestRender();

    void addFrame(TextureState textureState);

    void setViewport(int left, int top, int width, int height);

    TextureState createTexture(int width, int height, int mode);

    void setSurface(Surface surface);

    void queueEvent(Runnable runnable);
}
