package app.navi.sdk.routeplan.model;

import com.baidu.mapapi.model.LatLng;

/**
 * What a plan found out before it ran: the location it starts from.
 */
public class RouteResult {
    private LatLng location;

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
