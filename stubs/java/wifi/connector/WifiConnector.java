// Stand-in for the Wi-Fi connection library (scan, connect, disconnect; not served), written on
// Android's WifiManager: the system (or Robolectric's shadow) supplies the radio state, the scan
// results and whether a connection comes up. Callbacks come on the main thread.
package wifi.connector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import wifi.connector.cancel.WifiCancelCallback;
import wifi.connector.cancel.WifiCancelError;
import wifi.connector.connect.WifiConnectCallback;
import wifi.connector.connect.WifiConnectError;
import wifi.connector.scan.ScanResultsListener;

@SuppressWarnings("deprecation")
public class WifiConnector {

    private static final long POLL_MS = 500;

    private final Context context;
    private final WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WifiConnector(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiConnector from(Context context) {
        return new WifiConnector(context);
    }

    public Scan scanWifi(ScanResultsListener listener) {
        return new Scan(listener);
    }

    public Connection connect(String ssid, String bssid, String password) {
        return new Connection(ssid, bssid, password);
    }

    /** Leaves the current network. */
    public void cancel(WifiCancelCallback callback) {
        boolean done = wifiManager.disconnect();
        handler.post(() -> {
            if (done) {
                callback.success();
            } else {
                callback.failed(WifiCancelError.COULD_NOT_DISCONNECT);
            }
        });
    }

    /** One scan: results come once the system reports them; a scan refused at once hands on the last results. */
    public class Scan {
        private final ScanResultsListener listener;

        Scan(ScanResultsListener listener) {
            this.listener = listener;
        }

        public void start() {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    context.unregisterReceiver(this);
                    listener.onScanResults(wifiManager.getScanResults());
                }
            };
            context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            if (!wifiManager.startScan()) {
                context.unregisterReceiver(receiver);
                handler.post(() -> listener.onScanResults(wifiManager.getScanResults()));
            }
        }
    }

    /** A WPA network by SSID/BSSID and password, joined through the saved-network list. */
    public class Connection {
        private final String ssid;
        private final String bssid;
        private final String password;
        private long timeoutMs = 30000;
        private WifiConnectCallback callback;

        Connection(String ssid, String bssid, String password) {
            this.ssid = ssid;
            this.bssid = bssid;
            this.password = password;
        }

        public Connection timeout(int millis) {
            timeoutMs = millis;
            return this;
        }

        public Connection listener(WifiConnectCallback callback) {
            this.callback = callback;
            return this;
        }

        public void start() {
            if (!wifiManager.isWifiEnabled() && !wifiManager.setWifiEnabled(true)) {
                handler.post(() -> callback.failed(WifiConnectError.COULD_NOT_ENABLE_WIFI));
                return;
            }
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            config.BSSID = bssid;
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            int networkId = wifiManager.addNetwork(config);
            if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
                handler.post(() -> callback.failed(WifiConnectError.COULD_NOT_CONNECT));
                return;
            }
            wifiManager.reconnect();
            long deadline = SystemClock.uptimeMillis() + timeoutMs;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isConnected()) {
                        callback.success();
                    } else if (SystemClock.uptimeMillis() >= deadline) {
                        callback.failed(WifiConnectError.TIMEOUT_OCCURRED);
                    } else {
                        handler.postDelayed(this, POLL_MS);
                    }
                }
            });
        }

        private boolean isConnected() {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info == null || info.getSSID() == null) {
                return false;
            }
            String current = info.getSSID().replace("\"", "");
            return current.equals(ssid) && (bssid == null || info.getBSSID() == null || bssid.equalsIgnoreCase(info.getBSSID()));
        }
    }
}
