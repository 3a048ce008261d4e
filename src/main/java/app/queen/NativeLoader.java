/*
 * Attempts once, during class initialization, to load the "queen" native library; isLoaded reports
 * success and loadError keeps any Throwable thrown.
 */
package app.queen;

import android.util.Log;

public class NativeLoader {
    public final static String TAG = "QueenLoader";

    private static boolean loaded = false;
    public static Throwable loadError;

    static {
        try {
            System.loadLibrary("queen");
            loaded = true;
        } catch (Throwable t) {
            Log.e(TAG, "Load Queen library error ", t);
            loadError = t;
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
