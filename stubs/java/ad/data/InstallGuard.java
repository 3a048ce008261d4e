// Stand-in for the TapAd SDK's pre-install check: the SDK must have been given the app's context
// (AppContext.init) before it installs anything; it logs when it has not.
package ad.data;

import com.tapsdk.tapad.internal.utils.TapADLogger;

import app.sellano.core.AppContext;

public class InstallGuard {
    public static void check() {
        if (AppContext.context == null) TapADLogger.e("install before AppContext.init");
    }
}
