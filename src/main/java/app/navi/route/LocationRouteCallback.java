package app.navi.route;

import com.baidu.mapapi.model.LatLng;

import app.navigation.location.LocationResultListener;
import app.navi.client.core.service.common.data.LocationInfo;
import app.navi.client.core.engine.NaviEngine;
import app.route.plan.PlaceNode;
import app.route.plan.RoutePlanOption;
import navigation.ui.callback.RouteResultCallback;
import navigation.ui.model.NavErrorCode;

/**
 * Pending route planning request that waits for a location fix.
 *
 * Once a fix can be converted to a LatLng, the listener unregisters itself,
 * uses the fix as the start of the request and hands the request to the
 * route session, unless the distance is too short or too long.
 */
public class LocationRouteCallback implements LocationResultListener {
    public final RouteSession controller;
    public final RoutePlanOption request;
    public final RouteResultCallback callback;

    public LocationRouteCallback(RouteSession controller, RoutePlanOption request, RouteResultCallback callback) {
        this.controller = controller;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onLocationResult(LocationInfo locationInfo) {
        LatLng currentLocation = NaviEngine.getInstance().getLocationService().toLatLng(locationInfo);
        // A fix that cannot be converted is ignored and the listener stays registered, so it waits
        // for the next fix.
        if (currentLocation == null) {
            return;
        }

        // Unregistering before the distance checks means only one fix is ever used, even when the
        // request is then rejected.
        NaviEngine.getInstance().getLocationService().removeResultListener(this);
        PlaceNode currentNode = new PlaceNode();
        currentNode.setLocation(currentLocation);
        request.setFrom(currentNode);

        // Both checks run after setFrom, so they measure from the current fix; too-close is
        // checked first.
        if (controller.isTooClose(request)) {
            if (callback != null) {
                callback.onRouteError(NavErrorCode.DISTANCE_LESS_THAN_30M);
            }
            return;
        }

        if (controller.isTooFar(request)) {
            if (callback != null) {
                callback.onRouteError(NavErrorCode.DISTANCE_MORE_THAN_50KM);
            }
            return;
        }

        // A null callback is passed through unchanged.
        controller.startRoute(request, callback, true);
    }
}
