/*
 * Holds a name and an enabled flag, exposed through getters, to describe a named boolean state.
 */
package app;

public class NamedFlag {

    private String name;

    private boolean enabled;

    private int index = -1;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
