package com.baidu.ar.marker.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.segment.LocationMarkerDataCreator;

/** Stand-in for the marker SDK's located marker: a name and a position, parcelable. */
public class LocationMarkerData implements Parcelable {
    public String name;
    public double[] position;

    public LocationMarkerData(String name, double[] position) {
        this.name = name;
        this.position = position;
    }

    public LocationMarkerData(Parcel in) {
        name = in.readString();
        position = in.createDoubleArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDoubleArray(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator CREATOR = new LocationMarkerDataCreator();
}
