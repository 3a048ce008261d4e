/*
 * Keeps four directory paths in static fields shared by the whole process. Each getter returns
 * null until its setter has been called, and a later set overwrites the value for every caller.
 * forwardPathToBridge stores nothing and only hands the file path to PathBridge.forwardPath.
 */
package app.device;

public class PathHolder {

    private static String dataDir;

    private static String cacheDir;

    private static String modelDir;

    private static String assetDir;

    public static String getDataDir() {
        return dataDir;
    }

    public static void setDataDir(String dataDir) {
        PathHolder.dataDir = dataDir;
    }

    public static String getCacheDir() {
        return cacheDir;
    }

    public static void setCacheDir(String cacheDir) {
        PathHolder.cacheDir = cacheDir;
    }

    public static void forwardPathToBridge(String filePath) {
        PathBridge.forwardPath(filePath);
    }

    public static String getAssetDir() {
        return assetDir;
    }

    public static void setAssetDir(String assetDir) {
        PathHolder.assetDir = assetDir;
    }

    public static String getModelDir() {
        return modelDir;
    }

    public static void setModelDir(String modelDir) {
        PathHolder.modelDir = modelDir;
    }
}
