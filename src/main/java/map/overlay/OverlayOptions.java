package map.overlay;

/**
 * Options that build one overlay.
 */
public abstract class OverlayOptions {
    public abstract MapOverlay getOverlay();
}
