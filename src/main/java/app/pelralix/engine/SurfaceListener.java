/*
 * Passes TextureView surface events to a PelraLixEngine. Each new or resized surface goes to
 * updateSurface, and when the texture is destroyed, the engine's current surface is destroyed too
 * if it has one.
 */
package app.pelralix.engine;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final PelraLixEngine engine;

    public SurfaceListener(PelraLixEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
        engine.updateSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, int width, int height) {
        engine.updateSurface(surface);
    }

    @Override
    public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture texture) {
        if (engine.getSurface() != null) {
            engine.destroySurface(engine.getSurface());
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself, so releasing
        // it is left to this code's side.
        return false;
    }
}
