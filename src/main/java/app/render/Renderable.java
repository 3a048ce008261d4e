/*
 * Declares the rendering contract that ArPlayer and SurfaceRenderer both extend. It covers a scene
 * source, models added and removed as SetupInfo, RenderTimeListener registration for time updates
 * and resets, a matrix setter and ways to queue Runnables for rendering.
 */
package app.render;

import app.ApiObserver;
import app.BooleanCallback;
import app.SetupInfo;

/**
 * Interface for rendering engines
 */
public interface Renderable {

    public void setSource(String sceneName);

    public void setModel(SetupInfo space);

    public void removeModel(SetupInfo space);

    public void setApiObserver(ApiObserver action);

    public void addTimeListener(RenderTimeListener renderTimeListener);

    public void removeTimeListener(
            RenderTimeListener renderTimeListener);

    public void setMatrix(float[] matrix);

    public void post(Runnable runnable);

    public void postOnce(Runnable runnable);

    public void render();

    public void setSurfaceListener(BooleanCallback scenceInfo);

    public void runOnRenderThread(Runnable runnable);

}
