package app.tracker;

/**
 * What a visual tracker is built with: the app's ids, the session's tracker values and config,
 * the frame rate and the directory for its files.
 */
public class TrackerParams {
    public final String appId;
    public final String appKey;
    public final float[] values;
    public final String config;
    public final int fps;
    public final String dir;

    public TrackerParams(String appId, String appKey, float[] values, String config, int fps, String dir) {
        this.appId = appId;
        this.appKey = appKey;
        this.values = values;
        this.config = config;
        this.fps = fps;
        this.dir = dir;
    }
}
