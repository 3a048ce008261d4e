package map.overlay;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of everything put on the map; each overlay gets its own id, by which the engine names it in
 * tap events.
 */
public class MapOverlay {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public String id = "overlay_" + NEXT_ID.incrementAndGet();

    public String getOverlayId() {
        return id;
    }
}
