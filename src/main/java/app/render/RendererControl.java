package app.render;

/**
 * Start and stop control of rendering, with a mode number.
 */
public interface RendererControl {
    /**
     * Single-bit values 1, 2 and 4, so they can be combined with OR, e.g. FLAG_FIRST | FLAG_SECOND
     * is 3.
     */
    int FLAG_FIRST = 1;
    int FLAG_SECOND = 1 << 1;
    int FLAG_THIRD = 1 << 2;

    /**
     * set mode number
     */
    public void setMode(int mode);

    /**
     * get mode number
     */
    public int getMode();

    /**
     * start signal
     */
    public void start();

    /**
     * stop signal
     */
    public void stop();
}
