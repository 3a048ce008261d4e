/*
 * Routes engine messages by id: each id keeps a list of handlers, and dispatch posts a separate
 * Message to each handler's own queue. All three methods are synchronized, so registering and
 * unregistering never interleave with a dispatch that is walking a list.
 */
package app.navi.client.core.service.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands the guidance engine's messages on to the handlers registered for their id.
 */
public class MessageDispatcher {
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();
    private final Map<Integer, List<Handler>> handlers = new HashMap<>();

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * The same handler registered twice is listed twice and gets every message twice.
     */
    public synchronized void register(int what, Handler handler) {
        List<Handler> list = handlers.get(what);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(what, list);
        }
        list.add(handler);
    }

    public synchronized void unregister(int what, Handler handler) {
        List<Handler> list = handlers.get(what);
        if (list != null) {
            // List.remove takes out only the first match, and the emptied list stays in the map.
            list.remove(handler);
        }
    }

    public synchronized void dispatch(int what, int arg1, int arg2, Bundle data) {
        List<Handler> list = handlers.get(what);
        // An id with no registrations is dropped without effect.
        if (list == null) {
            return;
        }
        for (Handler handler : list) {
            Message message = handler.obtainMessage(what, arg1, arg2);
            // Every message for one dispatch carries the same data bundle.
            message.setData(data);
            handler.sendMessage(message);
        }
    }
}
