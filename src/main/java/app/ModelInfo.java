package app;

/**
 * A model to show: its file, its position as "x,y" (dp from the screen's top left) and its
 * options.
 */
public class ModelInfo {
    private final String path;
    private final String position;
    private final String options;

    public ModelInfo(String path, String position, String options) {
        this.path = path;
        this.position = position;
        this.options = options;
    }

    public String getPath() {
        return path;
    }

    public String getPosition() {
        return position;
    }

    public String getOptions() {
        return options;
    }
}
