/*
 * Wraps the native navigation map object and forwards each call to it together with the map
 * engine's native handle, turning layer, coordinate and status requests into JNI calls.
 * NaviMapView holds one instance and calls it through null-checked wrappers.
 */
package app.nav.map;

import com.baidu.platform.comjni.bikenavi.JNINaviMap;

import app.navi.client.core.engine.NaviEngine;

public class JniMapBridge {

    private JNINaviMap jniMap = null;

    public JniMapBridge() {
        this.jniMap = new JNINaviMap();
    }

    /**
     * The handle is fetched from NaviEngine's map engine on every call rather than cached, so each
     * call uses whatever handle the engine holds at that moment.
     */
    private long getMapHandle() {
        return NaviEngine.getInstance().getMapEngine().getNativeHandle();
    }

    /**
     * After this, every other method dereferences a null field and throws NullPointerException, so
     * NaviMapView drops its own reference to the bridge in the same step.
     */
    public void release() {
        this.jniMap = null;
    }

    public boolean showLayer(int n) {
        return this.jniMap.showLayer(this.getMapHandle(), n, true);
    }

    public boolean showBaseLayers(boolean b) {
        return this.jniMap.showBaseLayers(this.getMapHandle() , b);
    }

    public boolean convertScreenToGeo(int[] array, int[] array2) {
        return this.jniMap.convertScrPt2GeoPoint(this.getMapHandle() , array, array2);
    }

    public boolean updateBaseLayers() {
        return this.jniMap.updataBaseLayers(this.getMapHandle());
    }

    /**
     * Both showLayer and hideLayer go through the native showLayer, passing true or false for
     * visibility.
     */
    public boolean hideLayer(int n) {
        return this.jniMap.showLayer(this.getMapHandle(), n, false);
    }

    public boolean resetBackgroundColor() {
        return this.jniMap.resetBackgroundColor(this.getMapHandle());
    }

    public boolean resetMapStatusLimits() {
        return this.jniMap.resetMapStatusLimits(this.getMapHandle());
    }

    public float getRouteDirection() {
        return this.jniMap.getRouteDirection(this.getMapHandle());
    }
}
