package app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hands engine events to the handlers registered for their ids; its own EventListener turns
 * event 1301 (open a url) into a call of the url listener.
 */
public class EventDispatcher {

    /**
     * Opens a url the engine asks for, with its type and the event's data.
     */
    public interface UrlListener {
        void handle(String url, int type, HashMap<String, Object> data);
    }

    private final List<EventHandler> handlers = new ArrayList<>();
    private UrlListener listener;

    public EventDispatcher() {
        handlers.add(new EventListener(this));
    }

    public void setListener(UrlListener listener) {
        this.listener = listener;
    }

    public void addHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public void dispatch(int eventId, int arg, HashMap<String, Object> data) {
        for (EventHandler handler : handlers) {
            if (handler.getEventIds().contains(eventId)) {
                handler.onEvent(eventId, arg, data);
            }
        }
    }

    public static UrlListener getListener(EventDispatcher dispatcher) {
        return dispatcher.listener;
    }
}
