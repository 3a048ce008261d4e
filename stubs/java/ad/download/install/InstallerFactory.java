// Stand-in for the TapAd SDK's installer factory: an installer that starts Android's package
// installer (ACTION_VIEW on the APK's content URI) from the activity; the result is whether the
// installer was started. None for a finishing activity or a missing file.
package ad.download.install;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.io.File;

import ad.download.util.FileUriProvider;

public class InstallerFactory {
    public static Installer create(final Activity activity, final File apk, AdInfo info) {
        if (activity.isFinishing() || !apk.isFile()) return null;
        return new Installer() {
            @Override
            public void install(InstallCallback callback) {
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileUriProvider.getUri(activity, apk), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    activity.startActivity(intent);
                    callback.onResult(true);
                } catch (ActivityNotFoundException e) {
                    callback.onResult(false);
                }
            }
        };
    }
}
