package app.sdk.core.mapview.route;

/**
 * The result of a route plan: the planned route's data.
 */
public class RouteResult {
    private final String route;

    public RouteResult(String route) {
        this.route = route;
    }

    public String getRoute() {
        return route;
    }
}
