package app.navi.client.core.service.common;

import com.baidu.mapapi.model.LatLng;

/**
 * What the guidance engine is told about the route it guides along: where it starts.
 */
public class NaviRouteInfo {
    private LatLng startId;

    public void setStartId(LatLng startId) {
        this.startId = startId;
    }

    public LatLng getStartId() {
        return startId;
    }
}
