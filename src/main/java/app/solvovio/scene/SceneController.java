/*
 * Contract for controlling a scene: pause, visibility, time, reset, point transformation and
 * lookup of objects or the model by name.
 */
package app.solvovio.scene;

public interface SceneController {

    void setPaused(boolean pause);

    SceneObject getObject();

    SceneVectorNode getModel();

    float[] transformPoints(float points[]);

    void resetScene();

    SceneObject findObject(String name);

    void setTime(long duration);

    boolean setVisible(boolean enabled);

    String formatTime(long duration);
}
