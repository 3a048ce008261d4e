/*
 * Read-only view of a package's version record: identity, number, code and name, update flags,
 * download location and checksum, ABIs, feature flags per tracking source, install state and
 * attached resource.
 */
package app.version.info;

import app.device.ArResource;
import app.device.TrackingSource;

import java.util.Map;

public interface AppInfo2 {

    int getVersionNumber();

    String getPackageName();

    boolean isForceUpdate();

    String getDescription();

    String getDownloadUrl();

    String[] getAbis();

    String getMd5();

    Map<TrackingSource, Boolean> getFeatures();

    String getVersionCode();

    String getFileDir();

    boolean isInstalled();

    String getSignature();

    boolean isSystem();

    ArResource getFile();

    String getVersionName();

}
