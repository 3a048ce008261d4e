// Stand-in for the Wi-Fi connection library (why a connect failed; not served).
package wifi.connector.connect;

public enum WifiConnectError {
    COULD_NOT_ENABLE_WIFI,
    COULD_NOT_CONNECT,
    TIMEOUT_OCCURRED
}
