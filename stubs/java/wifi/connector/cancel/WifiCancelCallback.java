// Stand-in for the Wi-Fi connection library (its disconnect callback; not served).
package wifi.connector.cancel;

public interface WifiCancelCallback {
    void success();

    void failed(WifiCancelError errorCode);
}
