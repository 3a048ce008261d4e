package app.plugin.loader;

/**
 * Stand-in for the AR plugin loader's callback: the engine's native plugin is ready or failed.
 */
public interface LoadCallback {
    void onReady();

    void onError();
}
