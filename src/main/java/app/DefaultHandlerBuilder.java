package app;

import app.v3.Handler2;

/**
 * Builds the default component handler.
 */
public class DefaultHandlerBuilder {
    public static Handler2 create() {
        return new Handler2();
    }
}
