/*
 * Bridges NaviMap status events to the MapReadyCallback stored in a MapViewHolder. Only the start
 * of a status change is acted on; idle, change and finish events are ignored.
 */
package app.nav.map;

import com.baidu.mapapi.map.MapStatus;

import app.nav.sdk.map.NaviMap;

public class MapStatusAdapter implements NaviMap.MapStatusListener {
    public final MapViewHolder holder;

    public MapStatusAdapter(MapViewHolder mapViewHolder) {
        this.holder = mapViewHolder;
    }

    @Override
    public void onMapIdle(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // The holder's listener may be unset, in which case the notification is skipped.
        if (MapViewHolder.getListener(this.holder) == null) {
            return;
        }
        MapViewHolder.getListener(this.holder).onReady();
    }
}
