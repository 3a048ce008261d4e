// Stand-in for the TapAd SDK's install check: the app may install packages ("install unknown
// apps", Android 8+) and the APK has a URI to hand over.
package ad.download.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

public class InstallPermissionChecker {
    public static boolean canInstall(Activity activity, Uri apk) {
        boolean allowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls();
        return allowed && apk != null;
    }

}
