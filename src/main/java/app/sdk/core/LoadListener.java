package app.sdk.core;

/**
 * Listener for a named load, set on a MapController through setLoadListener.
 */
public interface LoadListener {
}
