package map.overlay;

/**
 * The map as the drawn overlays see it: getMap() is the map object they refresh after a change.
 */
public class MapView {
    private final MapController map;

    public MapView(MapController map) {
        this.map = map;
    }

    public MapController getMap() {
        return map;
    }
}
