package app;

/**
 * Version of the AR SDK (1.3.7.2).
 */
public class SdkVersion {
    public static int getVersion() {
        return 1372;
    }
}
