/*
 * Concrete RouteNode whose setters write straight into the inherited public fields and whose
 * getters read them back, with no checks. A null keyword becomes an empty string, and a null
 * location gives an empty "xy", when toRequestString builds the request.
 */
package app.route.plan;

import com.baidu.mapapi.model.LatLng;

/**
 * 实例化传入发起节点或者到达节点
 */
public class PlaceNode extends RouteNode {
    @Override
    public void setKeyword(String t) {
        this.keyword = t;
    }

    @Override
    public void setBuilding(String building) {
        this.building = building;
    }

    @Override
    public void setFloor(String floor) {
        this.floor = floor;
    }

    @Override
    public void setLocation(LatLng location) {
        this.location = location;
    }

    @Override
    public void setType(NodeType type) {
        this.type = type;
    }

    @Override
    public String getBuilding() {
        return building;
    }

    @Override
    public String getFloor() {
        return floor;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public LatLng getLocation() {
        return location;
    }

    @Override
    public NodeType getType() {
        return type;
    }

}
