/*
 * Handles a RequestManager load result for a MapViewImpl. The AppInfo2 is first forwarded to the
 * owner's request listener. Then, if a file directory and a case loader both exist, a case is
 * loaded from that directory when it contains a success marker; otherwise the package name is
 * shown as a message.
 */
package d.d.b.mapview;

import android.text.TextUtils;

import app.FileUtils;
import app.RecognitionMode;
import app.RequestManager;
import app.version.info.AppInfo2;

import java.io.File;

public class RouteLoadListener implements RequestManager.Listener {

    public final MapViewImpl owner;

    public RouteLoadListener(MapViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(AppInfo2 appInfo) {
        if (MapViewImpl.getRequestListener(owner) != null) {
            MapViewImpl.getRequestListener(owner).onLoaded(appInfo);
        }

        // The early return comes after forwarding, so the request listener still receives null or
        // empty results.
        if (appInfo == null || TextUtils.isEmpty(appInfo.getFileDir()) || MapViewImpl.getCaseLoader(owner) == null) {
            return;
        }

        File file = new File(appInfo.getFileDir());
        boolean setupExists = FileUtils.containsSucceedMarker(file);
        // A directory without the success marker is never passed to the case loader.
        if (!setupExists) {
            owner.showMessage(appInfo.getPackageName());
            return;
        }
        MapViewImpl.getCaseLoader(owner).loadCase(RecognitionMode.valueOf(appInfo.getVersionNumber()), appInfo.getFileDir(), appInfo.getPackageName());
    }
}
