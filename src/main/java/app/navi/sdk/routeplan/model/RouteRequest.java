package app.navi.sdk.routeplan.model;

import com.baidu.mapapi.model.LatLng;

import app.navi.client.core.engine.params.RouteParams;

/**
 * A bike route request: start and end (each identified by its position, plus an optional POI
 * uid), the vehicle mode and the route preference.
 */
public class RouteRequest {
    private final Node start;
    private final Node end;
    private final int mode;
    private final int preference;
    private RouteResult result;

    /** A route end: getId() is its position in bd09ll. */
    public static class Node {
        private final LatLng id;
        private final String uid;

        public Node(LatLng id, String uid) {
            this.id = id;
            this.uid = uid;
        }

        public LatLng getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }
    }

    public RouteRequest(Node start, Node end, int mode, int preference) {
        this.start = start;
        this.end = end;
        this.mode = mode;
        this.preference = preference;
    }

    public static RouteParams createParams() {
        return new RouteParams();
    }

    public Node getStart() {
        return start;
    }

    public Node getEnd() {
        return end;
    }

    public int getMode() {
        return mode;
    }

    public int getPreference() {
        return preference;
    }

    public void setResult(RouteResult result) {
        this.result = result;
    }

    public RouteResult getResult() {
        return result;
    }
}
