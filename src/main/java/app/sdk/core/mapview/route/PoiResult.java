package app.sdk.core.mapview.route;

import com.baidu.mapapi.model.LatLng;

/**
 * A POI found by a search: its name and b(), its position (null when it has none).
 */
public class PoiResult {
    private final String name;
    private final LatLng position;

    public PoiResult(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public LatLng b() {
        return position;
    }
}
