package map.overlay;

import java.util.List;

/**
 * Many points drawn as one overlay; a tap names the point by its index.
 */
public class MultiPointOverlay extends MapOverlay {
    private final List<MultiPointItem> items;

    public MultiPointOverlay(List<MultiPointItem> items) {
        this.items = items;
    }

    public List<MultiPointItem> getItems() {
        return items;
    }
}
