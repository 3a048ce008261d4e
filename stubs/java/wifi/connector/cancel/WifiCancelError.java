// Stand-in for the Wi-Fi connection library (why a disconnect failed; not served).
package wifi.connector.cancel;

public enum WifiCancelError {
    COULD_NOT_DISCONNECT
}
