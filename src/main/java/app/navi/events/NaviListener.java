package app.navi.events;

import android.os.Bundle;

/**
 * What the host hears during guidance: the saved state, the guide info, a reset, an event, the
 * navigation data, the route strategy bundle and the route bytes.
 */
public interface NaviListener {
    void onStateSaved(Bundle state);

    void onGuideInfo(Bundle info);

    void onReset(Bundle data);

    void onEvent(Bundle event);

    void onNaviData(Bundle data);

    void onBundle(Bundle bundle);

    void onBytes(byte[] bytes);
}
