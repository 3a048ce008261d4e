package app.nav.sdk.map;

/**
 * The overlay that draws the planned route on the navigation map.
 */
public class RouteOverlay extends BaseOverlay {
}
