package app;

/**
 * Callback of an AR player.
 */
public interface PlayerCallback {
}
