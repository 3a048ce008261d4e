package app;

import java.util.HashMap;

/**
 * Receives engine messages by type.
 */
public interface MessageCallback {
    void onMessage(int messageType, HashMap<String, Object> params);
}
