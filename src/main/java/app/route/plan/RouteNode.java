/*
 * Holds one route point (type, uid, keyword, coordinates, floor, building, index) and turns it
 * into a JSON request string. Subclasses supply the setters for keyword, location, type, floor and
 * building; uid and index are set here.
 */
package app.route.plan;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;

import vendor.mapsdk.map.util.CoordUtil;
import platform.core.data.format.json.JsonBuilder;
import app.navigation.walk.core.geo.GeoPoint;

public abstract class RouteNode {

    public abstract void setBuilding(String building);

    public abstract void setFloor(String floor);

    public abstract void setKeyword(String keyword);

    public void setUid(String value) {
        uid = value;
    }

    public abstract void setLocation(LatLng location);

    public abstract void setType(NodeType type);

    public String getBuilding() {
        return building;
    }

    public int getIndex() {
        return index;
    }

    public String getFloor() {
        return floor;
    }

    public String getKeyword() {
        return keyword;
    }

    public LatLng getLocation() {
        return location;
    }

    public NodeType getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setIndex(int value) {
        index = value;
    }

    /**
     * Builds a flat JSON object holding "type" from the node type's native number, "uid",
     * "keyword" (empty when null) and a "keyword2" that is always empty.
     */
    public String toRequestString(){
        JsonBuilder builder = new JsonBuilder();
        builder.object();
        builder.key("type").value(type.getNativeType());
        builder.key("uid").value(uid);
        if(this.keyword != null) {
            builder.key("keyword").value(this.keyword);
        } else {
            builder.key("keyword").value("");
        }

        builder.key("keyword2").value("");
        if(location != null) {
            // Coordinates are converted only when both location.a and location.b are non-zero.
            // Both GeoPoint values are cast to int, so x 12345.7 and y 678.9 become "12345,678". A
            // zero component gives an empty "xy".
            if(location.b != 0.0D && location.a != 0.0D) {
                GeoPoint point = CoordUtil.toGeoPoint(location);
                builder.key("xy").value(String.format("%d,%d", new Object[]{Integer.valueOf((int)point.getX()), Integer.valueOf((int)point.getY())}));
            } else {
                builder.key("xy").value("");
            }
        } else {
            builder.key("xy").value("");
        }

        // Floor and building default to an empty string, so these keys are left out unless a
        // non-empty value was set.
        if(!TextUtils.isEmpty(this.floor)) {
            builder.key("floor").value(this.floor);
        }

        if(!TextUtils.isEmpty(building)) {
            builder.key("building").value(building);
        }

        builder.endObject();
        return builder.toString();
    }

    public NodeType type = NodeType.LOCATION;
    /**
     * Stays -1 until setIndex is called.
     */
    public int index = -1;
    public String keyword;
    public LatLng location;
    public String uid;
    public String floor = "";
    public String building = "";
}
