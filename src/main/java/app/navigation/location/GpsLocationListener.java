/*
 * Platform GPS LocationListener owned by a LocationProvider. It merges each GPS fix into the
 * provider's shared location state and publishes it with source "gps". It also relays provider
 * enable and disable events to the provider's GpsEventListeners as status codes.
 */
package app.navigation.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class GpsLocationListener implements LocationListener {

    public final LocationProvider provider;

    public GpsLocationListener(LocationProvider locationProvider) {
        this.provider = locationProvider;
    }

    @Override // android.location.LocationListener
    public void onLocationChanged(Location location) {
        // Fixes are dropped while ModeController is active and after the provider has received any
        // SDK result through handleSdkResult. Once SDK results begin arriving, GPS fixes stop
        // being published.
        if (location != null && !ModeController.getInstance().isActive() && !LocationProvider.getHasReceived(this.provider)) {
            // When a previous location is stored, it is replaced only if isBetterLocation prefers
            // the new fix, and the stored one is applied either way. Otherwise the incoming fix is
            // applied as it is.
            if (LocationProvider.getLastLocation(this.provider) != null) {
                if (this.provider.isBetterLocation(location, LocationProvider.getLastLocation(this.provider))) {
                    LocationProvider.setLastLocation(this.provider, location);
                }
                LocationProvider.applyLocation(this.provider, LocationProvider.getLastLocation(this.provider));
            } else {
                LocationProvider.applyLocation(this.provider, location);
            }
            LocationProvider.publishResult(this.provider, LocationProvider.getLocationInfo(this.provider), "gps");
            LocationProvider.setHasFix(this.provider, true);
        }
    }

    @Override // android.location.LocationListener
    public void onProviderDisabled(String provider) {
        // Both provider callbacks return when no event listener was ever added and skip null
        // entries; a disable sends code 5 and an enable sends 4.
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
