package app;

/**
 * Called on each update of a pose source.
 */
public interface UpdateCallback {
    void onUpdate();
}
