package app.analytics;

import android.util.Log;

/**
 * Stand-in for the statistics SDK: logs each event with the current case id, sends nothing.
 */
public class Analytics {
    private static String caseId;

    public static void setCaseId(String id) {
        caseId = id;
    }

    public static void logEvent(String event) {
        Log.d("Analytics", event + " case=" + caseId);
    }

    public static void track(String event) {
        logEvent(event);
    }
}
