package app.map.bridge;

import android.os.Bundle;

import app.map.overlay.ItemOverlay;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A process-wide registry shared by all MapBridge instances and keyed by native handle. It holds
 * at most one overlay and one callback per handle. The concurrent maps let registration, removal
 * and dispatch run on different threads.
 */
public class OverlayRegistry {

    private static final ConcurrentHashMap<Long, ItemOverlay> overlays =
            new ConcurrentHashMap<Long, ItemOverlay>(2);
    private static final ConcurrentHashMap<Long, OverlayCallback> callbacks =
            new ConcurrentHashMap<Long, OverlayCallback>(2);

    public static boolean registerOverlay(long key, ItemOverlay overlay) {
        // Key 0 is rejected because it means no native instance.
        if (overlay == null || key == 0) return false;
        overlays.put(key, overlay);
        return true;
    }

    public static boolean registerCallback(long key, OverlayCallback callback) {
        if (callback == null || key == 0) return false;
        callbacks.put(key, callback);
        return true;
    }

    /**
     * Goes to the first callback that accepts itemId, otherwise to the first accepting overlay,
     * and returns its result, or 0 when none accepts. Map iteration order is unspecified, so when
     * several accept, which one runs is not defined.
     */
    public static int dispatchEvent(Bundle eventData, long itemId, int eventType) {
        for (Map.Entry<Long, OverlayCallback> entry : callbacks.entrySet()) {
            OverlayCallback cb = entry.getValue();
            if (cb != null && cb.accepts(itemId)) {
                return cb.onDispatch(eventData, itemId, eventType);
            }
        }
        for (Map.Entry<Long, ItemOverlay> entry : overlays.entrySet()) {
            ItemOverlay overlay = entry.getValue();
            if (overlay != null && overlay.accepts(itemId)) {
                return overlay.onDispatch(eventData, itemId, eventType);
            }
        }
        return 0;
    }

    /**
     * Removing an absent key does nothing.
     */
    public static void removeEntries(long key) {
        callbacks.remove(key);
        overlays.remove(key);
    }
}
