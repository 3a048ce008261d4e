package app;

/**
 * Stand-in for the AR SDK's initializer: records that the SDK was initialized, and where it
 * keeps its files.
 */
public class SdkInitializer {
    private static volatile boolean initialized;
    private static volatile String storagePath;

    public static void init(StorageConfig config) {
        storagePath = config.path;
        initialized = true;
    }

    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
