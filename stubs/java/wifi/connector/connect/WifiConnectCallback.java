// Stand-in for the Wi-Fi connection library (its connect callback; not served).
package wifi.connector.connect;

public interface WifiConnectCallback {
    void success();

    void failed(WifiConnectError errorCode);
}
