/*
 * Stores the application context from the first init call; later calls keep it, and get returns
 * null before init.
 */
package app.sellano.core;

import android.content.Context;

public class AppContext {
    public static volatile Context context;

    public static void init(Context context) {
        synchronized (AppContext.class) {
            if (AppContext.context == null) {
                AppContext.context = context.getApplicationContext();
            }
        }

    }

    public static Context get() {
        return context;
    }
}
