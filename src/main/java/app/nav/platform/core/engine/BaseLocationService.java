package app.nav.platform.core.engine;

/**
 * Base of the navigation SDK's modules (map, voice, location): started and stopped with the
 * navigation, destroyed at its end.
 */
public class BaseLocationService {
    private boolean started;

    public boolean onStart() {
        started = true;
        return true;
    }

    public void onStop() {
        started = false;
    }

    public void destroy() {
        started = false;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isStarted() {
        return started;
    }
}
