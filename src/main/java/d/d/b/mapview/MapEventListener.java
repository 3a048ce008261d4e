package d.d.b.mapview;

/**
 * Base listener for map readiness, failures and route results.
 */
public interface MapEventListener {

    void onReady();

    void onFailed(int code, String message);

    void onRouteResult(boolean success, String routeId, String from, int mode, String message);
}
