package app;

/**
 * A layer of the AR view, sized in screen pixels, in the context it belongs to.
 */
public class BaseLayer {
    public static final int DEFAULT_MODE = 0;

    protected final LayerContext context;
    protected final int width;
    protected final int height;

    public BaseLayer(LayerContext context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }
}
