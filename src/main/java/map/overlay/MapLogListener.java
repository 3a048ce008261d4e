/*
 * Receives log lines through the engine's LogListener callback and hands each non-null line to
 * MapLogger. Null lines are dropped.
 */
package map.overlay;

import com.baidu.mapapi.map.TextureMapView;

import vendor.mapsdk.base.common.log.MapLogger;
import vendor.mapsdk.platform.engine.LogListener;

public class MapLogListener implements LogListener {

    public final TextureMapView mapView;

    public MapLogListener(TextureMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onLog(String str) {
        if (str != null) {
            MapLogger.log(str);
        }
    }
}
