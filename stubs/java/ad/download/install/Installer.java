// Stand-in for the TapAd SDK's installer: hands the APK to Android's package installer.
package ad.download.install;

public interface Installer {
    interface InstallCallback {
        void onResult(boolean result);
    }

    void install(InstallCallback callback);
}
