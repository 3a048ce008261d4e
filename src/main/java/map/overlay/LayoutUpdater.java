/*
 * Runnable that, when run, builds map-mode layout parameters from the AnchoredView's position and
 * y offset and sets them on that view. The values are read when it runs, not when it is
 * constructed.
 */
package map.overlay;

public class LayoutUpdater implements Runnable {
    public final MapGestureHandler host;

    public final AnchoredView params;

    public LayoutUpdater(MapGestureHandler host, AnchoredView params) {
        this.host = host;
        this.params = params;
    }

    @Override
    public void run() {
        MapViewLayoutParams bdMapParam = new MapViewLayoutParams
                .Builder()
                .layoutMode(MapViewLayoutParams.LayoutMode.mapMode)
                .position(this.params.position)
                .yOffset(this.params.yOffset)
                .build();
        this.params.view.setLayoutParams(bdMapParam);
    }
}
