package map.draw;

public class TransformParams {
    private DrawContainer owner;
    /**
     * Scale defaults to 1 and translation to 0, so an untouched instance is the identity
     * transform.
     */
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float scaleZ = 1.0f;
    private float translateX = 0.0f;
    private float translateY = 0.0f;
    private float translateZ = 0.0f;

    public void setOwner(DrawContainer drawContainer) {
        this.owner = drawContainer;
    }

    public void setTranslate(float f, float f2, float f3) {
        this.translateX = f;
        this.translateY = f2;
        this.translateZ = f3;
    }

    /**
     * One uniform factor is applied to all three axes.
     */
    public void setScale(float f) {
        this.scaleX = f;
        this.scaleY = f;
        this.scaleZ = f;
    }
}
