package app.sdk.core;

import app.sdk.core.mapview.route.PoiResult;

/**
 * Receives the result of a POI search.
 */
public interface PoiCallback {
    void onPoiResult(boolean succeed, String error, PoiResult result);
}
