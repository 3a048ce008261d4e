/*
 * SceneObject extended with float spacing, radius and depth values and a float weights array.
 */
package app.solvovio.scene;

public interface SceneVectorNode extends SceneObject {

    float getSpacing();

    void setSpacing(float spacing);

    float getRadius();

    void setRadius(float radius);

    float[] getWeights();

    void setDepth(float depth);

    void setWeights(float[] weights);

    float getDepth();
}
