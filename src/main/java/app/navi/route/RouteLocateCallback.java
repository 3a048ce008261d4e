/*
 * Waits for a usable location fix and then starts route planning from it. Fixes that convert to a
 * null LatLng are ignored and leave the listener registered. The first non-null point is stored in
 * a new RouteResult on the request, which then goes back to RouteManager.planRouteFromRequest.
 */
package app.navi.route;

import com.baidu.mapapi.model.LatLng;

import app.navi.client.core.engine.NaviEngine;
import app.navigation.location.LocationResultListener;
import app.navi.client.core.service.common.data.LocationInfo;
import app.navi.sdk.routeplan.listener.RouteProgressListener;
import app.navi.sdk.routeplan.model.RouteRequest;
import app.navi.sdk.routeplan.model.RouteResult;

public class RouteLocateCallback implements LocationResultListener {
    public final RouteProgressListener callback;
    public final RouteManager owner;
    public final RouteRequest request;

    public RouteLocateCallback(RouteManager owner, RouteRequest request, RouteProgressListener callback) {
        super();
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onLocationResult(LocationInfo info) {
        LatLng value = NaviEngine.getInstance().getLocationService().toLatLng(info);
        if (value == null)
            return;
        // Removing itself first makes the callback one-shot, so later fixes cannot plan the route
        // again.
        NaviEngine.getInstance().getLocationService().removeResultListener(this);
        RouteResult result = new RouteResult();
        result.setLocation(value);
        request.setResult(result);
        owner.planRouteFromRequest(request, callback);
    }
}
