/*
 * Collects the parameters of a route request: start and end nodes, start and end coordinates, a
 * policy number and a list of via nodes. Setters return this so calls can be chained. copy
 * produces a new option that shares the same field values.
 */
package app.route.plan;

import com.baidu.mapapi.model.LatLng;

import java.util.LinkedList;
import java.util.List;

/**
 * 路线规划参数
 */
public class RoutePlanOption {

    /**
     * 创建搜索节点
     */
    public static platform.core.search.node.SearchNode newNode() {
        // Returns a new search node that is not tied to any of this option's fields.
        return new platform.core.search.node.SearchNodeImpl();
    }



    /**
     * The copy is shallow: nodes, coordinates and the vias list itself are shared, so addVias on
     * the copy also changes the original's list.
     */
    public RoutePlanOption copy() {
        RoutePlanOption result = new RoutePlanOption();
        result.from = from;
        result.to = to;
        result.startLatLng = startLatLng;
        result.endLatLng = endLatLng;
        result.policy = policy;
        result.vias = vias;
        return result;
    }

    public RoutePlanOption setTo(PlaceNode node) {
        to = node;
        return this;
    }

    public RoutePlanOption setEndLatLng(LatLng latLng) {
        endLatLng = latLng;
        return this;
    }

    public RoutePlanOption setPolicy(int value) {
        policy = value;
        return this;
    }

    public RouteNode getTo() {
        return to;
    }

    public LatLng getEndLatLng() {
        return endLatLng;
    }

    public int getPolicy() {
        return policy;
    }

    public RouteNode getFrom() {
        return from;
    }

    public LatLng getStartLatLng() {
        return startLatLng;
    }

    public List<RouteNode> getVias() {
        return vias;
    }

    /**
     * Appends in the given list's order and keeps duplicates; a null list throws from addAll.
     */
    public void addVias(List<RouteNode> vias) {
        this.vias.addAll(vias);
    }

    public RoutePlanOption setStartLatLng(LatLng latLng) {
        startLatLng = latLng;
        return this;
    }

    public RoutePlanOption setFrom(PlaceNode node) {
        from = node;
        return this;
    }

    private RouteNode from;
    private RouteNode to;
    private LatLng startLatLng;
    private LatLng endLatLng;
    private int policy;
    private List<RouteNode> vias = new LinkedList<>();
}
