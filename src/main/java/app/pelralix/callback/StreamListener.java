/*
 * Two callbacks for received and sent messages, each with an int code and a key-value map.
 */
package app.pelralix.callback;

import java.util.HashMap;

public interface StreamListener {
    void onMessage(int code, HashMap<String, Object> message);
    void onSend(int code, HashMap<String, Object> message);
}
