// Stand-in for the TapAd SDK's ad entity (com.tapsdk.tapad.model.entities.AdInfo), which the ad
// server's bid answer fills; here the host builds it. Only the fields the slice reads.
package com.tapsdk.tapad.model.entities;

import java.util.List;

public class AdInfo {
    public List<String> downloadStartMonitorUrls;
    public List<String> viewMonitorUrls;
    public List<String> videoViewMonitorUrls;
    public String trackId;
    public long spaceId;
    /** Seconds of viewing that earn the reward. */
    public int incentiveTime;
    public AppInfo appInfo;
    public RenderStyles renderStyles;
    public MaterialInfo materialInfo;

    public static class AppInfo {
        /** Where the APK's current download details (ApkInfoDetails) are fetched from. */
        public String getDownloadInfoUrl;
        public List<String> apkUrls;
        public long apkSize;
        public String apkMd5;
        public String packageName;
    }

    public static class RenderStyles {
        /** 0: the countdown carries no skip button at first. */
        public int a_5;
    }

    public static class MaterialInfo {
        public List<VideoInfo> videoInfoList;
    }

    public static class VideoInfo {
        /** Seconds. */
        public int duration;
    }
}
