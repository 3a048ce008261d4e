/*
 * Static holder for the Application, set by init() and read by the utilities through
 * getAppContext().
 */
package com.zaltavia.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application; the Application calls init(this) in onCreate before anything else.
 */
public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApplication() {
        // Reading before init() throws IllegalStateException instead of handing back null.
        if (sApp == null) {
            throw new IllegalStateException("Utils.init(Application) was not called");
        }
        return sApp;
    }

    public static Context getAppContext() {
        return getApplication().getApplicationContext();
    }
}
