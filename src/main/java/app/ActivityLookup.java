package app;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen lookups of the model layers, and where each model was placed (the renderer that draws
 * them is outside, so a placement is kept as state: x, y, mode and options by model path).
 */
public class ActivityLookup {
    private static final Map<String, Object[]> placements = new HashMap<>();

    public static String getModelPath(ModelInfo model) {
        return model.getPath();
    }

    public static int[] toScreenPosition(float x, float y) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return new int[]{Math.round(x * density), Math.round(y * density)};
    }

    public static synchronized void placeModel(String modelPath, int x, int y, int mode, String options) {
        placements.put(modelPath, new Object[]{x, y, mode, options});
    }

    public static synchronized Object[] getPlacement(String modelPath) {
        return placements.get(modelPath);
    }
}
