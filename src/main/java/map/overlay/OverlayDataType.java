package map.overlay;

/**
 * Kinds of data an overlay carries; the ordinal is handed to the engine.
 */
public enum OverlayDataType {
    NONE,
    BUILDINGINFO
}
