package app;

/**
 * A logged tracking event: its name and kind.
 */
public class TrackEvent {
    public final String name;
    public final EventType.GeoHeading type;

    public TrackEvent(String name, EventType.GeoHeading type) {
        this.name = name;
        this.type = type;
    }
}
