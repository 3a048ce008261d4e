package app;

import java.util.HashMap;
import java.util.List;

/**
 * Receives the engine events whose ids getEventTypes() lists.
 */
public interface EngineEventListener {
    void onEvent(int eventId, int arg, HashMap<String, Object> extras);

    List<Integer> getEventTypes();
}
