/*
 * Checks LocationProvider on two input paths. SDK results passed to handleSdkResult all reach the
 * result listeners, while a run of four abnormal results in a row fires the timeout listener once;
 * a normal result breaks the run. Device fixes from the platform LocationManager, simulated
 * through Robolectric's shadow, are forwarded after start and startLocating. They are forwarded
 * again after stopListening followed by startLocating.
 */
package app.navigation.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import app.navi.client.core.service.common.data.LocationInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {

    /**
     * Makes an SDK result at a fixed point with coordType 2; only the abnormal flag varies.
     */
    private static LocationInfo sdkFix(boolean abnormal) {
        LocationInfo info = new LocationInfo();
        info.latitude = 39.915;
        info.longitude = 116.404;
        info.accuracy = 10f;
        info.coordType = 2;
        info.abnormal = abnormal;
        return info;
    }

    @Test
    public void fourAbnormalFixesInARowReachTheFailureListener() {
        LocationProvider provider = new LocationProvider();
        List<String> failures = new ArrayList<>();
        List<LocationInfo> fixes = new ArrayList<>();
        provider.addResultListener(fixes::add);
        provider.setTimeoutListener(() -> failures.add("failed"));
        provider.handleSdkResult(sdkFix(true));
        provider.handleSdkResult(sdkFix(true));
        // The normal result resets the count, so the three abnormal results that follow make a run
        // of only three.
        provider.handleSdkResult(sdkFix(false));
        provider.handleSdkResult(sdkFix(true));
        provider.handleSdkResult(sdkFix(true));
        provider.handleSdkResult(sdkFix(true));
        assertEquals(0, failures.size());
        // This is the fourth abnormal result in a row, so the failure listener fires exactly once.
        provider.handleSdkResult(sdkFix(true));
        assertEquals(1, failures.size());
        // Every result, abnormal or not, still reaches the result listener: seven in all.
        assertEquals(7, fixes.size());
        // The current point follows the results passed in.
        assertEquals(39.915, provider.getCurrentPoint().getLatitude(), 1e-9);
    }

    @Test
    public void deviceFixesArriveFromGpsAndNetworkAndAfterARestart() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted on the shadow application before the provider
        // starts listening.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        LocationProvider provider = new LocationProvider();
        List<LocationInfo> fixes = new ArrayList<>();
        provider.addResultListener(fixes::add);
        provider.start(app);
        provider.startLocating(app);

        // The simulated network fix is delivered on the main looper, which is idled before
        // checking.
        shadowOf(manager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 30f));
        ShadowLooper.idleMainLooper();
        assertEquals(1, fixes.size());
        // Device fixes carry coordType 0, unlike the 2 set on the SDK results above.
        assertEquals(0, fixes.get(0).coordType);

        // After stopping, startLocating alone resumes delivery, with no second call to start.
        provider.stopListening();
        provider.startLocating(app);
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 5f));
        ShadowLooper.idleMainLooper();
        assertEquals(2, fixes.size());
        // The GPS fix's 5 m accuracy is passed through unchanged.
        assertEquals(5f, fixes.get(1).accuracy, 0f);
    }

    /**
     * Builds a platform Location at fixed coordinates, with both its wall-clock time and its
     * elapsed-realtime timestamp set to now.
     */
    private static Location fix(String source, float accuracy) {
        Location location = new Location(source);
        location.setLatitude(39.9087);
        location.setLongitude(116.3975);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
