package app;

/**
 * Listener of an AR player's state.
 */
public interface PlayerListener {
}
