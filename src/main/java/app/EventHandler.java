package app;

import java.util.HashMap;
import java.util.List;

/**
 * Handles the engine events whose ids getEventIds() lists.
 */
public interface EventHandler {
    void onEvent(int eventId, int arg, HashMap<String, Object> hashMap);

    List<Integer> getEventIds();
}
