package app.sdk.core.mapview.route;

/**
 * The parameters of a route started through MapController.startRoute.
 */
public class RouteParams {
}
