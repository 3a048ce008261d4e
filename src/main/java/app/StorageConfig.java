package app;

/**
 * The storage directory the AR SDK is set up with.
 */
public class StorageConfig {
    public final String path;

    public StorageConfig(String path) {
        this.path = path;
    }
}
