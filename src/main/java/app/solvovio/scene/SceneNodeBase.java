/*
 * Abstract base adding a public active flag, false until setActive is called, to SceneCallback
 * implementers; SceneCallback's methods are left to subclasses.
 */
package app.solvovio.scene;

import app.EngineComponent;

public abstract class SceneNodeBase implements EngineComponent, SceneCallback {

    public boolean active = false;

    public void setActive(boolean active)
    {
        SceneNodeBase sceneNodeBase = this;
        sceneNodeBase.active = active;
    }
}
