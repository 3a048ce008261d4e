package app.map.overlay;

import app.map.bridge.OverlayCallback;

/**
 * An overlay of map items that takes the engine's events for the item ids it accepts, on the same
 * terms as an OverlayCallback.
 */
public interface ItemOverlay extends OverlayCallback {
}
