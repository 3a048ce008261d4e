package app;

/**
 * An object the engine hands to a control listener, named.
 */
public class ControlObject {
    private final String name;

    public ControlObject(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
