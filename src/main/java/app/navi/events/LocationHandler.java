/*
 * Pushes each location fix into the engine's guide, then broadcasts its speed, bearing, longitude
 * and latitude through MessageDispatcher under id 7777 with zero args. A null fix is ignored
 * before either step.
 */
package app.navi.events;

import android.os.Bundle;

import app.navi.client.core.engine.NaviEngine;
import app.navigation.location.LocationResultListener;
import app.navi.client.core.service.common.MessageDispatcher;
import app.navi.client.core.service.common.data.LocationInfo;

public class LocationHandler implements LocationResultListener {
    public final NaviController controller;

    public LocationHandler(NaviController controller) {
        this.controller = controller;
    }

    @Override
    public void onLocationResult(LocationInfo info) {
        if (info == null)
            return;
        // The guide takes longitude before latitude, and the satellite count is widened to float.
        NaviEngine.getInstance().getGuide().updateLocation(info.longitude, info.latitude, info.speed, info.bearing, info.accuracy, (float) info.satellites, info.signalLevel, info.provider, info.getSource(), info.time, info.extra, info.flags, info.gpsStatus, info.altitude);
        Bundle data = new Bundle();
        data.putFloat("gpsSpeed", info.speed);
        data.putFloat("gpsDirection", info.bearing);
        data.putDouble("gpsLongitude", info.longitude);
        data.putDouble("gpsLatitude", info.latitude);
        MessageDispatcher.getInstance().dispatch(7777, 0, 0, data);
    }

}
