package app.render;

/**
 * Contract to listen for updates and resets of rendering time.
 */
public interface RenderTimeListener {
    /**
     * rendered time has been updated.
     * 
     * @param newTime
     *            new time
     */
    public abstract void onTimeUpdate(long newTime);

    /**
     * rendering time has been reset
     * 
     * @param newTime
     *            new time
     */
    public abstract void onTimeReset(long newTime);
}
