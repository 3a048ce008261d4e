/*
 * Lists the route failure kinds as plain constants with no attached codes or messages.
 */
package app.navi.display;

public enum RouteErrorCode {
    SERVER_UNUSUAL,
    PARSE_FAIL,
    NET_ERR,
    FORWARD_AK_ERROR,
    DISTANCE_MORE_THAN
}
