package app;

import android.util.Log;

/**
 * Collects the lines of a starting session and writes them to the log once the session is up.
 */
public class SessionLog {
    private static final StringBuilder pending = new StringBuilder();

    public static synchronized void add(String line) {
        pending.append(line).append('\n');
    }

    public static synchronized void flush() {
        if (pending.length() > 0) {
            Log.d("SessionLog", pending.toString());
            pending.setLength(0);
        }
    }
}
