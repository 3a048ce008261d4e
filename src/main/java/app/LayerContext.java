package app;

import java.util.ArrayList;
import java.util.List;

/**
 * The layers of one AR view of the given size: a shown model gets a ModelPositionLayer, and each
 * frame goes to every layer.
 */
public class LayerContext {
    private final List<FrameHandler> handlers = new ArrayList<>();
    private final int width;
    private final int height;

    public LayerContext(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void showModel(ModelInfo model) {
        handlers.add(new ModelPositionLayer(this, model, width, height));
    }

    public void onFrame(float[] values) {
        for (FrameHandler handler : handlers) {
            handler.handleFrame(values);
        }
    }
}
