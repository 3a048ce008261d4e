/*
 * Mutable holder for a feature along a road: its type, a coordinate array, a street name and a
 * direction type, all read and written through plain accessors with no validation.
 */
package app.nav.segment;

import java.util.Arrays;

public class RoadExistence {
    private String type;
    /**
     * Stored by reference, so setLatLng keeps the caller's array and later changes to that array
     * show here.
     */
    private double[] latLng;
    private String streetName;
    private String directionType;

    public String getDirectionType() {
        return this.directionType;
    }

    public double[] getLatLng() {
        return this.latLng;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public String getType() {
        return this.type;
    }

    public void setDirectionType(String st) {
        this.directionType = st;
    }

    public void setLatLng(double[] da) {
        this.latLng = da;
    }

    public void setStreetName(String st) {
        this.streetName = st;
    }

    public void setType(String st) {
        this.type = st;
    }

    @Override
    public String toString() {
        // Uses Arrays.toString so the coordinates print as values rather than an array identity;
        // null fields print as null.
        return "Existance{type='" + this.type + "', latlng=" + Arrays.toString(this.latLng) + ", streetName='" + this.streetName + "', directionType='" + this.directionType + '\'' + '}';
    }
}
