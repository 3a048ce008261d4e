/*
 * Platform network LocationListener owned by a LocationProvider. It merges each network fix into
 * the provider's shared location state and publishes it with source "net". It also relays provider
 * enable and disable events to the GpsEventListeners.
 */
package app.navigation.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class NetLocationListener implements LocationListener {

    public final LocationProvider provider;

    public NetLocationListener(LocationProvider locationProvider) {
        this.provider = locationProvider;
    }

    @Override // android.location.LocationListener
    public void onLocationChanged(Location location) {
        // Unlike the GPS listener, it has no ModeController or SDK-result check, so network fixes
        // keep being published after SDK results start arriving.
        if (location != null) {
            // Uses the lastLocation it shares with the GPS listener. When one is stored, it is
            // replaced only if isBetterLocation prefers this fix, and the stored one is applied
            // either way.
            if (LocationProvider.getLastLocation(this.provider) != null) {
                if (this.provider.isBetterLocation(location, LocationProvider.getLastLocation(this.provider))) {
                    LocationProvider.setLastLocation(this.provider, location);
                }
                LocationProvider.applyLocation(this.provider, LocationProvider.getLastLocation(this.provider));
            } else {
                LocationProvider.applyLocation(this.provider, location);
            }
            LocationProvider.publishResult(this.provider, LocationProvider.getLocationInfo(this.provider), "net");
            LocationProvider.setHasFix(this.provider, true);
        }
    }

    @Override // android.location.LocationListener
    public void onProviderDisabled(String provider) {
        // Returns when no event listener was ever added; a disable sends code 5 and an enable
        // sends 4 to each non-null listener.
        if (LocationProvider.getEventListeners(this.provider) == null) {
            return;
        }
        for (int index = 0; index < LocationProvider.getEventListeners(this.provider).size(); index++) {
            GpsEventListener gpsEventListener = (GpsEventListener) LocationProvider.getEventListeners(this.provider).get(index);
            if (gpsEventListener != null) {
                gpsEventListener.onProviderStatusChanged(5);
            }
        }
    }

    @Override // android.location.LocationListener
    public void onProviderEnabled(String provider) {
        if (LocationProvider.getEventListeners(this.provider) == null) {
            return;
        }
        for (int index = 0; index < LocationProvider.getEventListeners(this.provider).size(); index++) {
            GpsEventListener gpsEventListener = (GpsEventListener) LocationProvider.getEventListeners(this.provider).get(index);
            if (gpsEventListener != null) {
                gpsEventListener.onProviderStatusChanged(4);
            }
        }
    }

    @Override // android.location.LocationListener
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
