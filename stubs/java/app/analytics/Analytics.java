package app.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the statistics SDK: logs each event with the current case id and keeps reported
 * events in memory as "name: value" lines; sends nothing, and every event name is enabled.
 */
public class Analytics {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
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

    public static void report(String name, String value) {
        EVENTS.add(name + ": " + value);
    }

    public static boolean isEnabled(String name) {
        return true;
    }

    public static List<String> events() {
        return EVENTS;
    }
}
