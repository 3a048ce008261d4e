/*
 * Handlers that OverlayRegistry.dispatchEvent asks, by item id, to accept and handle events.
 */
package app.map.bridge;

import android.os.Bundle;

public interface OverlayCallback {

    boolean accepts(long itemId);

    int onDispatch(Bundle eventData, long itemId, int eventType);
}
