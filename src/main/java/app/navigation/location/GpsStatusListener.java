/*
 * Records every GPS status event code on the provider. For event code 4 it also stamps the time
 * with SystemClock.elapsedRealtime, a monotonic clock that wall-clock changes do not affect.
 */
package app.navigation.location;

import android.location.GpsStatus;
import android.os.SystemClock;

public class GpsStatusListener implements GpsStatus.Listener {

    public final LocationProvider provider;

    public GpsStatusListener(LocationProvider locationProvider) {
        this.provider = locationProvider;
    }

    @Override // android.location.GpsStatus.Listener
    public void onGpsStatusChanged(int event) {
        LocationProvider.setGpsStatus(this.provider, event);
        if (LocationProvider.getGpsStatus(this.provider) == 4) {
            LocationProvider.setGpsFixTime(this.provider, SystemClock.elapsedRealtime());
        }
    }
}
