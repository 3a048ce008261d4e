package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's statistics: events are kept in memory as "name: value" lines (no statistics service
 * is reached); every event name is enabled.
 */
public final class Analytics {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private Analytics() {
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
