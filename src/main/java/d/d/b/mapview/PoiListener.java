/*
 * Wraps a PoiCallback. Each POI result is passed first to the optional delegate; then, if the
 * result holds data from b(), the owner shows a message and the POI is applied to it.
 */
package d.d.b.mapview;

import app.sdk.core.PoiCallback;
import app.sdk.core.mapview.route.PoiResult;

public class PoiListener implements PoiCallback {

    public final PoiCallback delegate;
    public final MapViewImpl owner;

    public PoiListener(MapViewImpl owner, PoiCallback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onPoiResult(boolean succeed, String error, PoiResult point) {
        if (delegate != null) {
            delegate.onPoiResult(succeed, error, point);
        }
        // This branch runs even when succeed is false, provided point and point.b() are non-null.
        if (point != null && point.b() != null) {
            owner.showMessage("10328131");
            MapViewImpl.applyPoi(owner, point);
        }
    }
}
