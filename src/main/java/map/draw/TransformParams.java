/*
 * Holds a three-axis scale and translation for an owning DrawContainer, starting as the identity:
 * scale 1 and translation 0 on every axis. setScale applies one factor to all axes, so setScale(2)
 * gives 2, 2, 2.
 */
package map.draw;

public class TransformParams {
    private DrawContainer owner;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float scaleZ = 1.0f;
    private float translateX = 0.0f;
    private float translateY = 0.0f;
    private float translateZ = 0.0f;

    public void setOwner(DrawContainer drawContainer) {
        this.owner = drawContainer;
    }

    public void setTranslate(float x, float y, float z) {
        this.translateX = x;
        this.translateY = y;
        this.translateZ = z;
    }

    public void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
        this.scaleZ = scale;
    }
}
