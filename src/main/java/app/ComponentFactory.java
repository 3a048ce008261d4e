/*
 * Static helpers that pass component and handler creation to the builder classes and return
 * whatever those builders produce.
 */
package app;

import app.v3.Component;
import app.v3.Handler2;

public class ComponentFactory {

     /**
      * The arguments go to the builder unchanged, in title, value, type order.
      */
     public static Component createFromStrings(String title, String value, String type) {
        return ComponentBuilder.create(title, value, type);
    }

    public static Component createDefault() {
        return DefaultComponentBuilder.create();
    }

    public static Handler2 createDefaultHandler() {
        return DefaultHandlerBuilder.create();
    }
}
