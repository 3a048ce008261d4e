package app.nav.util;

import android.content.Context;

/**
 * The application context of the navigation SDK, set when the SDK's screen is created.
 */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void set(Context value) {
        context = value.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
