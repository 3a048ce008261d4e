/*
 * Two node kinds, each carrying the number that RouteNode writes as "type" in its request JSON.
 */
package app.route.plan;

public enum NodeType {
    LOCATION(1), KEYWORD(2);

    private NodeType(int type) {
        nativeType  = type;
    }

    public int getNativeType() {
        return nativeType;
    }
    private int nativeType;
}
