package app;

/**
 * Told when a package's resource was loaded: its package name, whether loading failed, and then
 * the file type.
 */
public interface ResourceCallback {
    void onResult(String packageName, boolean failed, float fileType);
}
