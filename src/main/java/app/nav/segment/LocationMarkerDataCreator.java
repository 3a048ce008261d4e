/*
 * Rebuilds LocationMarkerData objects from a Parcel for Android's Parcelable mechanism. The
 * raw-typed creator methods delegate to typed helpers that build one marker from a parcel or an
 * empty array of the requested size.
 */
package app.nav.segment;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.ar.marker.model.LocationMarkerData;

public final class LocationMarkerDataCreator implements Parcelable.Creator {
    public LocationMarkerData[] newMarkerArray(int i) {
        return new LocationMarkerData[i];
    }

    public LocationMarkerData newLocationMarker(Parcel parcel) {
        return new LocationMarkerData(parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return newLocationMarker(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newMarkerArray(i);
    }
}
