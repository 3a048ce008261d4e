package app;

/**
 * Stand-in for the AR SDK's initializer: records that the SDK was initialized.
 */
public class SdkInitializer {
    private static volatile boolean initialized;

    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
