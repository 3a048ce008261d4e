package app;

/**
 * Kinds of tracking events.
 */
public class EventType {
    /**
     * Where a heading came from.
     */
    public enum GeoHeading {
        Fr
    }
}
