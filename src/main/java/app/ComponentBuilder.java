package app;

import app.v3.Component;

/**
 * Builds a component from its title, value and type.
 */
public class ComponentBuilder {
    public static Component create(String title, String value, String type) {
        return new Component(title, value, type);
    }
}
