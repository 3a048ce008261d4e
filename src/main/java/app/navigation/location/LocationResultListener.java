/*
 * Receives each published LocationInfo clone; all listeners of one publish get the same instance.
 */
package app.navigation.location;

import app.navi.client.core.service.common.data.LocationInfo;

public interface LocationResultListener {
    public void onLocationResult(LocationInfo location);
}
