package vendor.mapsdk.platform.engine;

/**
 * Receives the map engine's log lines.
 */
public interface LogListener {
    void onLog(String line);
}
