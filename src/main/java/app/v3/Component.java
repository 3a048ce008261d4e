/*
 * Holds three strings fixed at construction; the getters return them unchanged, null included, and
 * nothing can alter them afterwards.
 */
package app.v3;

/**
 * A component with its title, value and type.
 */
public class Component {
    private final String title;
    private final String value;
    private final String type;

    public Component(String title, String value, String type) {
        this.title = title;
        this.value = value;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
