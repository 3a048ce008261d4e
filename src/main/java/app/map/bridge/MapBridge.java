/*
 * Gives one NABaseMap, built in the constructor, a flat Java API, and most methods pass their
 * arguments to a single NABaseMap call and return its result unchanged. Besides the map, the only
 * state is the native handle. createNative or attachNative must run before the handle-checked
 * calls reach the map, and destroyWithOverlays or releaseNative end that state. OverlayRegistry
 * keys overlays and callbacks by this handle, so registering needs a live handle. updateTile,
 * cleanTileCache and addTileOverlay pass the handle itself to NABaseMap.
 */
package app.map.bridge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Surface;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

import app.map.overlay.ItemOverlay;
import app.map.model.MapItem;

import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Wraps one NABaseMap and the native handle it produces. A handle of 0 means no native instance
 * exists. Many calls check it and return false, 0 or null, or do nothing, instead of reaching the
 * native side. createNative, attachNative and the release methods change the handle under the
 * write lock.
 * Surface, size, lifecycle and a few other calls take the read lock, so they never overlap a
 * create or release.
 */
public class MapBridge {
    /**
     * Fair mode hands the lock out roughly in arrival order, so a create or release waiting for
     * the write lock is not held off forever by a steady flow of read-locked surface and size
     * calls.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock(true);
    /**
     * Holds 0 until createNative or attachNative stores a value, and is reset to 0 by either
     * release method. It is also the key under which OverlayRegistry stores this bridge's overlay
     * and callback.
     */
    private long nativeHandle = 0;
    /**
     * Assigned once in the constructor and never reassigned in this class. Every instance method
     * that reaches the map goes through it.
     */
    private NABaseMap baseMap = null;

    public MapBridge() {
        // Only builds the Java-side map object. nativeHandle stays 0 until createNative or
        // attachNative runs, so handle-checked calls do nothing until then.
        baseMap = new NABaseMap();
    }

    /**
     * Static and tied to no instance or handle, so it can be called before any bridge exists.
     */
    public static void setLogPath(String path) {
        NABaseMap.I1(path);
    }

    /**
     * Returns false without touching the registry when overlay is null or no handle exists.
     * Otherwise the overlay is stored under the current handle and replaces any earlier overlay
     * for that handle. It stays there until destroyWithOverlays removes it, because releaseNative
     * leaves it in place.
     */
    public boolean registerItemOverlay(ItemOverlay overlay) {
        if (overlay != null && nativeHandle != 0 && OverlayRegistry.registerOverlay(nativeHandle, overlay)) {
            return true;
        }
        return false;
    }

    /**
     * Follows the same rules as registerItemOverlay, using the registry's callback map.
     * OverlayRegistry.dispatchEvent tries callbacks before overlays, so an accepting callback is
     * used instead of an accepting overlay.
     */
    public boolean registerCallback(OverlayCallback callback) {
        if (callback != null && nativeHandle != 0 && OverlayRegistry.registerCallback(nativeHandle, callback)) {
            return true;
        }
        return false;
    }

    /**
     * Forwards straight to NABaseMap with no lock and no handle check. Most query methods down to
     * isTileReady do the same, so they reach the map even when no native instance exists.
     */
    public boolean isPaused() {
        return baseMap.f0();
    }
    public boolean isOverlayReady(Bundle params) {
        return baseMap.C1(params);
    }
    public boolean isCameraAnimating() {
        return baseMap.O1();
    }
    /**
     * Both this method and isBuildingEnabled return false when the handle is 0. U0 and b1 are
     * called only after createNative or attachNative has produced a handle.
     */
    public boolean isRenderReady() {
        return nativeHandle != 0 && baseMap.U0();
    }
    public boolean isLoaded() {
        return baseMap.V0();
    }
    public boolean isBuildingEnabled() {
        return nativeHandle != 0 && baseMap.b1();
    }
    public boolean isInBounds(long first, long second, int x, int y) {
        return baseMap.p(first, second, x, y);
    }
    public boolean isZoomEnabled() {
        return baseMap.P();
    }
    public boolean isTouchEnabled(boolean enabled, boolean multiTouch) {
        return baseMap.n1(enabled, multiTouch);
    }
    public boolean isTileLoaded() {
        if (baseMap == null) return false;
        return baseMap.l0();
    }
    public boolean isLayerVisible(int layerIndex) {
        return baseMap.k1(layerIndex);
    }
    public boolean isCompassEnabled() {
        return baseMap.c1();
    }
    /**
     * Catches Throwable, not just Exception, so Errors thrown by P1 also come back as false
     * instead of propagating to the caller.
     */
    public boolean isDataLoaded() {
        try {
            return baseMap.P1();
        } catch (Throwable e) {
            return false;
        }
    }
    public boolean isLayerEnabled(int layerType) {
        return baseMap.O0(layerType);
    }
    public boolean isAnimating() {
        return baseMap.W0();
    }
    public boolean isLabelVisible(int layerType, boolean enabled) {
        return baseMap.G(layerType, enabled);
    }
    public boolean isTrafficEnabled() {
        return baseMap.Z0();
    }
    public boolean isIndoorEnabled() {
        return baseMap.a1();
    }
    public boolean isSceneReady() {
        return baseMap.j0();
    }
    public boolean isBundleValid(Bundle params) {
        return baseMap.r0(params);
    }
    public boolean isItemVisible(long itemId) {
        return baseMap.d1(itemId);
    }
    public boolean isOverlookEnabled() {
        return baseMap.T0();
    }
    public boolean isLayerReady(int layerType) {
        return baseMap.o2(layerType);
    }
    public boolean isTileReady(int layerType) {
        return baseMap.u1(layerType);
    }

    public boolean setCustomStyleFile(String stylePath, String styleName) {
        if (baseMap == null) return false;
        return baseMap.Q0(stylePath, styleName);
    }

    /**
     * Like most boolean setters here, this one returns NABaseMap's result unchanged and calls it
     * whatever the handle is.
     */
    public boolean setLayerFilter(int layerType, boolean enabled) {
        return baseMap.o1(layerType, enabled);
    }

    public boolean setViewport(int width, int height) {
        return baseMap.r2(width, height);
    }

    public boolean setRenderFlag(int flag) {
        return baseMap.O2(flag);
    }

    public boolean setBubbleMode(int type, boolean enabled, int mode) {
        return baseMap.q1(type, enabled, mode);
    }

    public boolean setZoomRange(int minZoom, int maxZoom) {
        return baseMap.S2(minZoom, maxZoom);
    }

    public boolean setMapLayerMode(int mode) {
        return baseMap.Q2(mode);
    }

    public boolean setLayerRange(int layerType, int start, int end) {
        return baseMap.g2(layerType, start, end);
    }

    public boolean setItemVisible(long itemId, int state) {
        return baseMap.h2(itemId, state);
    }

    public boolean setLabelVisible(int type, boolean enabled, int level) {
        return baseMap.r1(type, enabled, level);
    }

    public boolean setItemData(int type, int index, Bundle data) {
        return baseMap.t2(type, index, data);
    }

    public boolean setLayerParams(int layerType, Bundle params) {
        return baseMap.U(layerType, params);
    }

    public boolean setFeatureFilter(int featureType, boolean enabled) {
        return baseMap.p1(featureType, enabled);
    }

    /**
     * Returns false without calling S0 when no handle exists. setCameraPosition, isCoordInBounds
     * and addCustomLayer use the same guard before their calls.
     */
    public boolean setMapStatusAnim(Bundle params, boolean animate) {
        if (nativeHandle == 0) return false;
        return baseMap.S0(params, animate);
    }

    public boolean setGestureEnabled(boolean enabled) {
        return baseMap.F2(enabled);
    }

    public boolean setStyleDataPath(String name, String path) {
        return baseMap.e3(name, path);
    }

    public boolean setLayerData(int layerType, Bundle data) {
        return baseMap.s2(layerType, data);
    }

    public boolean setPoiEnabled(String poiType, boolean enabled) {
        return baseMap.P2(poiType, enabled);
    }

    public boolean setCameraPosition(double x, double y, double z) {
        if (nativeHandle == 0) return false;
        return baseMap.X0(x, y, z);
    }

    /**
     * Holds the write lock, so no read-locked call can run during teardown. Registry entries are
     * removed first, while nativeHandle still holds the key they were stored under; after it is
     * zeroed they could not be found by key. Returns true only when a handle existed. With no
     * handle it calls nothing and returns false, so a second call changes nothing.
     */
    public boolean destroyWithOverlays() {
        try {
            lock.writeLock().lock();
            if (nativeHandle != 0) {
                OverlayRegistry.removeEntries(nativeHandle);
                baseMap.b();
                nativeHandle = 0;
                return true;
            }
        } finally {
            // The return inside try still passes through this finally, so the write lock is
            // released on both the true and the false path.
            lock.writeLock().unlock();
        }
        return false;
    }

    /**
     * Does the same teardown as destroyWithOverlays but leaves OverlayRegistry alone. An overlay
     * or callback registered under the old handle therefore stays in the registry after this
     * returns true.
     */
    public boolean releaseNative() {
        try {
            lock.writeLock().lock();
            if (nativeHandle != 0) {
                baseMap.b();
                nativeHandle = 0;
                return true;
            }
        } finally {
            lock.writeLock().unlock();
        }
        return false;
    }

    /**
     * The String getters pass NABaseMap's result through unchanged. Among them, only getMapData
     * checks the handle first.
     */
    public String getTileText(int x, int y, int level, int type, boolean detailed) {
        return baseMap.C0(x, y, level, type, detailed);
    }

    public String getItemLabel(int itemIndex) {
        return baseMap.m1(itemIndex);
    }

    public String getLayerString(int layerType) {
        return baseMap.i0(layerType);
    }

    /**
     * Returns null instead of calling o0 when no handle exists.
     */
    public String getMapData() {
        if (nativeHandle == 0) return null;
        return baseMap.o0();
    }

    public String getCoordText(float x, float y, float z) {
        return baseMap.n3(x, y, z);
    }

    public String getLayerText(String layerName) {
        return baseMap.t1(layerName);
    }

    public String getStyleData(String styleName) {
        return baseMap.F0(styleName);
    }

    public String getZoomText() {
        return baseMap.i1();
    }

    public String getAddressText(int x, int y) {
        return baseMap.R1(x, y);
    }

    public String queryGeoInfo(double x, double y, int radius) {
        return baseMap.I0(x, y, radius);
    }

    public String getItemName(int type, int x, int y) {
        return baseMap.d0(type, x, y);
    }

    public String getLayerNames() {
        return baseMap.l1();
    }

    public String getTextFor(int type, int index) {
        return baseMap.e0(type, index);
    }

    /**
     * The numeric getters from here to getLayerType forward with no lock and no handle check. The
     * exceptions are getTileLevel's null guard, getZoom's handle check and getRenderState's read
     * lock.
     */
    public float getScale() {
        return baseMap.g0();
    }

    public float getMinZoomValue(Bundle params) {
        return baseMap.N0(params);
    }

    public float getRotation() {
        return baseMap.k0();
    }

    public float calcScaleLength(Bundle params, int width, int height) {
        return baseMap.M0(params, width, height);
    }

    public float calcDistance(Bundle params1, Bundle params2) {
        return baseMap.n0(params1, params2);
    }

    public int getViewCount() {
        return baseMap.u0();
    }

    public int getLayerCount(int x, int y) {
        return baseMap.G0(x, y);
    }

    public int getTileSize() {
        return baseMap.v0();
    }

    public int getBaseStyle() {
        return baseMap.H0();
    }

    public int getLayerId(int layerIndex) {
        return baseMap.v1(layerIndex);
    }

    public int getLayerNumber() {
        return baseMap.t0();
    }

    public int getTileLevel() {
        if (baseMap == null) return 0;
        return baseMap.s0();
    }

    /**
     * Reports 0 without calling X when no handle exists, so a 0 result does not by itself show
     * whether a native instance is present.
     */
    public int getZoom() {
        if (nativeHandle != 0) {
            return baseMap.X();
        }
        return 0;
    }

    /**
     * Takes the read lock but, unlike onPause, does not check the handle. L1 therefore runs even
     * with no native instance, and the lock only keeps it from overlapping a create or release.
     */
    public int getRenderState() {
        try {
            lock.readLock().lock();
            return baseMap.L1();
        } finally {
            lock.readLock().unlock();
        }
    }

    public int getItemIdAt(int index) {
        return baseMap.l2(index);
    }

    public int getViewLevel() {
        return baseMap.p0();
    }

    public int getZoomLevel() {
        return baseMap.z0();
    }

    public int getLayerType(int layerIndex) {
        return baseMap.h0(layerIndex);
    }

    public Bundle getStatusBundle(boolean refresh) {
        return baseMap.w0(refresh);
    }

    public Bundle getMapStatus() {
        return baseMap.m0();
    }

    /**
     * Makes the same call as getStatusBundle(true).
     */
    public Bundle getMapStatusNow() {
        return baseMap.w0(true);
    }

    public Bundle getCameraState() {
        if (baseMap == null) return null;
        return baseMap.x0();
    }

    /**
     * The handle check skips the call when there is no handle. The read lock means it cannot run
     * while createNative, attachNative or a release holds the write lock. onStop, onForeground and flushTiles
     * follow the same pattern.
     */
    public void onPause() {
        try {
            lock.readLock().lock();
            if (nativeHandle != 0)
                baseMap.g1();
        } finally {
            lock.readLock().unlock();
        }
    }

    public void onStop() {
        try {
            lock.readLock().lock();
            if (nativeHandle != 0)
                baseMap.j1();
        } finally {
            lock.readLock().unlock();
        }
    }

    public void onForeground() {
        try {
            lock.readLock().lock();
            if (nativeHandle != 0)
                baseMap.h1();
        } finally {
            lock.readLock().unlock();
        }
    }

    public void onSaveState() {
        return;
    }

    /**
     * Takes the read lock without a handle check, so d3 runs even when the handle is 0 but waits
     * while a create or release holds the write lock. reloadData, setSurfaceSize, setTouchEnabled
     * and setViewSize work the same way.
     */
    public void setSurface(Surface surface) {
        try {
            lock.readLock().lock();
            baseMap.d3(surface);
        } finally {
            lock.readLock().unlock();
        }
    }

    public void reloadData() {
        try {
            lock.readLock().lock();
            baseMap.J1();
        } finally {
            lock.readLock().unlock();
        }
    }

    public void setSurfaceSize(int width, int height, Surface surface, int format) {
        try {
            lock.readLock().lock();
            baseMap.K1(width, height, surface, format);
        } finally {
            lock.readLock().unlock();
        }
    }

    public void setTrafficEnabled(boolean enabled) {
        baseMap.z2(enabled);
    }

    public void setZoomEnabled(boolean enabled) {
        baseMap.X2(enabled);
    }

    public void resetView() {
        baseMap.i3();
    }

    public void setDoubleClickZoom(boolean enabled) {
        baseMap.T2(enabled);
    }

    public void updateTiles() {
        baseMap.b0();
    }

    public void setTouchEnabled(boolean enabled) {
        try {
            lock.readLock().lock();
            baseMap.Z(enabled);
        } finally {
            lock.readLock().unlock();
        }
    }

    public void setScaleLevel(int level) {
        baseMap.d2(level);
    }

    /**
     * Skipped silently when no handle exists, with no lock taken. setFollowCompass,
     * setCustomStyle, clearOverlays, setOverlayVisible and saveSnapshot use the same guard.
     */
    public void setCollisionEnabled(boolean enable) {
        if (nativeHandle != 0)
            baseMap.T1(enable);
    }

    public void setRotateGesture(boolean enabled) {
        if (baseMap == null) return;
        baseMap.Z1(enabled);
    }

    public void setRenderOptions(Bundle params) {
        baseMap.k2(params);
    }

    public void setOverlookEnabled(boolean enabled) {
        baseMap.V2(enabled);
    }

    public void clearLayers() {
        baseMap.C();
    }

    public void setLayerScale(int scale) {
        baseMap.n2(scale);
    }

    public void setScreenSize(int width, int height) {
        baseMap.f1(width, height);
    }

    public void setDoubleTapEnabled(boolean enabled) {
        if (baseMap == null) return;
        baseMap.W1(enabled);
    }

    public void setBubbleEnabled(boolean enabled) {
        baseMap.S1(enabled);
    }

    public void setMapOptions(Bundle options) {
        baseMap.j2(options);
    }

    public void resetTiles() {
        baseMap.G1();
    }

    public void setTrafficLevel(boolean enabled, int level) {
        baseMap.K2(enabled, level);
    }

    public void setBuildingEnabled(boolean enabled) {
        baseMap.C2(enabled);
    }

    public void setCustomTexture(boolean enabled, String texturePath) {
        baseMap.N2(enabled, texturePath);
    }

    public void setCustomTexturePath(String name, String path) {
        baseMap.Q1(name, path);
    }

    public void setCompassEnabled(boolean enabled) {
        baseMap.I2(enabled);
    }

    public void setRenderParams(Bundle params) {
        if (baseMap == null) return;
        baseMap.q2(params);
    }

    public void setRotateEnabled(boolean enabled) {
        baseMap.W2(enabled);
    }

    public void setRenderQuality(int quality) {
        baseMap.F(quality);
    }

    public void setFollowCompass(boolean enabled) {
        if (nativeHandle != 0)
            baseMap.U2(enabled);
    }

    public void setLayerAlpha(int alpha) {
        baseMap.U1(alpha);
    }

    public void setAnnotationVisible(boolean visible, String annotation) {
        baseMap.J2(visible, annotation);
    }

    public void setBorderEnabled(boolean enabled) {
        baseMap.Y2(enabled);
    }

    public void setDebugMode(String mode) {
        baseMap.A1(mode);
    }

    public void setMapMode(int mode) {
        baseMap.z1(mode);
    }

    public void setLayerStatus(Bundle status) {
        baseMap.Z2(status);
    }

    public void setIndoorEnabled(boolean enabled) {
        baseMap.A2(enabled);
    }

    public void setSceneMode(int mode) {
        baseMap.y2(mode);
    }

    public void setLabelLevel(int level) {
        baseMap.D2(level);
    }

    public void setOverlayHandle(long handle) {
        if (baseMap == null) return;
        baseMap.a3(handle);
    }

    public void setMapStyleId(String styleId) {
        baseMap.H2(styleId);
    }

    public void refreshTiles() {
        baseMap.c0();
    }

    public void setCustomMapPath(String path) {
        baseMap.G2(path);
    }

    public void clearScreen() {
        baseMap.j3();
    }

    public void setDataDir(String dir) {
        baseMap.o(dir);
    }

    public void clearCache() {
        baseMap.b3();
    }

    /**
     * The read lock keeps M1 from overlapping a create or release, but M1 is still called when the
     * handle is 0.
     */
    public void setViewSize(int width, int height) {
        try {
            lock.readLock().lock();
            baseMap.M1(width, height);
        } finally {
            lock.readLock().unlock();
        }
    }

    public void setCustomStyle(boolean enabled, String stylePath) {
        if (nativeHandle != 0)
            baseMap.E2(enabled, stylePath);
    }

    /**
     * Calls the same M1 as setViewSize, but checks the handle where setViewSize takes the read
     * lock. M1 is skipped entirely when no handle exists.
     */
    public void setViewPortSafe(int width, int height) {
        if (nativeHandle != 0)
            baseMap.M1(width, height);
    }

    public void setLayerStyle(boolean enabled, int layerType, String style) {
        baseMap.L2(enabled, layerType, style);
    }

    public void setOverlayRenderer(long renderer) {
        if (baseMap == null) return;
        baseMap.c3(renderer);
    }

    public void setDensity(float density) {
        baseMap.Y1(density);
    }

    /**
     * Shorthand for applyStatus with immediate set to false.
     */
    public void applyParams(Bundle params) {
        this.applyStatus(params, false);
    }

    public void applyStatus(Bundle params, boolean immediate) {
        baseMap.r(params, immediate);
    }

    public void removeOverlayItem(long itemId) {
        baseMap.l3(itemId);
    }

    public void addOverlayItems(Bundle[] items) {
        baseMap.F1(items);
    }

    public void setItemParams(long itemId, Bundle params) {
        if (baseMap == null) return;
        baseMap.q(itemId, params);
    }

    public void setOptions(Bundle options) {
        baseMap.w(options);
    }

    public void setMapParams(Bundle params) {
        baseMap.t(params);
    }

    public void setOverlookAngle(boolean enabled) {
        baseMap.e2(enabled);
    }

    public void setMapLevel(int level) {
        baseMap.R(level);
    }

    public void setDataPath(String path) {
        baseMap.Q(path);
    }

    public void updateItemStyle(long itemId, Bundle style) {
        if (baseMap == null) return;
        baseMap.R0(itemId, style);
    }

    public void setStyleFile(String path) {
        baseMap.H1(path);
    }

    public void removeItemAsync(long itemId) {
        baseMap.N(itemId);
    }

    public void setMapStyle(Bundle params) {
        baseMap.p2(params);
    }

    public void setItemState(long itemId, int state) {
        if (baseMap == null) return;
        baseMap.f2(itemId, state);
    }

    public void clearOverlays() {
        if (nativeHandle != 0)
            baseMap.N1();
    }

    public void removeOverlay(long overlayId) {
        baseMap.K(overlayId);
    }

    public void setOverlayVisible(long overlayId, boolean visible) {
        if (nativeHandle != 0)
            baseMap.M2(overlayId, visible);
    }

    public void forceRefresh() {
        baseMap.H();
    }

    public void updateRoute(long routeId, long itemId, boolean visible, Bundle params) {
        baseMap.b2(routeId, itemId, visible, params);
    }

    public void flushRender() {
        baseMap.g3();
    }

    public boolean removeItem(long itemId, int type) {
        return baseMap.e1(itemId, type);
    }

    public void flushTiles() {
        try {
            lock.readLock().lock();
            if (nativeHandle != 0)
                baseMap.s1();
        } finally {
            lock.readLock().unlock();
        }
    }

    public void setEngineState(Bundle state) {
        baseMap.E1(state);
    }

    public void setRotationAngle(int angle) {
        baseMap.c2(angle);
    }

    public boolean addMapItems(int type, List<MapItem> items) {
        return baseMap.x1(type, items);
    }

    /**
     * Passes nativeHandle itself to NABaseMap with no zero check, so a handle of 0 is sent through
     * when no instance exists. cleanTileCache and addTileOverlay do the same.
     */
    public boolean updateTile(Bundle params) {
        return baseMap.nativeUpdateSDKTile(this.nativeHandle, params);
    }

    public void updateItem(long itemId, Bundle params) {
        if (baseMap == null) return;
        baseMap.k3(itemId, params);
    }

    public void removeItemById(long itemId) {
        if (baseMap == null) return;
        baseMap.I(itemId);
    }

    public boolean mergeItems(long firstId, long secondId) {
        return baseMap.f3(firstId, secondId);
    }

    public void setConfig(Bundle config) {
        baseMap.v(config);
    }

    public void setShowLabels(boolean show) {
        baseMap.a2(show);
    }

    public long getTileCount() {
        return baseMap.T();
    }

    public long createItem(int type, int index, String name) {
        return baseMap.s(type, index, name);
    }

    public long createTileLayer(String tileRequest) {
        if (baseMap == null) return 0;
        return baseMap.q0(tileRequest);
    }

    /**
     * 0 means no native instance. This is how a caller learns whether createNative produced one,
     * since createNative reports true either way.
     */
    public long getHandle() {
        return nativeHandle;
    }

    public void pauseEngine() {
        baseMap.O();
    }

    public void selectItem(long itemId) {
        if (baseMap == null) return;
        baseMap.J(itemId);
    }

    public void saveSnapshot(Bundle snapshot, Bitmap bitmap) {
        if (nativeHandle != 0)
            baseMap.x(snapshot, bitmap);
    }

    public byte[] readStyleBytes(String filePath) {
        return baseMap.y1(filePath);
    }

    public void clearTiles() {
        baseMap.M();
    }

    public void removeTile(long tileId) {
        baseMap.B1(tileId);
    }

    public void removeSnapshot(long snapshotId) {
        baseMap.D1(snapshotId);
    }

    public void setItemText(int itemType, String text, String param) {
        baseMap.a0(itemType, text, param);
    }

    /**
     * Makes the same call as setItemText, with both strings empty.
     */
    public void setItemTextDefault(int itemType) {
        baseMap.a0(itemType, "", "");
    }

    public void setLocationInfo(Bundle locationInfo) {
        baseMap.L(locationInfo);
    }

    public boolean hasLayer(String layer) {
        return baseMap.w1(layer);
    }

    /**
     * Stores whatever a returns over the previous handle, 0 included, and returns true regardless;
     * check getHandle for the outcome. The write lock keeps the assignment from overlapping any
     * read-locked call.
     */
    public boolean createNative() {
        try {
            lock.writeLock().lock();
            nativeHandle = baseMap.a();
        } finally {
            lock.writeLock().unlock();
        }
        return true;
    }

    /**
     * Unlike createNative, this reports the outcome: it returns true only when S yields a non-zero
     * handle. The comparison runs before finally releases the lock, so the result matches the
     * value stored under it.
     */
    public boolean attachNative(long nativeId) {
        try {
            lock.writeLock().lock();
            nativeHandle = baseMap.S(nativeId);
            return nativeHandle != 0;
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Deprecated
    public boolean addCustomLayer(String styleName, String stylePath, String dataPath, String imagePath, String fontPath, String textureName, String extraInfo, int type, int left, int top, int right, int bottom, int width, int height, boolean visible, boolean clickable) {
        if (nativeHandle == 0) return false;
        return baseMap.P0(styleName, stylePath, dataPath, imagePath, fontPath, textureName, extraInfo, type, left, top, right, bottom, width, height, visible, clickable);
    }

    public boolean isCoordInBounds(double x, double y) {
        if (nativeHandle == 0) return false;
        return baseMap.Y0(x, y);
    }

    /**
     * Passes the raw handle as updateTile does, with no check for 0.
     */
    public boolean cleanTileCache(long param) {
        return baseMap.nativeCleanSDKTileDataCache(this.nativeHandle, param);
    }

    /**
     * The caller's array itself goes to y0, not a copy.
     */
    public boolean readIntValues(int[] values) {
        return baseMap.y0(values);
    }

    public void updateBundleParams(Bundle params) {
        if (baseMap == null) return;
        baseMap.u2(params);
    }

    public String getItemText(long itemId, int type, int x, int y) {
        return baseMap.B0(itemId, type, x, y);
    }

    public void setLayerEnabled(int layerType, boolean enabled) {
        baseMap.w2(layerType, enabled);
    }

    public int queryValue(Bundle params) {
        return baseMap.J0(params);
    }

    public void setStyleEnabled(String styleName, boolean enabled) {
        baseMap.B2(styleName, enabled);
    }

    public void setDisplayMode(int mode) {
        baseMap.x2(mode);
    }

    public boolean hasLayerType(int layerType) {
        return baseMap.D0(layerType);
    }

    // fills a 4x4 matrix
    public float[] getProjectionMatrix() {
        if (baseMap == null) return null;
        // Allocates a new 16-element array on each call and hands it to E0. Results from separate
        // calls are therefore separate arrays.
        float[] matrix = new float[16];
        baseMap.E0(matrix);
        return matrix;
    }

    // fills a 4x4 matrix
    public float[] getViewMatrix() {
        if (baseMap == null) return null;
        // Uses the same per-call allocation as getProjectionMatrix, but the array goes to K0.
        float[] matrix = new float[16];
        baseMap.K0(matrix);
        return matrix;
    }

    public boolean setLayerTransform(int layerType, float x, float y, float z) {
        return baseMap.R2(layerType, x, y, z);
    }

    public void refreshScreen() {
        baseMap.h3();
    }

    public void addItemBundles(Bundle[] items, int type) {
        baseMap.u(items, type);
    }

    /**
     * Sends the raw handle as updateTile does, so 0 is passed when no native instance exists.
     */
    public boolean addTileOverlay(Bundle params) {
        return baseMap.nativeAddTileOverlay(this.nativeHandle, params);
    }

    public void updateMapParams(Bundle params) {
        baseMap.m3(params);
    }

    public void setAnimationEnabled(boolean enabled) {
        baseMap.X1(enabled);
    }

    public void setLayerMode(int mode) {
        if (baseMap == null) return;
        baseMap.m2(mode);
    }

    public void setItemEnabled(long itemId, boolean enabled) {
        baseMap.i2(itemId, enabled);
    }

    public void updateStatus(Bundle params) {
        baseMap.v2(params);
    }
}
