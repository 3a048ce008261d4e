/*
 * Receives GPS state bus messages and provider enable or disable codes from LocationProvider.
 */
package app.navigation.location;

import android.os.Message;

public interface GpsEventListener {
    public void onMessage(Message message);

    public void onProviderStatusChanged(int status);
}
