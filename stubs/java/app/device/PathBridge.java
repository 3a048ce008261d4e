package app.device;

/**
 * Stand-in for the AR engine's native path bridge (the native library can't be had): keeps the
 * last file path handed to the engine.
 */
public class PathBridge {
    private static volatile String lastPath;

    public static void forwardPath(String path) {
        lastPath = path;
    }

    public static String getLastPath() {
        return lastPath;
    }
}
