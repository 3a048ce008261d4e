// Stand-in for the TapAd SDK's APK details entity, as the ad server answers it (JSON, read by
// ad.data.ApkInfoFetcher).
package com.tapsdk.tapad.model.entities;

import java.util.List;

public class ApkInfoDetails {
    public List<String> apkUrlInfoList;
    public long size;
    public String md5;
    /** The APK's package name. */
    public String identifier;
}
