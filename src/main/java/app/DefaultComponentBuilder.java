package app;

import app.v3.Component;

/**
 * Builds the default component: empty title and value, type "default".
 */
public class DefaultComponentBuilder {
    public static Component create() {
        return ComponentBuilder.create("", "", "default");
    }
}
