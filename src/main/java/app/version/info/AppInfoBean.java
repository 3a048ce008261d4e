/*
 * Plain mutable holder for one package's version record. Every AppInfo2 getter returns a public
 * field directly, except getFileDir, which is derived from the attached resource. The fields are
 * public and set by whoever builds the bean, so their values can still change after the bean is
 * handed out.
 */
package app.version.info;

import app.device.ArResource;
import app.device.TrackingSource;

import java.io.File;
import java.util.Map;

public class AppInfoBean implements AppInfo2 {
    @Override
    public int getVersionNumber() {
        return versionNumber;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String[] getAbis() {
        return abis;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public Map<TrackingSource, Boolean> getFeatures() {
        return features;
    }

    @Override
    public String getVersionCode() {
        return versionCode;
    }

    @Override
    public String getFileDir() {
        // Derived from the attached resource's file path (its name, as ResourceLoadTask sets it):
        // "/a/b/c.apk" gives "/a/b". The result is null when no file is attached or when the path
        // has no parent.
        if (file != null) {
            return new File(file.name).getParent();
        }
        return null;
    }

    @Override
    public boolean isInstalled() {
        return installed;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public boolean isSystem() {
        return system;
    }

    @Override
    public ArResource getFile() {
        return file;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    public String packageName;
    public boolean forceUpdate;
    public String description;
    public String downloadUrl;
    /**
     * getAbis returns this same array instance, so changes a caller makes to it show up in the
     * bean.
     */
    public String[] abis;
    public String md5;
    /**
     * Also returned by reference; callers must handle a null map or a tracking source that has no
     * entry.
     */
    public Map<TrackingSource, Boolean> features;

    /**
     * Version code kept as a string, apart from the numeric versionNumber; nothing here keeps the
     * two consistent.
     */
    public String versionCode;

    public boolean installed;
    public String signature;
    public boolean system;
    public int versionNumber;
    public String versionName;

    public ArResource file;
    /**
     * Not part of AppInfo2, so it can be read only as a public field of the bean.
     */
    public String appLabel;
}
