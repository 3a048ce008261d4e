/*
 * On each frame, places the model at a screen position converted from its stored comma-separated
 * x,y, using the layer centre when parsing fails, then reports the frame as handled.
 */
package app;

public class ModelPositionLayer extends BaseLayer implements FrameHandler {
    private ModelInfo model;

    public ModelPositionLayer(LayerContext context, ModelInfo uniqueModel, int width, int height) {
        super(context, width, height);
        this.model = uniqueModel;
    }

    @Override
    public boolean handleFrame(float[] values) {
        // Only the first two comma-separated parts are read; any further parts are ignored.
        String[] parts = this.model.getPosition().split(",");
        String modelPath = ActivityLookup.getModelPath(this.model);
        // Falls back to the layer centre when the stored position is not numeric
        int x = this.width / 2;
        int y = this.height / 2;
        try {
            int[] screenPosition = ActivityLookup.toScreenPosition(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()));
            x = screenPosition[0];
            y = screenPosition[1];
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            Logger.warn("model position is not number !!!");
        }
        ActivityLookup.placeModel(modelPath, x, y, BaseLayer.DEFAULT_MODE, this.model.getOptions());
        return true;
    }
}
