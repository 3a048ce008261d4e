/*
 * Prints what an app does with these messages: build one, serialise it, parse the bytes and read
 * fields back. ApkInfo feeds its name, package and size into AppInfo and is nested whole inside
 * AppInfo2. BubbleMessage and BubbleItem use the micro protobuf runtime, with chained setters and
 * ByteStringMicro text in place of builders. Nothing is asserted; results go to standard output,
 * and only an exception from parsing would fail the run.
 */
package app.apkinfo;

import app.apkinfo.AppInfoProto.ApkInfo;
import app.apkinfo.AppInfoProto.AppInfo;
import app.apkinfo.AppInfoProto.AppInfo2;
import app.apkinfo.AppInfoProto.DownloadInfo;
import app.route.proto.BubbleItem;
import app.route.proto.BubbleMessage;
import com.google.protobuf.micro.ByteStringMicro;
import org.junit.Test;

/**
 * Example for the protobuf messages (README: mvn -B test -Dtest=ProtoExample): what an app holding
 * these SDK messages does with them: build, write to bytes, parse back, print.
 */
public class ProtoExample {
    @Test
    public void run() throws Exception {
        ApkInfo apk = ApkInfo.newBuilder().setAppName("Wi-Fi tools").setPackageName("com.example.wifi")
                .setAppVersion("2.3.0").setApkSize(18_345_123L).setRating(4.6f).build();
        // AppInfo copies three fields from apk rather than nesting it; AppInfo2 below nests the
        // whole ApkInfo.
        AppInfo app = AppInfo.newBuilder().setAppName(apk.getAppName()).setPackageName(apk.getPackageName())
                .setApkSize(apk.getApkSize())
                .addDownloadInfos(DownloadInfo.newBuilder().setPath("/sdcard/Download/wifi.apk").setFileSize(18_345_123L))
                .addDownloadInfos(DownloadInfo.newBuilder().setPath("/sdcard/Download/wifi-patch.apk").setFileSize(512_000L))
                .build();
        AppInfo2 holder = AppInfo2.newBuilder().setPackageName(apk.getPackageName()).setApkInfo(apk)
                .addPermissions("android.permission.ACCESS_WIFI_STATE").build();

        AppInfo appBack = AppInfo.parseFrom(app.toByteArray());
        // getSerializedSize is the byte length of the encoded message, the same length as the
        // toByteArray output parsed above.
        System.out.println("AppInfo " + app.getSerializedSize() + " bytes -> " + appBack.getAppName() + " "
                + appBack.getPackageName() + ", downloads:");
        for (DownloadInfo d : appBack.getDownloadInfosList()) {
            System.out.println("  " + d.getPath() + " (" + d.getFileSize() + " bytes)");
        }
        AppInfo2 holderBack = AppInfo2.parseFrom(holder.toByteArray());
        ApkInfo apkBack = holderBack.getApkInfo();
        System.out.println("AppInfo2 " + holder.getSerializedSize() + " bytes -> apk " + apkBack.getAppName() + " "
                + apkBack.getAppVersion() + " rating " + apkBack.getRating() + ", permissions "
                + holderBack.getPermissionsList() + ", equal: " + holderBack.equals(holder));

        // The micro setters return the message itself, so the message and its two items are built
        // in one chain; the item kinds 1 and 2 are printed back in order.
        BubbleMessage bubble = new BubbleMessage().setTitle(ByteStringMicro.copyFromUtf8("Turn left in 200 m")).setType(3)
                .addItem(new BubbleItem().setText(ByteStringMicro.copyFromUtf8("Main Street")).setKind(1))
                .addItem(new BubbleItem().setText(ByteStringMicro.copyFromUtf8("then 1.2 km")).setKind(2));
        BubbleMessage bubbleBack = BubbleMessage.parseFrom(bubble.toByteArray());
        System.out.println("BubbleMessage " + bubble.getSerializedSize() + " bytes -> " + bubbleBack.getTitle().toStringUtf8()
                + " (type " + bubbleBack.getType() + "), items:");
        for (BubbleItem item : bubbleBack.getItems()) {
            System.out.println("  " + item.getKind() + ": " + item.getText().toStringUtf8());
        }
    }
}
