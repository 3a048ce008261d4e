/*
 * Merges platform GPS and network fixes with results pushed from an SDK, keeps the current result
 * in one shared LocationInfo and fans it out to LocationResultListeners. Platform fixes pass
 * through isBetterLocation and fillLocationInfo into notifyResultListeners. handleSdkResult sends
 * SDK results the same way and also silences GPS fixes. LocationHandler routes bus messages to
 * GpsEventListeners. start registers that handler, startLocating registers the platform listeners,
 * and stopListening, clear and destroy undo them in widening scope.
 */
package app.navigation.location;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.model.LatLng;

import vendor.mapsdk.map.util.CoordUtil;
import app.bus.MessageBus;
import app.nav.platform.core.engine.BaseLocationService;
import app.navigation.walk.core.geo.GeoPoint;
import app.navi.client.core.service.common.data.LocationInfo;
import app.nav.platform.core.module.log.LogUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class LocationProvider extends BaseLocationService {
    /**
     * Static, so all instances share it: counts accurate SDK results in a row that are flagged
     * abnormal. A normal accurate result or setTimeoutListener resets it.
     */
    public static int consecutiveFixCount = 0;
    /**
     * Last published point, static and shared across instances; it stays at 0,0 until a result
     * with a known coordType is published.
     */
    private static GeoPoint currentPoint = new GeoPoint(0.0d, 0.0d);

    private Context context;

    private long startTime;

    private LocationInfo lastResult;

    /**
     * Working result that fillLocationInfo writes platform fixes into. handleSdkResult swaps in a
     * clone of each accepted SDK result, and later platform fixes overwrite that clone's fields.
     */
    private LocationInfo locationInfo;

    private LocationManager locationManager;

    private ArrayList<LocationResultListener> resultListeners;

    private List<GpsEventListener> eventListeners;

    private LocationListener gpsLocationListener;

    private LocationListener netLocationListener;

    private boolean hasFix;

    /**
     * Set by the first SDK result and not cleared by any method here; while it is true,
     * GpsLocationListener ignores fixes.
     */
    private boolean hasReceived;

    /**
     * Shared by the GPS and network listeners, so a fix from either provider is compared against
     * the last one kept from both.
     */
    private Location lastLocation;

    private LocationFailureListener failureListener;

    private Handler handler;

    private boolean started;

    private long gpsFixTime;

    private int gpsStatus;

    private int gpsStateCount;

    private int gpsSignalCount;

    private long gpsStateTime;

    private GpsStatus.Listener gpsStatusListener;
    private int sampleCount;
    private boolean pending;

    public class LocationHandler extends Handler {
        private LocationHandler() {
        }

        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            // Forwards message 4103 to each non-null event listener first, then clears hasFix when
            // arg1 is 0; other message ids are ignored.
            if (msg.what == 4103) {
                if (LocationProvider.getEventListeners(LocationProvider.this) != null) {
                    Iterator it = LocationProvider.getEventListeners(LocationProvider.this).iterator();
                    while (it.hasNext()) {
                        GpsEventListener gpsEventListener = (GpsEventListener) it.next();
                        if (gpsEventListener != null) {
                            gpsEventListener.onMessage(msg);
                        }
                    }
                }
                if (msg.arg1 == 0) {
                    LocationProvider.setHasFix(LocationProvider.this, false);
                }
            }
        }

        public LocationHandler(GpsStatusListener gpsStatusListener) {
            this();
        }
    }

    /**
     * The platform listeners are built once here, so removeUpdates and removeGpsStatusListener
     * later receive the same instances that were registered.
     */
    public LocationProvider() {
        this.lastResult = null;
        this.locationInfo = new LocationInfo();
        this.locationManager = null;
        this.resultListeners = new ArrayList<>();
        this.hasFix = false;
        this.hasReceived = false;
        this.gpsFixTime = 0L;
        this.gpsStatus = 2;
        this.gpsStateCount = 0;
        this.gpsSignalCount = 0;
        this.gpsStateTime = 0L;
        this.started = false;
        this.gpsStatusListener = new GpsStatusListener(this);
        this.sampleCount = 0;
        this.pending = false;
        this.lastLocation = null;
        this.gpsLocationListener = new GpsLocationListener(this);
        this.netLocationListener = new NetLocationListener(this);
    }

    /**
     * The static accessors below expose private state to the listener classes in this package;
     * each setter returns the value it stored.
     */
    public static void publishResult(LocationProvider provider, LocationInfo info, String source) {
        provider.notifyResultListeners(info, source);
    }

    public static boolean setHasFix(LocationProvider provider, boolean hasFix) {
        provider.hasFix = hasFix;
        return hasFix;
    }

    public static void applyLocation(LocationProvider provider, Location location) {
        provider.fillLocationInfo(location);
    }

    public static boolean getHasReceived(LocationProvider provider) {
        return provider.hasReceived;
    }

    public static Location getLastLocation(LocationProvider provider) {
        return provider.lastLocation;
    }

    public static LocationInfo getLocationInfo(LocationProvider provider) {
        return provider.locationInfo;
    }

    public static List getEventListeners(LocationProvider provider) {
        return provider.eventListeners;
    }

    public static int getGpsStatus(LocationProvider provider) {
        return provider.gpsStatus;
    }

    public static int setGpsStatus(LocationProvider provider, int gpsStatus) {
        provider.gpsStatus = gpsStatus;
        return gpsStatus;
    }

    public static long setGpsFixTime(LocationProvider provider, long gpsFixTime) {
        provider.gpsFixTime = gpsFixTime;
        return gpsFixTime;
    }

    public static Location setLastLocation(LocationProvider provider, Location location) {
        provider.lastLocation = location;
        return location;
    }

    private void resetGpsState() {
        this.gpsStateTime = 0L;
        this.gpsSignalCount = 0;
        this.gpsStateCount = 0;
        this.gpsFixTime = 0L;
        this.gpsStatus = 2;
    }

    /**
     * Empties the listener lists without discarding them, so start, addResultListener and
     * addEventListener still work afterwards.
     */
    public synchronized void clear() {
        MessageBus.unregister(4103, this.handler);
        stopListening();
        ArrayList<LocationResultListener> arrayList = this.resultListeners;
        if (arrayList != null) {
            arrayList.clear();
        }
        List<GpsEventListener> list = this.eventListeners;
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Beyond clear, this drops the handler and the context, so start must run again before bus
     * messages are handled.
     */
    @Override // app.navigation.walk.core.component.BaseLocationService
    public void destroy() {
        clear();
        if (this.handler != null) {
            this.handler = null;
        }
        this.context = null;
    }

    public GeoPoint getCurrentPoint() {
        return new GeoPoint(currentPoint.getLatitude(), currentPoint.getLongitude());
    }

    /**
     * Returns false when no LocationManager is held (before start or startLocating, or after
     * stopListening) and when the query throws.
     */
    public boolean isGpsEnabled() {
        try {
            return this.locationManager != null ? this.locationManager.isProviderEnabled("gps") : false;
        } catch (Exception e2) {
            LogUtils2.d(e2.getMessage());
            return false;
        }
    }

    public boolean isStarted() {
        return this.started;
    }

    /**
     * Results with accuracy of 80 or more are dropped, yet hasReceived is still set. An accepted
     * result replaces locationInfo with a clone, is published with source "sdk" and updates the
     * abnormal streak. For example, four accurate abnormal results in a row raise
     * consecutiveFixCount to 4, and onLocationFixed is called on the fourth and every later one
     * until a normal result resets the count.
     */
    public void handleSdkResult(LocationInfo locationInfo) {
        this.hasReceived = true;
        ModeController.getInstance().isActive();
        if (locationInfo.accuracy < 80.0f) {
            LocationInfo copy;
            try {
                copy = this.locationInfo = locationInfo.clone();
            } catch (Exception e2) {
                // A failed clone publishes nothing and leaves the streak unchanged.
                return;
            }
            notifyResultListeners(copy, "sdk");
            if (locationInfo.abnormal) {
                consecutiveFixCount++;
                if (consecutiveFixCount > 3 && this.failureListener != null) {
                    this.failureListener.onLocationFixed();
                }
            } else {
                consecutiveFixCount = 0;
            }
        }
    }

    /**
     * The list is created lazily, so getEventListeners returns null until the first add; a
     * listener added twice is notified twice.
     */
    public void addEventListener(GpsEventListener gpsEventListener) {
        if (this.eventListeners == null) {
            this.eventListeners = new LinkedList<>();
        }
        this.eventListeners.add(gpsEventListener);
    }

    public void addResultListener(LocationResultListener locationResultListener) {
        this.resultListeners.add(locationResultListener);
    }

    /**
     * Decides whether location should replace location2, with times in milliseconds. A fix more
     * than 120000 ms newer always wins, and one more than 120000 ms older always loses. Inside
     * that window a more accurate fix wins, and a newer one wins if it is not less accurate, or if
     * it is at most 200 less accurate and comes from the same provider.
     */
    public boolean isBetterLocation(Location location, Location location2) {
        if (location2 == null) {
            return true;
        }
        boolean isSignificantlyNewer = location.getTime() - location2.getTime() > 120000;
        boolean isSignificantlyOlder = location.getTime() - location2.getTime() < -120000;
        boolean isNewer = location.getTime() - location2.getTime() > 0;
        if (isSignificantlyNewer) {
            return true;
        }
        if (isSignificantlyOlder) {
            return false;
        }
        // The accuracy gap is truncated to int, so a gap under 1 counts as equal: 10.4 against
        // 10.0 gives 0. For example, a fix 30000 ms newer with accuracy 15 against 10 gives 5,
        // which is less accurate but within 200, so it wins only when both providers match.
        int accuracy = (int) (location.getAccuracy() - location2.getAccuracy());
        boolean isLessAccurate = accuracy > 0;
        boolean isMoreAccurate = accuracy < 0;
        boolean isSignificantlyLessAccurate = accuracy > 200;
        boolean isFromSameProvider = isSameProvider(location.getProvider(), location2.getProvider());
        if (isMoreAccurate) {
            return true;
        }
        if (isNewer && !isLessAccurate) {
            return true;
        }
        if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    @Override // app.navigation.walk.core.component.BaseLocationService
    public boolean isSupported() {
        return true;
    }

    public void removeEventListener(GpsEventListener gpsEventListener) {
        if (this.eventListeners != null && gpsEventListener != null) {
            this.eventListeners.remove(gpsEventListener);
        }
    }

    public void removeResultListener(LocationResultListener locationResultListener) {
        this.resultListeners.remove(locationResultListener);
    }

    /**
     * Also restarts the abnormal streak, which is shared by every instance.
     */
    public void setTimeoutListener(LocationFailureListener locationFailureListener) {
        this.failureListener = locationFailureListener;
        consecutiveFixCount = 0;
    }

    /**
     * Stores the context and fetches a LocationManager if none is held, but registers no platform
     * listeners; startLocating does that.
     */
    public synchronized void start(Context context) {
        this.context = context;
        if (this.locationManager == null) {
            this.locationManager = (LocationManager) context.getSystemService("location");
        }
        // A new handler is made and registered on every call; the previous one is unregistered first.
        if (this.handler != null) {
            MessageBus.unregister(4103, this.handler);
        }
        this.handler = new LocationHandler(null);
        // message id 4103 carries GPS state updates for the event listeners
        MessageBus.register(4103, this.handler);
        this.startTime = System.currentTimeMillis();
        this.started = true;
    }

    public synchronized void startLocating(Context context) {
        requestGpsUpdates(context);
    }

    /**
     * Each removal has its own try block, so a failure while removing the location listeners still
     * lets the status listener be removed. The manager is then released, and the next start or
     * startLocating fetches it again.
     */
    public synchronized void stopListening() {
        try {
            if (this.locationManager != null) {
                this.locationManager.removeUpdates(this.gpsLocationListener);
                this.locationManager.removeUpdates(this.netLocationListener);
            }
        } catch (Exception e2) {
        }
        try {
            if (this.locationManager != null) {
                this.locationManager.removeGpsStatusListener(this.gpsStatusListener);
            }
        } catch (Exception e3) {
            LogUtils2.d(e3.getMessage());
        }
        this.hasFix = false;
        this.locationManager = null;
    }

    /**
     * Converts by coordType: 2 is used unchanged, 3 goes through CoordUtil with "gcj02" and 0 with
     * "wgs84", with longitude first and both cast to float; any other type gives null. Near a
     * longitude of 100, the float cast limits precision to about 7.6e-6 degrees.
     */
    public LatLng toLatLng(LocationInfo locationInfo) {
        if (locationInfo == null) {
            return null;
        }
        return locationInfo.coordType == 2 ? new LatLng(locationInfo.latitude, locationInfo.longitude) : locationInfo.coordType == 3 ? CoordUtil.toLatLng((float) locationInfo.longitude, (float) locationInfo.latitude, "gcj02") : locationInfo.coordType == 0 ? CoordUtil.toLatLng((float) locationInfo.longitude, (float) locationInfo.latitude, "wgs84") : null;
    }

    private boolean isSameProvider(String provider, String otherProvider) {
        return provider == null ? otherProvider == null : provider.equals(otherProvider);
    }

    /**
     * Any earlier registration of both location listeners is removed before registering again, and
     * 0 ms with 0 m asks for every update. Any exception, such as a SecurityException when
     * location permission is missing, is swallowed. resetGpsState runs only when all three
     * registrations succeed.
     */
    private void requestGpsUpdates(Context context) {
        if (context == null) {
            return;
        }
        try {
            this.hasFix = false;
            if (this.locationManager == null) {
                this.locationManager = (LocationManager) context.getSystemService("location");
            } else {
                this.locationManager.removeUpdates(this.gpsLocationListener);
                this.locationManager.removeUpdates(this.netLocationListener);
            }
            this.locationManager.requestLocationUpdates("gps", 0L, 0.0f, this.gpsLocationListener);
            this.locationManager.requestLocationUpdates("network", 0L, 0.0f, this.netLocationListener);
            this.locationManager.addGpsStatusListener(this.gpsStatusListener);
            resetGpsState();
        } catch (Exception e2) {
        }
    }

    private void fillLocationInfo(Location location) {
        if (location == null || this.locationInfo == null) {
            return;
        }
        this.locationInfo.latitude = location.getLatitude();
        this.locationInfo.longitude = location.getLongitude();
        this.locationInfo.speed = location.getSpeed();
        // Accuracy is capped, so a platform accuracy of 3500 is stored as 2000.
        this.locationInfo.accuracy = Math.min(2000.0f, location.getAccuracy());
        this.locationInfo.bearing = location.getBearing();
        this.locationInfo.altitude = location.getAltitude();
        this.locationInfo.coordType = 0;
    }

    /**
     * Clones the result into lastResult, moves the shared static point, then calls each listener
     * with that same clone. Null input or a failed clone returns before any listener is called.
     */
    private void notifyResultListeners(LocationInfo locationInfo, String source) {
        GeoPoint geoPoint;
        if (locationInfo == null) {
            return;
        }
        try {
            this.lastResult = locationInfo.clone();
        } catch (Exception e2) {
            return;
        }
        if (locationInfo.coordType == 0) {
            geoPoint = CoordUtil.toGeoPoint(locationInfo.longitude, locationInfo.latitude);
        } else if (locationInfo.coordType == 3) {
            // Type 3 is scaled to whole units of 1e-5 degree, truncating toward zero: latitude
            // 39.5 becomes 3950000 and longitude 116.25 becomes 11625000.
            int lngE5 = (int) (locationInfo.longitude * 100000.0d);
            int latE5 = (int) (locationInfo.latitude * 100000.0d);
            geoPoint = new GeoPoint(latE5, lngE5);
        } else {
            // Type 2 goes in unchanged with latitude first. Any other type leaves the point where
            // it was, but listeners are still notified.
            geoPoint = locationInfo.coordType == 2 ? new GeoPoint(locationInfo.latitude, locationInfo.longitude) : null;
        }
        if (geoPoint != null) {
            currentPoint.setLongitude(geoPoint.getLongitude());
            currentPoint.setLatitude(geoPoint.getLatitude());
        }
        ArrayList arrayList;
        // Listeners are copied while holding the list's lock and then called without it, so a
        // listener may add or remove listeners during its own callback.
        synchronized (this.resultListeners) {
            arrayList = new ArrayList(this.resultListeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocationResultListener locationResultListener = (LocationResultListener) it.next();
            if (locationResultListener != null) {
                locationResultListener.onLocationResult(this.lastResult);
            }
        }
    }
}
