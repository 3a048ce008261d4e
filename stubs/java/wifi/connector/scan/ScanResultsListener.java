// Stand-in for the Wi-Fi connection library (its scan listener; not served).
package wifi.connector.scan;

import android.net.wifi.ScanResult;

import java.util.List;

public interface ScanResultsListener {
    void onScanResults(List<ScanResult> scanResults);
}
