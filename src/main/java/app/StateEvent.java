package app;

/**
 * An event tagged with the name of the owner it came through.
 */
public class StateEvent {
    private final String name;
    private final EventData data;

    public StateEvent(String name, EventData data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public EventData getData() {
        return data;
    }
}
