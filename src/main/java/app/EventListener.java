/*
 * Subscribes to event 1301 only, and forwards its "url" and "type" entries together with the whole
 * map to the dispatcher's listener when one is set.
 */
package app;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EventListener implements EventHandler {

    public final EventDispatcher listener;

    public EventListener(EventDispatcher updateListener) {
        this.listener = updateListener;
    }

    @Override
    public void onEvent(int eventId, int arg, HashMap<String, Object> hashMap) {
        if (eventId == 1301 && EventDispatcher.getListener(listener) != null) {
            // The map must hold an Integer under "type"; a missing entry throws
            // NullPointerException on unboxing, and any other type throws ClassCastException.
            int intValue = ((Integer) hashMap.get("type")).intValue();
            String url = (String) hashMap.get("url");
            EventDispatcher.getListener(listener).handle(url, intValue, hashMap);
        }
    }

    @Override
    public List<Integer> getEventIds() {
        return Arrays.asList(1301);
    }
}
