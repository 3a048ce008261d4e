package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A named marker detector; start() sets it up and tells its listeners.
 */
public class Detector {
    private String name;
    private final List<MarkerListener> listeners = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addListener(MarkerListener listener) {
        listeners.add(listener);
    }

    public void start() {
        for (MarkerListener listener : listeners) {
            listener.onSetup(new NamedFlag(name, true));
        }
    }
}
