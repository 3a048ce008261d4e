package app.navi.sdk.routeplan.listener;

/**
 * The host's voice for route guidance when the navi voice is not used.
 */
public interface RouteEngineListener {
    int speak(String text, boolean clearQueue);
}
